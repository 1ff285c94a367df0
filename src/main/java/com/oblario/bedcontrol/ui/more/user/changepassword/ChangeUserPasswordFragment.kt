/*
 * Lets the user set a new password typed twice. Two observable fields hold the inputs, and
 * buttonEnabled is recomputed from passwordsMatch whenever either field changes. A click sends the
 * password to ChangeUserPasswordViewModel. A GenericLoadingDialog shows saving and then success
 * with an OK button. Only the Exit state that follows closes the dialog and calls the host. Error
 * closes the dialog and shows an error dialog.
 */
package com.oblario.bedcontrol.ui.more.user.changepassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import com.oblario.bedcontrol.BR
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.databinding.ChangeUserPasswordBinding
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.ui.common.genericloading.GenericLoadingDialog
import com.oblario.bedcontrol.ui.common.showErrorDialog
import com.oblario.bedcontrol.util.ViewModelScope
import com.oblario.bedcontrol.util.bindingProvider
import com.oblario.bedcontrol.util.changeWith
import com.oblario.bedcontrol.util.viewModelProvider

class ChangeUserPasswordFragment : Fragment() {

    /**
     * The host sets this. It is called once the model reaches Exit, after the user has confirmed
     * success.
     */
    var onPasswordChanged: (() -> Unit)? = null

    private val binding: ChangeUserPasswordBinding by bindingProvider(R.layout.change_user_password, BR.binding to this)
    private val model: ChangeUserPasswordViewModel by viewModelProvider(ViewModelScope.FRAGMENT) { ChangeUserPasswordViewModel() }
    private var loadingDialog: GenericLoadingDialog? = null

    val toolbarText: CharSequence = Translation.user.changePassword
    val textAboveInputOne: CharSequence = Translation.createUser.titlePassword
    val textAboveInputTwo: CharSequence = Translation.createUser.titleVerifyPassword
    val buttonText: CharSequence = Translation.user.changePassword
    /**
     * The first and second password fields. Either one changing recomputes buttonEnabled.
     */
    val inputOne = ObservableField<String>()
    val inputTwo = ObservableField<String>()

    /**
     * Enabled once both fields hold the same non-blank password.
     */
    val buttonEnabled = ObservableBoolean().changeWith(arrayOf<Observable>(inputOne, inputTwo)) { passwordsMatch() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        model.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                ChangeUserPasswordViewModel.UiState.Loading -> showLoading().setLoading(headlineText = Translation.user.changePasswordSaving)
                // Unlike the name change, success waits for the user: the OK button reports to
                // acknowledgeSuccess, and the screen is left only when Exit arrives.
                ChangeUserPasswordViewModel.UiState.Success -> showLoading().apply {
                    onSuccessButtonClick = { model.acknowledgeSuccess() }
                    setSuccess(headlineText = Translation.user.changePasswordHeadline, buttonText = Translation.defaultSection.ok)
                }
                // The dialog is closed before the host pops this screen.
                ChangeUserPasswordViewModel.UiState.Exit -> {
                    dismissLoading()
                    onPasswordChanged?.invoke()
                }
                ChangeUserPasswordViewModel.UiState.Error -> {
                    dismissLoading()
                    showErrorDialog { model.acknowledgeError() }
                }
                else -> Unit
            }
        }
    }

    fun onUpClick(view: View) {
        parentFragmentManager.popBackStack()
    }

    fun onButtonClick(view: View) {
        // The match is checked again on click, so the button cannot submit mismatched input. When
        // passwordsMatch is true, inputOne is non-blank and therefore not null, so requireNotNull
        // cannot throw here.
        if (passwordsMatch()) model.changePassword(requireNotNull(inputOne.get()))
    }

    /**
     * For example, "abc" and "abc" give true, "abc" and "abd" give false, and "  " in both fields
     * gives false because a blank password never counts.
     */
    private fun passwordsMatch(): Boolean = !inputOne.get().isNullOrBlank() && inputOne.get() == inputTwo.get()

    /**
     * Created on first use and reused after that. showNow attaches it before setLoading or
     * setSuccess runs.
     */
    private fun showLoading(): GenericLoadingDialog = loadingDialog ?: GenericLoadingDialog.newInstance().also {
        loadingDialog = it
        it.showNow(childFragmentManager, null)
    }

    private fun dismissLoading() {
        loadingDialog?.dismiss()
        // Cleared so that a later Loading state creates a new dialog.
        loadingDialog = null
    }

    companion object {
        fun newInstance() = ChangeUserPasswordFragment()
    }
}
