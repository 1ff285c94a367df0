/*
 * Asks the user to confirm deleting their account and then runs the deletion through
 * DeleteUserViewModel. The observer turns the model's state into a loading flag for the layout. It
 * reports Success to the host through onUserDeleted and shows Error in a dialog that acknowledges
 * it on the model. Nothing is deleted until the user accepts the confirmation dialog.
 */
package com.oblario.bedcontrol.ui.more.user.deleteuser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.oblario.bedcontrol.BR
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.databinding.DeleteUserBinding
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.ui.common.showErrorDialog
import com.oblario.bedcontrol.util.ViewModelScope
import com.oblario.bedcontrol.util.bindingProvider
import com.oblario.bedcontrol.util.viewModelProvider

class DeleteUserFragment : Fragment() {

    /**
     * The host sets this. UserFragment signs out when it is called.
     */
    var onUserDeleted: (() -> Unit)? = null

    private val binding: DeleteUserBinding by bindingProvider(R.layout.delete_user, BR.binding to this)
    private val model: DeleteUserViewModel by viewModelProvider(ViewModelScope.FRAGMENT) { DeleteUserViewModel() }

    val toolbarText: CharSequence = Translation.user.deleteUser
    val headlineText: CharSequence = Translation.user.deleteUserHeadline
    val captionText: CharSequence = Translation.user.deleteUserCaption
    val buttonText: CharSequence = Translation.user.deleteUserButton
    /**
     * True only while the state is Loading. The layout reads it through BR.binding.
     */
    val loadingDeleteUser = ObservableBoolean(false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        model.uiState.observe(viewLifecycleOwner) { state ->
            loadingDeleteUser.set(state == DeleteUserViewModel.UiState.Loading)
            when (state) {
                DeleteUserViewModel.UiState.Success -> onUserDeleted?.invoke()
                DeleteUserViewModel.UiState.Error -> showErrorDialog { model.acknowledgeError() }
                else -> Unit
            }
        }
    }

    fun onUpClick(view: View) {
        parentFragmentManager.popBackStack()
    }

    /**
     * deleteUser runs only from the positive button. Cancel does nothing beyond closing the
     * dialog.
     */
    fun onButtonClick(view: View) {
        MaterialAlertDialogBuilder(requireContext(), R.style.Oblario_Dialog)
            .setMessage(Translation.user.deleteUserConfirmMessage)
            .setPositiveButton(Translation.user.deleteUserConfirmButton) { _, _ -> model.deleteUser() }
            .setNegativeButton(Translation.defaultSection.cancel) { _, _ -> }
            .show()
    }

    companion object {
        fun newInstance() = DeleteUserFragment()
    }
}
