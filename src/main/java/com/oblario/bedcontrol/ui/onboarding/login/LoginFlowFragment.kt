/*
 * Runs sign-in around a single LoginInputFragment that is added once. The view model's uiState
 * drives a GenericLoadingDialog found by its tag: Loading shows it, Success turns it into a
 * success screen whose button finishes the flow, and Error replaces it with an alert. Because the
 * form always stays in the container, Input only needs to remove the dialog. Outside Input, back
 * is routed to the model.
 */
package com.oblario.bedcontrol.ui.onboarding.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.databinding.FlowContainerBinding
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.ui.common.genericloading.GenericLoadingDialog
import com.oblario.bedcontrol.ui.onboarding.login.LoginFlowViewModel.UiState
import com.oblario.bedcontrol.ui.onboarding.login.input.LoginInputFragment
import com.oblario.bedcontrol.util.ViewModelScope
import com.oblario.bedcontrol.util.bindingProvider
import com.oblario.bedcontrol.util.viewModelProvider

/**
 * Sign-in: the input form, then the cloud call shown in a loading dialog.
 */
class LoginFlowFragment : Fragment() {

    /**
     * Invoked from up on the form; leaving the flow is up to the host.
     */
    var onUpClick: (() -> Unit)? = null
    /**
     * Invoked after the success dialog's button has dismissed the dialog.
     */
    var onLoginCompleted: (() -> Unit)? = null

    private val binding: FlowContainerBinding by bindingProvider(R.layout.flow_container)
    private val model: LoginFlowViewModel by viewModelProvider(ViewModelScope.FRAGMENT) { LoginFlowViewModel() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back returns to the input form; on the form itself the host handles it
        val onBackPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(this, false) {
            // The model chooses the state that back leads to; the observer then updates the
            // dialogs.
            model.onBackPress()
        }
        // Observed with the fragment's lifecycle, so the callback follows the state even while no
        // view exists.
        model.uiState.observe(this) { onBackPressedCallback.isEnabled = it != UiState.Input }

        // On recreation the child manager restores the form, so it is added only on first
        // creation.
        if (savedInstanceState == null) {
            childFragmentManager.commit {
                add(R.id.container, LoginInputFragment.newInstance())
            }
        }
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        if (childFragment is LoginInputFragment) {
            childFragment.onUpClick = { onUpClick?.invoke() }
            // The email and password the form supplies go to the model unchanged.
            childFragment.onLogInClick = { email, password -> model.logIn(email, password) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        model.uiState.observe(viewLifecycleOwner) { state ->
            when (state!!) {
                // The form is already in the container, so this only removes a leftover dialog.
                UiState.Input -> loadingDialog()?.dismiss()
                // Reuses a dialog restored by its tag instead of opening a second one.
                UiState.Loading -> (loadingDialog() ?: showLoadingDialog())
                    .setLoading(headlineText = Translation.signIn.titleSigningIn)
                UiState.Success -> (loadingDialog() ?: showLoadingDialog()).apply {
                    onSuccessButtonClick = { dismiss(); onLoginCompleted?.invoke() }
                    setSuccess(
                        headlineText = Translation.signIn.titleSignInSucceeded,
                        buttonText = Translation.defaultSection.next
                    )
                }
                UiState.Error -> {
                    loadingDialog()?.dismiss()
                    // Dismissing the alert in any way calls onAcknowledgeError, so the model can
                    // leave Error; the OK button only closes the alert.
                    MaterialAlertDialogBuilder(requireContext())
                        .setMessage(Translation.error.somethingWentWrong)
                        .setPositiveButton(Translation.defaultSection.ok, null)
                        .setOnDismissListener { model.onAcknowledgeError() }
                        .show()
                }
            }
        }
    }

    /**
     * Null if no fragment has the tag or if it is of another type.
     */
    private fun loadingDialog() = childFragmentManager.findFragmentByTag(TAG_LOADING) as? GenericLoadingDialog

    private fun showLoadingDialog() = GenericLoadingDialog.newInstance().also {
        // showNow adds the dialog at once, so the call chained after it already has a dialog to
        // act on.
        it.showNow(childFragmentManager, TAG_LOADING)
    }

    companion object {
        private const val TAG_LOADING = "tag_loading"

        fun newInstance() = LoginFlowFragment()
    }
}
