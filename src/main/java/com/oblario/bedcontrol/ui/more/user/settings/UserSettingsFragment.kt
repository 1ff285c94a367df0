/*
 * Builds the rows from the user in each Success state of the parent's UserViewModel. Rows and the
 * up and sign-out buttons forward taps to callback properties that the host assigns. Sign-out is
 * forwarded only after the user confirms it in a dialog. No navigation happens here; the host
 * decides what each tap leads to.
 */
package com.oblario.bedcontrol.ui.more.user.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.oblario.bedcontrol.BR
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.binding.Bindable
import com.oblario.bedcontrol.databinding.UserSettingsBinding
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.ui.more.user.UserViewModel
import com.oblario.bedcontrol.util.ViewModelScope
import com.oblario.bedcontrol.util.bindingProvider
import com.oblario.bedcontrol.util.unsafeLazy
import com.oblario.bedcontrol.util.viewModelProvider
import com.oblario.ui.commons.itemdecoration.OblarioListItemDecoration

/**
 * The user's name and email, with rows leading to the account changes. The rows appear once the
 * parent's [UserViewModel] has loaded the user.
 */
class UserSettingsFragment : Fragment() {

    /**
     * All five callbacks are set by the host when this fragment attaches. If one is null, its tap
     * does nothing.
     */
    var onUpClick: (() -> Unit)? = null
    var onChangeNameClick: ((String) -> Unit)? = null
    var onChangePasswordClick: (() -> Unit)? = null
    var onDeleteUserClick: (() -> Unit)? = null
    var onSignOut: (() -> Unit)? = null

    private val binding: UserSettingsBinding by bindingProvider(R.layout.user_settings, BR.binding to this)
    /**
     * Requested with PARENT_FRAGMENT scope. The lambda is the factory used if no instance exists
     * yet.
     */
    private val model: UserViewModel by viewModelProvider(ViewModelScope.PARENT_FRAGMENT) { UserViewModel() }

    val toolbarTitle: CharSequence = Translation.user.title
    val buttonText: CharSequence = Translation.user.signOutButton
    /**
     * An observable list, so adding or clearing rows notifies whatever is bound to it.
     */
    val bindables = ObservableArrayList<Bindable>()
    /**
     * Lazy because requireContext needs an attached fragment. It is built on first read and given
     * the same bindables list.
     */
    val itemDecoration: RecyclerView.ItemDecoration by unsafeLazy { OblarioListItemDecoration(requireContext(), bindables) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title is set directly on the toolbar rather than through the layout.
        binding.toolbar.title = toolbarTitle
        model.uiState.observe(viewLifecycleOwner) { state ->
            if (state is UserViewModel.UiState.Success) {
                // Clearing before adding means each Success replaces the rows. For example, a
                // second Success after a name change still gives four rows, not eight.
                bindables.clear()
                // The name row passes the name it shows to the change screen. The email row has no
                // click action.
                bindables.addAll(listOf(
                    UserSettingsItemBindable(Translation.user.name, state.user.name) { onChangeNameClick?.invoke(state.user.name) },
                    UserSettingsItemBindable(Translation.user.email, state.user.email),
                    UserSettingsItemBindable(Translation.user.changePassword) { onChangePasswordClick?.invoke() },
                    UserSettingsItemBindable(Translation.user.deleteUser) { onDeleteUserClick?.invoke() }
                ))
            }
        }
    }

    fun onUpClick(view: View) {
        // Forwards to the host's callback of the same name. This method takes the View so the
        // layout can call it.
        onUpClick?.invoke()
    }

    fun onSignOutButtonClick(view: View) {
        // onSignOut runs only from the positive button. Cancel just closes the dialog.
        MaterialAlertDialogBuilder(requireContext(), R.style.Oblario_Dialog)
            .setMessage(Translation.user.signOutConfirmMessage)
            .setPositiveButton(Translation.user.signOutConfirmButton) { _, _ -> onSignOut?.invoke() }
            .setNegativeButton(Translation.defaultSection.cancel) { _, _ -> }
            .show()
    }

    companion object {
        fun newInstance() = UserSettingsFragment()
    }
}
