/*
 * Lets the user edit their name. The field is prefilled from the fragment arguments, and a
 * trimmed, non-empty name is sent to ChangeUserNameViewModel. A single GenericLoadingDialog shows
 * progress through the Loading and Success states. On Done the dialog is closed and the trimmed
 * text goes to the host through onNameChanged. Error closes the dialog and shows an error dialog
 * that acknowledges the error on the model. The public text values are exposed to the layout
 * through BR.binding.
 */
package com.oblario.bedcontrol.ui.more.user.changename

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.oblario.bedcontrol.BR
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.databinding.ChangeUserNameBinding
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.ui.common.genericloading.GenericLoadingDialog
import com.oblario.bedcontrol.ui.common.showErrorDialog
import com.oblario.bedcontrol.util.ViewModelScope
import com.oblario.bedcontrol.util.bindingProvider
import com.oblario.bedcontrol.util.stringExtra
import com.oblario.bedcontrol.util.viewModelProvider

class ChangeUserNameFragment : Fragment() {

    /**
     * The host sets this on attach. If it is null, the new name is not passed on when Done
     * arrives.
     */
    var onNameChanged: ((String) -> Unit)? = null

    /**
     * Read from the arguments that newInstance stores, so the name survives recreation.
     */
    private val initialName by stringExtra(EXTRA_NAME)
    private val binding: ChangeUserNameBinding by bindingProvider(R.layout.change_user_name, BR.binding to this)
    private val model: ChangeUserNameViewModel by viewModelProvider(ViewModelScope.FRAGMENT) {
        ChangeUserNameViewModel(initialName)
    }
    /**
     * Kept so that the Success state updates the dialog Loading opened instead of opening a second
     * one.
     */
    private var loadingDialog: GenericLoadingDialog? = null

    /**
     * The toolbar and the button use the same translation.
     */
    val toolbarText: CharSequence = Translation.user.changeNameButton
    val textAboveInput: CharSequence = Translation.user.changeNameHeadline
    val buttonText: CharSequence = Translation.user.changeNameButton

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Prefills only on first creation, so on recreation the field keeps the text it restores
        // instead of being reset to the original name.
        if (savedInstanceState == null) binding.inputView.setText(model.initialName)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading and Success share one dialog: the first call to showLoading creates it and the
        // second updates it.
        model.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                ChangeUserNameViewModel.UiState.Loading -> showLoading().setLoading(headlineText = Translation.user.changeNameSaving)
                ChangeUserNameViewModel.UiState.Success -> showLoading().setSuccess(headlineText = Translation.user.changeNameIsDone)
                ChangeUserNameViewModel.UiState.Done -> {
                    dismissLoading()
                    // The name is read from the field again and trimmed the same way as in
                    // onButtonClick, so the host gets the value that was submitted.
                    onNameChanged?.invoke(binding.inputView.text.toString().trim())
                }
                ChangeUserNameViewModel.UiState.Error -> {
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
        val name = binding.inputView.text.toString().trim()
        // Blank input is ignored without feedback. For example, "  ab " sends "ab", while "   "
        // trims to empty and sends nothing.
        if (name.isNotEmpty()) model.changeName(name)
    }

    /**
     * showNow attaches the dialog at once, so the setLoading or setSuccess call that follows acts
     * on a shown dialog.
     */
    private fun showLoading(): GenericLoadingDialog = loadingDialog ?: GenericLoadingDialog.newInstance().also {
        loadingDialog = it
        it.showNow(childFragmentManager, null)
    }

    private fun dismissLoading() {
        loadingDialog?.dismiss()
        // Cleared so that a later Loading state creates and shows a new dialog.
        loadingDialog = null
    }

    companion object {
        private const val EXTRA_NAME = "extra_name"

        fun newInstance(name: String) = ChangeUserNameFragment().apply {
            arguments = bundleOf(EXTRA_NAME to name)
        }
    }
}
