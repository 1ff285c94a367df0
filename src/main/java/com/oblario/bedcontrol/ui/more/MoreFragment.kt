/*
 * Hosts the settings area: a SettingsFragment placed in R.id.content is the root, and a click on a
 * MoreSettingsType opens either a full child fragment or a dialog. A full fragment replaces the
 * content and is added to the child back stack. The BedSetup passed through newInstance is read
 * lazily from the arguments and handed on to the screens that need it. Back presses walk that
 * child back stack before the host gets to act.
 */
package com.oblario.bedcontrol.ui.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import com.oblario.bedcontrol.BR
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.databinding.MoreBinding
import com.oblario.bedcontrol.domain.models.BedSetup
import com.oblario.bedcontrol.ui.BackPressListener
import com.oblario.bedcontrol.ui.ChildFragmentProvider
import com.oblario.bedcontrol.ui.more.MoreSettingsType.*
import com.oblario.bedcontrol.ui.more.automaticdrive.AutomaticDriveFragment
import com.oblario.bedcontrol.ui.more.bedconnection.BedConnectionFragment
import com.oblario.bedcontrol.ui.more.bednaming.BedNamingFragment
import com.oblario.bedcontrol.ui.more.bedsetup.BedSetupFragment
import com.oblario.bedcontrol.ui.more.changefavorites.ChangeFavoritesFragment
import com.oblario.bedcontrol.ui.more.factoryreset.FactoryResetFragment
import com.oblario.bedcontrol.ui.more.language.LanguagesDialog
import com.oblario.bedcontrol.ui.more.settings.SettingsFragment
import com.oblario.bedcontrol.ui.more.support.AboutDialog
import com.oblario.bedcontrol.ui.more.support.PrivacyPolicyDialog
import com.oblario.bedcontrol.ui.more.support.TermsDialog
import com.oblario.bedcontrol.ui.more.user.UserFragment
import com.oblario.bedcontrol.ui.more.voicecontrol.VoiceControlFragment
import com.oblario.bedcontrol.ui.more.wifi.WifiSettingsFlowFragment
import com.oblario.bedcontrol.ui.troubleshooting.TroubleshootingDialog
import com.oblario.bedcontrol.util.bindingProvider
import com.oblario.bedcontrol.util.errorWithMissingArgument
import com.oblario.bedcontrol.util.exhaustive
import com.oblario.bedcontrol.util.unsafeLazy

class MoreFragment : Fragment(), BackPressListener {

    companion object {
        private const val EXTRA_BED_SETUP = "extra_bed_setup"
        /**
         * This is the only way the bed setup reaches this fragment. The argument bundle survives
         * fragment recreation, which a constructor parameter would not.
         */
        fun newInstance(bedSetup: BedSetup) = MoreFragment().apply {
            arguments = bundleOf(EXTRA_BED_SETUP to bedSetup)
        }
    }

    // Data binding variable 1 is bound to this fragment
    private val binding by bindingProvider<MoreBinding>(R.layout.more, BR.binding to this)
    /**
     * Read on first use. A fragment built without newInstance has no EXTRA_BED_SETUP and falls
     * through to errorWithMissingArgument.
     */
    private val bedSetup: BedSetup by unsafeLazy {
        arguments?.getParcelable<BedSetup>(EXTRA_BED_SETUP) ?: errorWithMissingArgument(EXTRA_BED_SETUP)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // On recreation, the child manager restores the settings screen and its back stack itself.
        // Committing again would replace the restored screen with a new one.
        if (savedInstanceState == null) {
            childFragmentManager.commit {
                // The root uses this fragment's own tag and is not added to the back stack, so
                // backStackEntryCount is 0 while it shows.
                replace(R.id.content, SettingsFragment.newInstance(bedSetup), tag)
                setTransition(FragmentTransaction.TRANSIT_NONE)
            }
        }
    }

    /**
     * Runs on every attach, including children restored after recreation. The lambda callbacks are
     * not saved with the fragment, so they are set again each time.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        if (childFragment is SettingsFragment) {
            childFragment.onSettingClickListener = ::onSettingClick
        } else if (childFragment is ChildFragmentProvider) {
            // Lets any other child open further screens through the same back stack path as a
            // settings click.
            childFragment.provideChildFragment = { showFragment(it) }
        }
    }

    private fun onSettingClick(setting: MoreSettingsType) {
        // The when is used as an expression, so the compiler requires a branch for each enum
        // constant. A new MoreSettingsType will not build until it is routed here.
        when (setting) {
            BED_CONNECTION -> showFragment(BedConnectionFragment.newInstance(bedSetup))
            WIFI           -> showFragment(WifiSettingsFlowFragment.newInstance())
            BED_NAMING     -> showFragment(BedNamingFragment.newInstance(bedSetup))
            BED_SETUP      -> showFragment(BedSetupFragment.newInstance(bedSetup))
            FAVOURITE_POSITIONS -> showFragment(ChangeFavoritesFragment.newInstance(bedSetup))
            AUTOMATIC_DRIVE -> showFragment(AutomaticDriveFragment.newInstance())
            LANGUAGE       -> showDialog(LanguagesDialog.newInstance())
            FACTORY_RESET  -> showFragment(FactoryResetFragment.newInstance(bedSetup))
            USER           -> showFragment(UserFragment.newInstance())
            VOICE_CONTROL  -> showFragment(VoiceControlFragment.newInstance())
            TROUBLESHOOTING -> showDialog(TroubleshootingDialog.newInstance())
            TERMS          -> showDialog(TermsDialog.newInstance())
            PRIVACY_POLICY -> showDialog(PrivacyPolicyDialog.newInstance())
            ABOUT          -> showDialog(AboutDialog.newInstance())
        }.exhaustive
    }

    /**
     * Dialogs go through the child manager without a back stack entry, so onBackPressed does not
     * count them.
     */
    private fun showDialog(dialog: DialogFragment) {
        dialog.show(childFragmentManager, null)
    }

    private fun showFragment(fragment: Fragment) {
        // The simple class name serves as both tag and back stack name. Opening the same screen
        // twice adds two entries.
        val name = fragment::class.java.simpleName
        childFragmentManager.commit {
            replace(R.id.content, fragment, name)
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            addToBackStack(name)
        }
    }

    /**
     * Returns true when the press was consumed here. Example: settings then bed setup gives one
     * entry, and back pops to settings. The next back finds 0 entries and returns false, leaving
     * the press to the host.
     */
    override fun onBackPressed(): Boolean {
        return if (childFragmentManager.backStackEntryCount > 0) {
            val currentFragment = childFragmentManager.findFragmentById(R.id.content) as? BackPressListener
            if (currentFragment != null) {
                // A child returning true has handled the press itself, so nothing is popped.
                if (!currentFragment.onBackPressed()) {
                    childFragmentManager.popBackStack()
                }
            } else {
                childFragmentManager.popBackStack()
            }
            true
        } else false
    }
}
