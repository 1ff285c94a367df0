/*
 * Shows account creation as a function of the view model's uiState. Input and Terms swap the child
 * in the container, Loading and Success reuse one GenericLoadingDialog found by its tag, and Error
 * swaps that dialog for an alert. The children never navigate themselves: submit, accept and back
 * go to the model, and the observer then shows whatever state results. The back callback is on
 * outside the Input state, so back moves through the model there.
 */
package com.oblario.bedcontrol.ui.onboarding.createuser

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
import com.oblario.bedcontrol.ui.onboarding.createuser.CreateUserFlowViewModel.UiState
import com.oblario.bedcontrol.ui.onboarding.createuser.input.CreateUserInputFragment
import com.oblario.bedcontrol.ui.onboarding.createuser.terms.CreateUserTermsFragment
import com.oblario.bedcontrol.util.ViewModelScope
import com.oblario.bedcontrol.util.bindingProvider
import com.oblario.bedcontrol.util.viewModelProvider

/**
 * Account creation: the input form, then the terms, then the cloud call shown in a loading
 * dialog. The view model's state decides what is shown.
 */
class CreateUserFlowFragment : Fragment() {

    /**
     * Invoked when up is pressed on the input form; leaving the flow is up to the host.
     */
    var onUpClick: (() -> Unit)? = null
    /**
     * Invoked only after the user presses the button on the success dialog.
     */
    var onUserCreated: (() -> Unit)? = null

    private val binding: FlowContainerBinding by bindingProvider(R.layout.flow_container)
    private val model: CreateUserFlowViewModel by viewModelProvider(ViewModelScope.FRAGMENT) { CreateUserFlowViewModel() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back returns to the input form; on the form itself the host handles it
        val onBackPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(this, false) {
            // The model decides the previous state; the view observer below then shows it.
            model.onBackPress()
        }
        // The back callback is tied to the fragment's lifecycle rather than the view's, so it
        // keeps following the state across view recreation.
        model.uiState.observe(this) { onBackPressedCallback.isEnabled = it != UiState.Input }
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        when (childFragment) {
            is CreateUserInputFragment -> {
                childFragment.onUpClick = { onUpClick?.invoke() }
                // Input goes straight to the model; the screen changes only when uiState changes.
                childFragment.onNextClick = { name, email, password -> model.onSubmitInput(name, email, password) }
            }
            is CreateUserTermsFragment -> {
                // Up on the terms screen behaves like back.
                childFragment.onUpClick = { model.onBackPress() }
                childFragment.onAcceptClick = { model.onAcceptTerms() }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LiveData hands the latest state to a new observer, so after view recreation this runs
        // again, and showStep and the tag lookups keep what is already shown.
        model.uiState.observe(viewLifecycleOwner) { state ->
            when (state!!) {
                UiState.Input -> {
                    // Drops a loading dialog left over from an earlier state, if one exists.
                    loadingDialog()?.dismiss()
                    showStep(CreateUserInputFragment.newInstance())
                }
                UiState.Terms -> showStep(CreateUserTermsFragment.newInstance())
                // An existing dialog, for example one restored after recreation, is updated
                // instead of stacking a second one.
                UiState.Loading -> (loadingDialog() ?: showLoadingDialog())
                    .setLoading(headlineText = Translation.createUser.titleCreatingUser)
                UiState.Success -> (loadingDialog() ?: showLoadingDialog()).apply {
                    // The dialog is dismissed before the host is told, so it does not remain over
                    // the next screen.
                    onSuccessButtonClick = { dismiss(); onUserCreated?.invoke() }
                    setSuccess(
                        headlineText = Translation.createUser.titleCreateUserSucceeded,
                        buttonText = Translation.defaultSection.next
                    )
                }
                UiState.Error -> {
                    loadingDialog()?.dismiss()
                    // The OK button has no listener of its own and only closes the alert. Any
                    // dismissal calls onAcknowledgeError so that the model can leave Error.
                    MaterialAlertDialogBuilder(requireContext())
                        .setMessage(Translation.createUser.titleCreateUserFailed)
                        .setPositiveButton(Translation.defaultSection.ok, null)
                        .setOnDismissListener { model.onAcknowledgeError() }
                        .show()
                }
            }
        }
    }

    /**
     * A step already shown (also after recreation) is kept.
     */
    private fun showStep(fragment: Fragment) {
        val current = childFragmentManager.findFragmentById(R.id.container)
        // Comparing classes means a state that is delivered again, e.g. Terms while the terms
        // fragment is shown, leaves the current instance in place.
        if (current != null && current::class == fragment::class) return
        childFragmentManager.commit {
            // Only a replacement slides; the first step appears without animation. Nothing goes on
            // a back stack, because back runs through the model.
            if (current != null) setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left)
            replace(R.id.container, fragment)
        }
    }

    /**
     * Null when no fragment has the tag or when the fragment is of another type.
     */
    private fun loadingDialog() = childFragmentManager.findFragmentByTag(TAG_LOADING) as? GenericLoadingDialog

    private fun showLoadingDialog() = GenericLoadingDialog.newInstance().also {
        // showNow commits at once, so the setLoading or setSuccess call chained after it acts on a
        // dialog that is already added.
        it.showNow(childFragmentManager, TAG_LOADING)
    }

    companion object {
        private const val TAG_LOADING = "tag_loading"

        fun newInstance() = CreateUserFlowFragment()
    }
}
