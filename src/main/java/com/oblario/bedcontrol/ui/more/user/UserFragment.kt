/*
 * Runs the account screens as a stack of child fragments inside R.id.container, starting with
 * UserSettingsFragment. Each child reports what the user did through callback properties that
 * onAttachFragment assigns. Those callbacks either push the next screen with pushFragment or pop
 * back. The fragment's own observer handles only the model's Error and Exit states. Signing out,
 * whether chosen or after deleting the account, clears the login and the bed setup and then
 * restarts MainActivity in a new task.
 */
package com.oblario.bedcontrol.ui.more.user

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.api.ApiProvider
import com.oblario.bedcontrol.databinding.FlowContainerBinding
import com.oblario.bedcontrol.preferences.BedSetupPreferences
import com.oblario.bedcontrol.ui.BackPressListener
import com.oblario.bedcontrol.ui.MainActivity
import com.oblario.bedcontrol.ui.common.showErrorDialog
import com.oblario.bedcontrol.ui.more.user.changename.ChangeUserNameFragment
import com.oblario.bedcontrol.ui.more.user.changepassword.ChangeUserPasswordFragment
import com.oblario.bedcontrol.ui.more.user.deleteuser.DeleteUserFragment
import com.oblario.bedcontrol.ui.more.user.settings.UserSettingsFragment
import com.oblario.bedcontrol.util.ViewModelScope
import com.oblario.bedcontrol.util.bindingProvider
import com.oblario.bedcontrol.util.viewModelProvider

/**
 * The account screens: the user's details, then changing the name or password, deleting the
 * account or signing out. The steps share [UserViewModel], which loads the user once.
 */
class UserFragment : Fragment(), BackPressListener {

    private val binding: FlowContainerBinding by bindingProvider(R.layout.flow_container)
    /**
     * Scoped to this fragment. UserSettingsFragment asks for a UserViewModel with PARENT_FRAGMENT
     * scope.
     */
    private val model: UserViewModel by viewModelProvider(ViewModelScope.FRAGMENT) { UserViewModel() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation. After recreation the child fragment manager restores the
        // settings screen itself, and adding it again would put a second copy in the container.
        if (savedInstanceState == null) {
            childFragmentManager.commit { add(R.id.container, UserSettingsFragment.newInstance()) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Error opens a dialog whose dismissal calls acknowledgeError. Exit leaves the whole flow
        // by popping this fragment from the parent's back stack. All other states are left to the
        // child screens.
        model.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                UserViewModel.UiState.Error -> showErrorDialog { model.acknowledgeError() }
                UserViewModel.UiState.Exit -> parentFragmentManager.popBackStack()
                else -> Unit
            }
        }
    }

    /**
     * The callbacks are plain properties that are not saved with the fragment. They are assigned
     * here on every attach, including for children restored after recreation, rather than when
     * pushFragment creates them.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        when (childFragment) {
            is UserSettingsFragment -> {
                // The settings screen is the root and is never on the child back stack, so its up
                // button leaves the whole flow.
                childFragment.onUpClick = { parentFragmentManager.popBackStack() }
                // The current name is passed along so the edit field starts prefilled.
                childFragment.onChangeNameClick = { name -> pushFragment(ChangeUserNameFragment.newInstance(name)) }
                childFragment.onChangePasswordClick = { pushFragment(ChangeUserPasswordFragment.newInstance()) }
                childFragment.onDeleteUserClick = { pushFragment(DeleteUserFragment.newInstance()) }
                // After a successful name change, the model is told the new name before the change
                // screen is popped back to settings. Deleting the account ends in the same
                // sign-out as choosing it.
                childFragment.onSignOut = ::signOut
            }
            is ChangeUserNameFragment -> childFragment.onNameChanged = { name ->
                model.notifyExternalNameChange(name)
                childFragmentManager.popBackStack()
            }
            is ChangeUserPasswordFragment -> childFragment.onPasswordChanged = { childFragmentManager.popBackStack() }
            is DeleteUserFragment -> childFragment.onUserDeleted = ::signOut
        }
    }

    /**
     * Returns false while only the root settings screen shows, so the caller handles back. For
     * example, with the change-name screen pushed the count is 1: it is popped and true is
     * returned.
     */
    override fun onBackPressed(): Boolean {
        if (childFragmentManager.backStackEntryCount == 0) return false
        childFragmentManager.popBackStack()
        return true
    }

    /**
     * Without an account the bed setup is of no use: both are cleared and the app starts over
     * from onboarding.
     */
    private fun signOut() {
        // The order is: log out, clear the bed setup, then start MainActivity. NEW_TASK with
        // CLEAR_TASK removes the existing task, so back cannot return to these screens.
        ApiProvider.authManager.logOut()
        BedSetupPreferences(requireContext()).clear()
        startActivity(
            Intent(requireContext(), MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }

    /**
     * The four animations are enter, exit, pop enter and pop exit, so going back slides the
     * opposite way. addToBackStack lets popBackStack undo the replace and show the previous screen
     * again.
     */
    private fun pushFragment(fragment: Fragment) {
        childFragmentManager.commit {
            setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
            replace(R.id.container, fragment)
            addToBackStack(null)
        }
    }

    companion object {
        fun newInstance() = UserFragment()
    }
}
