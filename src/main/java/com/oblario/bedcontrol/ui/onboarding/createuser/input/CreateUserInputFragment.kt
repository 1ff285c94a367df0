/*
 * Collects a name, an email, a password and its confirmation through observable fields. The next
 * button is enabled only while all four are non-blank and the two passwords match. On click, the
 * password strength is checked: a passing password goes to onNextClick, and a failing one shows a
 * translated dialog instead. The host assigns onNextClick and onUpClick, and nothing happens while
 * either is null.
 */
package com.oblario.bedcontrol.ui.onboarding.createuser.input

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import com.oblario.bedcontrol.BR
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.databinding.CreateUserInputBinding
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.util.bindingProvider
import com.oblario.bedcontrol.util.changeWith

class CreateUserInputFragment : Fragment() {
    var onNextClick: ((name: String, email: String, password: String) -> Unit)? = null
    var onUpClick: (() -> Unit)? = null
    /**
     * Passes this fragment to the layout as its binding variable, so the layout can read the
     * labels and fields below and call the click handlers.
     */
    private val binding by bindingProvider<CreateUserInputBinding>(R.layout.create_user_input, BR.binding to this)
    val headlineText: CharSequence = Translation.createUser.titleInfo

    val nameInputLabel: CharSequence = Translation.createUser.titleName
    val nameInputText = ObservableField<String>()

    val emailInputLabel: CharSequence = Translation.createUser.titleEmail
    val emailInputText = ObservableField<String>()

    val passwordInputLabel: CharSequence = Translation.createUser.titlePassword
    val passwordInputText = ObservableField<String>()

    val verifyPasswordInputLabel: CharSequence = Translation.createUser.titleVerifyPassword
    val verifyPasswordInputText = ObservableField<String>()

    val buttonText: CharSequence = Translation.createUser.buttonNext

    /**
     * The lambda derives the enabled state from the current values of the four fields listed
     * before it. Example: password "abc" with confirmation "abd" stays disabled even though every
     * field is filled.
     */
    val buttonEnabled = ObservableBoolean().changeWith(
        arrayOf(nameInputText, emailInputText, passwordInputText, verifyPasswordInputText),
    ) {
        val name = nameInputText.get()
        val email = emailInputText.get()
        val password = passwordInputText.get()
        val verifyPassword = verifyPasswordInputText.get()

        val isNameValid = !(name.isNullOrBlank())
        val isEmailValid = !(email.isNullOrBlank())
        val isPasswordValid = !(password.isNullOrBlank())
        val isVerifyPasswordValid = !(verifyPassword.isNullOrBlank())
        // The comparison is exact, so a trailing space in only one of the two fields keeps the
        // button disabled.
        val passwordsCoincide = password == verifyPassword

        isNameValid && isEmailValid && isPasswordValid && isVerifyPasswordValid && passwordsCoincide
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    fun onUpClick(view: View) {
        onUpClick?.invoke()
    }

    fun onButtonClick(view: View) {
        // The enabled-state rule already requires non-blank fields, so these checks guard that
        // invariant. The confirmation is not re-read because that rule already requires it to
        // equal the password.
        val name = checkNotNull(nameInputText.get()) {
            "Input shouldn't be submitted if blank"
        }
        val email = checkNotNull(emailInputText.get()) {
            "Input shouldn't be submitted if blank"
        }
        val password = checkNotNull(passwordInputText.get()) {
            "Input shouldn't be submitted if blank"
        }

        if (passwordMeetsRequirements(password)) {
            onNextClick?.invoke(name, email, password)
        } else {
            showPasswordRequirementsDialog()
        }
    }

    // 8 to 64 characters, with at least three of the four character classes
    private fun passwordMeetsRequirements(password: String): Boolean {
        val charRequirements = listOf(::containsLowercase, ::containsUppercase, ::containsDigit, ::containsSymbol)

        // Counts how many of the character checks pass. Example: "password1" has only lowercase
        // letters and a digit, 2 classes, so it fails. "Password1" reaches 3 classes at length 9
        // and passes.
        return password.length in 8..64 && charRequirements.count { it(password) } >= 3
    }

    private fun containsLowercase(password: String): Boolean {
        for (i in password.indices) {
            // Returns at the first match, and an empty password yields false from all four checks.
            if (password[i].isLowerCase()) {
                return true
            }
        }
        return false
    }

    private fun containsUppercase(password: String): Boolean {
        for (i in password.indices) {
            if (password[i].isUpperCase()) {
                return true
            }
        }
        return false
    }

    private fun containsDigit(password: String): Boolean {
        for (i in password.indices) {
            if (password[i].isDigit()) {
                return true
            }
        }
        return false
    }

    private fun containsSymbol(password: String): Boolean {
        for (i in password.indices) {
            val char = password[i]
            // Any character that is neither a letter nor a digit counts, including spaces and
            // punctuation.
            if (!char.isLetter() && !char.isDigit()) {
                return true
            }
        }
        return false
    }

    private fun showPasswordRequirementsDialog() {
        // The OK button has no listener, so it only closes the dialog and the user stays on this
        // screen to edit the password.
        AlertDialog.Builder(requireContext(), R.style.Oblario_Dialog)
            .setMessage(Translation.createUser.titlePasswordRequirementsNotMet)
            .setPositiveButton(Translation.defaultSection.ok, null)
            .show()
    }

    companion object {
        /**
         * Creates the fragment without arguments, so the callbacks must be assigned afterwards.
         */
        fun newInstance(): CreateUserInputFragment {
            return CreateUserInputFragment()
        }
    }
}
