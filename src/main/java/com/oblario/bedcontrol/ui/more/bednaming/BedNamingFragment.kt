/*
 * Lets the user rename the bed's two device names, starting from a setup passed in as a fragment
 * argument. The naming view is built lazily on the first onCreateView and reports back through
 * onUpClick and onNameSelected. A changed name is stored through BedSetupPreferences and the app
 * is relaunched from MainActivity in a cleared task, while an unchanged name simply pops this
 * fragment.
 */
package com.oblario.bedcontrol.ui.more.bednaming

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.oblario.bedcontrol.domain.models.BedSetup
import com.oblario.bedcontrol.preferences.BedSetupPreferences
import com.oblario.bedcontrol.ui.MainActivity
import com.oblario.bedcontrol.ui.onboarding.configuration.naming.NamingInflatable
import com.oblario.bedcontrol.util.errorWithMissingArgument
import com.oblario.bedcontrol.util.unsafeLazy

class BedNamingFragment : Fragment() {

    /**
     * Read from the arguments on first use; newInstance is how the setup gets there, and if it is
     * absent the access falls back to errorWithMissingArgument.
     */
    private val bedSetup: BedSetup by unsafeLazy {
        arguments?.getParcelable<BedSetup>(EXTRA_BED_SETUP) ?: errorWithMissingArgument(EXTRA_BED_SETUP)
    }

    private val bedSetupPreferences: BedSetupPreferences by lazy { BedSetupPreferences(requireContext()) }

    /**
     * Needs an attached context, so it must not be touched before the fragment is attached;
     * onCreateView is its first use.
     */
    private val inflatable: NamingInflatable by lazy {
        NamingInflatable.newInstance(
            requireContext(),
            bedSetup,
            ::onUpClick,
            ::onNameSelected
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflatable.binding.root

    private fun onUpClick() {
        // fragmentManager is nullable here, so a detached fragment ignores the back request.
        fragmentManager?.popBackStack()
    }

    /**
     * Saves and relaunches only when a name part differs; an unchanged name just goes back. Both
     * parts are compared, so turning secondaryName into null counts as a change.
     */
    private fun onNameSelected(primaryName: String, secondaryName: String?) {
        val setup = bedSetup.copy(primaryDeviceName = primaryName, secondaryDeviceName = secondaryName)

        if (bedSetup != setup) {
            bedSetupPreferences.saveBedSetup(setup)
            restartUi()
        } else onUpClick()
    }

    private fun restartUi() {
        // NEW_TASK with CLEAR_TASK drops every activity in the current task, so no screen built
        // from the old setup stays on the back stack.
        val intent = Intent(requireContext(), MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    companion object {
        private const val EXTRA_BED_SETUP = "extra_bed_setup"

        fun newInstance(bedSetup: BedSetup): BedNamingFragment = BedNamingFragment().apply {
            arguments = bundleOf(EXTRA_BED_SETUP to bedSetup)
        }
    }
}
