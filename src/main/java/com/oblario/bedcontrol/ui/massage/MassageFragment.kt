/*
 * A massage control screen for one bed setup, which it reads from its fragment arguments. Clicks
 * on the power, intensity up, intensity down and mode buttons become BedIntent.Massage intents
 * sent to the bed view model, using the sections chosen in bedInflatable. While the fragment is
 * started it watches the connection state and publishes an error inflatable that the layout can
 * show. Create it with newInstance, because bedSetup is read lazily from the arguments and falls
 * back to errorWithMissingArgument when they are missing.
 */
package com.oblario.bedcontrol.ui.massage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import com.jakewharton.rxbinding3.view.clicks
import com.oblario.bedcontrol.BR
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.binding.Inflatable
import com.oblario.bedcontrol.domain.models.BedSetup
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.ui.BedIntent
import com.oblario.bedcontrol.ui.ConnectionErrorInflatable
import com.oblario.bedcontrol.ui.bed.BedInflatable
import com.oblario.bedcontrol.ui.connecting.ConnectingDialog
import com.oblario.bedcontrol.util.bedViewModelProvider
import com.oblario.bedcontrol.util.bindingProvider
import com.oblario.bedcontrol.util.errorWithMissingArgument
import com.oblario.bedcontrol.util.ignoreValue
import com.oblario.bedcontrol.util.unsafeLazy
import com.oblario.sdk.bed.models.BedSection
import com.oblario.sdk.connect.BleConnectionState
import com.oblario.bedcontrol.databinding.MassageBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.withLatestFrom

class MassageFragment : Fragment() {
    /**
     * This is resolved on first access, so the arguments must be set before the model, the binding
     * or bedInflatable is first used.
     */
    private val bedSetup: BedSetup by unsafeLazy {
        arguments?.getParcelable<BedSetup>(EXTRA_BED_SETUP)
                ?: errorWithMissingArgument(EXTRA_BED_SETUP)
    }
    private val model by bedViewModelProvider { bedSetup }
    // The fragment is bound to layout variable id 1
    private val binding by bindingProvider<MassageBinding>(R.layout.massage, BR.binding to this)
    /**
     * This holds only the connection subscription made in onStart. It is cleared in onStop so that
     * each start subscribes again. The click subscriptions are not added to it.
     */
    private val disposables = CompositeDisposable()
    val bedInflatable by lazy { BedInflatable(requireContext(), bedSetup, BedInflatable.Mode.Massage) }
    val modeHint: String = Translation.massage.mode
    val intensityHint: String = Translation.massage.intensity
    /**
     * This is null while connected and a ConnectionErrorInflatable otherwise.
     */
    val errorInflatable = ObservableField<Inflatable>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These click subscriptions are set up once per created view, separate from the start/stop
        // cycle.
        observePowerButtonClicks()
        observeIntensityUpClicks()
        observeIntensityDownClicks()
        observeMassageModeClicks()
    }

    override fun onStart() {
        super.onStart()
        // Mapping to a boolean and then distinctUntilChanged means the error is replaced only on a
        // change, so two non-Connected states in a row give no second emission.
        disposables += model.observeConnectedState()
                .map { it is BleConnectionState.Connected }
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it) {
                        errorInflatable.set(null)
                    } else {
                        // The retry action shows a ConnectingDialog for the same bed setup in the
                        // child fragment manager.
                        errorInflatable.set(ConnectionErrorInflatable(requireContext()) { ConnectingDialog.newInstance(bedSetup).show(childFragmentManager, null) })
                    }
                }
    }

    override fun onStop() {
        super.onStop()
        disposables.clear()
    }

    private fun observePowerButtonClicks() {
        binding.powerButton.clicks()
                .scan(false) { previous, _ -> !previous } // Toggles the power state on every click
                .skip(1)
                .withLatestFrom(bedInflatable.selectedSections())
                .subscribe { (power, sections) ->
                    if (power) {
                        // An empty selection defaults to BACK and LEGS. That default is written
                        // back to selectedSections so the view shows it too.
                        val massageSections = sections.let { if (it.isEmpty()) null else it }
                                ?: setOf(BedSection.BACK, BedSection.LEGS).apply { bedInflatable.selectedSections.set(this) }
                        model.acceptIntent(BedIntent.Massage.SetMassage(massageSections))
                    } else {
                        // Turning power off sends an empty section set.
                        model.acceptIntent(BedIntent.Massage.SetMassage(emptySet()))
                    }
                }
                .ignoreValue
    }

    private fun observeIntensityUpClicks() {
        binding.intensityInc.clicks()
                .map { bedInflatable.selectedSections.get().orEmpty() }
                .subscribe {
                    model.acceptIntent(BedIntent.Massage.IncreaseIntensity(it))
                }
                .ignoreValue
    }

    private fun observeIntensityDownClicks() {
        binding.intensityDec.clicks()
                .map { bedInflatable.selectedSections.get().orEmpty() }
                .subscribe {
                    model.acceptIntent(BedIntent.Massage.DecreaseIntensity(it))
                }
                .ignoreValue
    }

    private fun observeMassageModeClicks() {
        binding.modeBtn.clicks()
                .subscribe {
                    // A mode change carries no sections.
                    model.acceptIntent(BedIntent.Massage.ChangeMode)
                }
                .ignoreValue
    }

    companion object {
        private const val EXTRA_BED_SETUP = "extra_bed_setup"

        /**
         * This is the only shown path that sets EXTRA_BED_SETUP, which bedSetup requires.
         */
        fun newInstance(bedSetup: BedSetup) = MassageFragment().apply {
            arguments = bundleOf(EXTRA_BED_SETUP to bedSetup)
        }
    }
}
