/*
 * Sign-in form bound to a layout with this fragment passed as BR.binding. The layout reads the
 * labels and observable fields. The sign-in button's enabled flag is recomputed from both input
 * fields. Sign in hands the entered credentials to onLogInClick. The secondary button asks
 * ForgotPasswordViewModel for a reset link, and the observer opens that link in a Custom Tab or
 * shows an alert if it fails.
 */
package com.oblario.bedcontrol.ui.onboarding.login.input

import android.os.Bundle
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.oblario.bedcontrol.BR
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.databinding.LoginInputBinding
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.ui.onboarding.login.input.ForgotPasswordViewModel.UiState
import com.oblario.bedcontrol.util.ViewModelScope
import com.oblario.bedcontrol.util.bindingProvider
import com.oblario.bedcontrol.util.changeWith
import com.oblario.bedcontrol.util.underlined
import com.oblario.bedcontrol.util.viewModelProvider

/**
 * Email and password form. The secondary button fetches a reset-password link and opens it.
 */
class LoginInputFragment : Fragment() {

    var onUpClick: (() -> Unit)? = null
    var onLogInClick: ((email: String, password: String) -> Unit)? = null

    private val binding by bindingProvider<LoginInputBinding>(R.layout.login_input, BR.binding to this)
    /**
     * Owned by this fragment's scope, separate from the flow's sign-in model.
     */
    private val forgotPasswordModel: ForgotPasswordViewModel by viewModelProvider(ViewModelScope.FRAGMENT) {
        ForgotPasswordViewModel()
    }

    val headlineText: CharSequence = Translation.signIn.title
    val emailInputLabel: CharSequence = Translation.signIn.titleEmail
    val emailInputText = ObservableField<String>()
    val passwordInputLabel: CharSequence = Translation.signIn.titlePassword
    val passwordInputText = ObservableField<String>()

    val primaryButtonText: CharSequence = Translation.signIn.buttonSignIn
    val primaryButtonEnabled = ObservableBoolean().changeWith(arrayOf<Observable>(emailInputText, passwordInputText)) {
        !emailInputText.get().isNullOrBlank() && !passwordInputText.get().isNullOrBlank()
    }
    val secondaryButtonText = SpannedString(Translation.signIn.buttonForgotPassword.underlined())
    val secondaryButtonEnabled = ObservableBoolean(true)
    /**
     * Both this flag and secondaryButtonEnabled are driven only by the observer below.
     */
    val loadingResetPasswordLink = ObservableBoolean(false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // While the link is loading the flag is set and the button is disabled. The state is
        // cleared before it is acted on, so a new view observer that receives the latest value
        // does not open the link or the alert again.
        forgotPasswordModel.uiState.observe(viewLifecycleOwner) { state ->
            loadingResetPasswordLink.set(state == UiState.Loading)
            secondaryButtonEnabled.set(state != UiState.Loading)
            when (state) {
                is UiState.Success -> {
                    forgotPasswordModel.clearState()
                    // The link opens in a Custom Tab over the app; the form stays in place behind
                    // it.
                    CustomTabsIntent.Builder().build().launchUrl(requireContext(), state.resetPasswordUrl)
                }
                UiState.Error -> {
                    forgotPasswordModel.clearState()
                    MaterialAlertDialogBuilder(requireContext())
                        .setMessage(Translation.forgotPassword.alertTitleFailed)
                        .setPositiveButton(Translation.defaultSection.ok, null)
                        .show()
                }
                else -> Unit
            }
        }
    }

    fun onUpClick(view: View) {
        onUpClick?.invoke()
    }

    fun onPrimaryButtonClick(view: View) {
        onLogInClick?.invoke(emailInputText.get().orEmpty().trim(), passwordInputText.get().orEmpty())
    }

    fun onSecondaryButtonClick(view: View) {
        // The observer handles the result; this call only starts the request.
        forgotPasswordModel.forgotPassword()
    }

    companion object {
        fun newInstance() = LoginInputFragment()
    }
}
