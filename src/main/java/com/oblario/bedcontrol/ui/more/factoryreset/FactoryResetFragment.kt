/*
 * Asks the user to confirm a factory reset and then performs it. The button handler shows an alert
 * whose positive button alone leads to onFactoryResetConfirm. That method sends the reset intent
 * to the bed view model, wipes the stored favourite positions and the saved alarm, cancels the
 * scheduled alarm, then leaves the screen. The headline, subtitle and button texts come from
 * Translation and are exposed as public properties for the layout.
 */
package com.oblario.bedcontrol.ui.more.factoryreset

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.oblario.bedcontrol.BR
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.databinding.FactoryResetBinding
import com.oblario.bedcontrol.domain.models.BedSetup
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.preferences.BedSetupPreferences
import com.oblario.bedcontrol.alarm.OblarioAlarmManager
import com.oblario.bedcontrol.preferences.UserPreferences
import com.oblario.bedcontrol.ui.BedIntent
import com.oblario.bedcontrol.ui.BedViewModel
import com.oblario.bedcontrol.util.bedViewModelProvider
import com.oblario.bedcontrol.util.bindingProvider
import com.oblario.bedcontrol.util.errorWithMissingArgument
import com.oblario.bedcontrol.util.unsafeLazy

import io.reactivex.disposables.CompositeDisposable

class FactoryResetFragment : Fragment() {

    /**
     * Lazily taken from the arguments set by newInstance. If the key is absent, the fallback is
     * errorWithMissingArgument.
     */
    private val bedSetup: BedSetup by unsafeLazy {
        arguments?.getParcelable(EXTRA_BED_SETUP)
            ?: errorWithMissingArgument(EXTRA_BED_SETUP)
    }
    /**
     * The provider lambda supplies bedSetup, so the first use of the model also reads the
     * arguments.
     */
    private val model: BedViewModel by bedViewModelProvider() { bedSetup }
    // Binding variable 1 is this fragment
    private val binding: FactoryResetBinding by bindingProvider(R.layout.factory_reset, BR.binding to this)
    private val disposables = CompositeDisposable()

    val headline = Translation.resetToFactoryDefault.infoTitle
    val subtitle = Translation.resetToFactoryDefault.infoSubtitle
    val buttonText = Translation.resetToFactoryDefault.buttonTitle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    fun onButtonClick(view: View) {
        AlertDialog.Builder(view.context, R.style.Oblario_Dialog)
            .setMessage(Translation.resetToFactoryDefault.alertMessage)
            .setPositiveButton(Translation.resetToFactoryDefault.ok) { dialog, which ->
                onFactoryResetConfirm()
            }
            .setNegativeButton(Translation.defaultSection.no) { dialog, which -> }
            .show()
    }

    /**
     * Runs from the alert's click while this fragment is shown. Each requireContext() call throws
     * if the fragment is no longer attached. Popping the back stack comes last, after every reset
     * step has been issued.
     */
    private fun onFactoryResetConfirm() {
        model.acceptIntent(BedIntent.Settings.FactoryReset)
        BedSetupPreferences(requireContext()).clearFavoritePositions()
        UserPreferences(requireContext()).clearAlarm()
        OblarioAlarmManager.cancelAlarm(requireContext())
        fragmentManager?.popBackStack()
    }

    fun onUpClick(view: View) {
        fragmentManager?.popBackStack()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    companion object {

        private const val EXTRA_BED_SETUP = "extra_bed_setup"

        /**
         * The bed setup is stored as a Parcelable argument under EXTRA_BED_SETUP.
         */
        fun newInstance(bedSetup: BedSetup) = FactoryResetFragment().apply {
            arguments = bundleOf(
                EXTRA_BED_SETUP to bedSetup
            )
        }
    }
}
