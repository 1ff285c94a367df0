/*
 * Lets the user change the bed's motor count and massage option, starting from a setup passed in
 * as a fragment argument. The view is a data-bound bed_setup layout with the fragment itself as
 * its binding variable. The MotorsAndMassageInflatable, built on first access, calls back into
 * onButtonClick and onUpClick. A changed choice is saved through BedSetupPreferences and
 * relaunches MainActivity in a cleared task, while an unchanged one pops the back stack.
 */
package com.oblario.bedcontrol.ui.more.bedsetup

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.oblario.bedcontrol.BR
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.databinding.BedSetupBinding
import com.oblario.bedcontrol.domain.models.BedSetup
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.preferences.BedSetupPreferences
import com.oblario.bedcontrol.ui.MainActivity
import com.oblario.bedcontrol.ui.onboarding.configuration.motorsandmassage.MotorsAndMassageInflatable
import com.oblario.bedcontrol.util.bindingProvider
import com.oblario.bedcontrol.util.errorWithMissingArgument
import com.oblario.bedcontrol.util.unsafeLazy

class BedSetupFragment : Fragment() {

    private val bedSetup: BedSetup by unsafeLazy {
        arguments?.getParcelable<BedSetup>(EXTRA_BED_SETUP) ?: errorWithMissingArgument(EXTRA_BED_SETUP)
    }

    // Binding variable id 1 is bound to this fragment
    private val binding: BedSetupBinding by bindingProvider(R.layout.bed_setup, BR.binding to this)

    private val bedSetupPreferences: BedSetupPreferences by lazy { BedSetupPreferences(requireContext()) }

    /**
     * Seeded with the current motors and massage values and labelled with the shared save text; it
     * needs an attached context when first accessed.
     */
    val inflatable: MotorsAndMassageInflatable by lazy {
        MotorsAndMassageInflatable(
            requireContext(),
            bedSetup.motors,
            bedSetup.massage,
            Translation.defaultSection.save,
            ::onButtonClick,
            ::onUpClick
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    fun onButtonClick(motors: Int, massage: Boolean) {
        // Only motors and massage are compared. For a setup of 2 motors without massage, choosing
        // 2 and true saves a copy with massage on and restarts, while choosing 2 and false just
        // goes back.
        if (bedSetup.motors != motors || bedSetup.massage != massage) {
            bedSetupPreferences.saveBedSetup(bedSetup.copy(motors = motors, massage = massage))
            restartUi()
        } else onUpClick()
    }

    private fun restartUi() {
        val intent = Intent(requireContext(), MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    /**
     * parentFragmentManager throws if the fragment is not attached to a manager.
     */
    fun onUpClick() = parentFragmentManager.popBackStack()

    companion object {
        private const val EXTRA_BED_SETUP = "extra_bed_setup"

        fun newInstance(bedSetup: BedSetup): BedSetupFragment = BedSetupFragment().apply {
            arguments = bundleOf(EXTRA_BED_SETUP to bedSetup)
        }
    }
}
