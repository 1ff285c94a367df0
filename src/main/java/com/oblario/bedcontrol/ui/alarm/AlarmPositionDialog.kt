/*
 * A full-screen dialog for picking an alarm position: one stored favourite position, or massage
 * when the bed setup supports it. The arguments bundle carries the bed setup and an optional
 * preselection. In onCreate, selection is seeded from the preselection and the child inflatables
 * are built; each inflatable's callback rewrites selection and calls adjustSelection so both views
 * agree. Between onStart and onStop, bed capabilities drive supportsAutomaticDrive. When the
 * dialog is dismissed, the last selection goes to onSelectionFinished.
 */
package com.oblario.bedcontrol.ui.alarm

import android.content.DialogInterface
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import com.oblario.bedcontrol.BR
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.domain.models.AlarmPositionSelection
import com.oblario.bedcontrol.domain.models.BedSetup
import com.oblario.bedcontrol.domain.models.FavouritePosition
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.preferences.BedSetupPreferences
import com.oblario.bedcontrol.ui.BedViewModel
import com.oblario.bedcontrol.ui.common.FullScreenDialog
import com.oblario.bedcontrol.ui.favourites.FavouritePositionsInflatable
import com.oblario.bedcontrol.util.errorWithMissingArgument
import com.oblario.bedcontrol.util.unsafeLazy
import com.oblario.bedcontrol.util.bindingProvider
import com.oblario.bedcontrol.util.bedViewModelProvider
import com.oblario.sdk.bed.models.BedCapabilities
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class AlarmPositionDialog : FullScreenDialog() {

    companion object {
        private const val EXTRA_BED_SETUP = "extra_bed_setup"
        private const val EXTRA_CURRENT_SELECTION = "extra_current_selection"
        /**
         * The preselection may be null; adjustSelection then shows massage as unselected and the
         * favourites as Unset.
         */
        fun newInstance(bedSetup: BedSetup, preselectedAlarmPosition: AlarmPositionSelection?): AlarmPositionDialog {
            val dialog = AlarmPositionDialog()
            dialog.arguments = bundleOf(
                EXTRA_BED_SETUP to bedSetup,
                EXTRA_CURRENT_SELECTION to preselectedAlarmPosition
            )
            return dialog
        }
    }

    /**
     * This is a plain field, not stored in the arguments. It is called on dismiss with the final
     * selection, which may be null if nothing was chosen or preselected.
     */
    var onSelectionFinished: ((AlarmPositionSelection?) -> Unit)? = null
    private var selection: AlarmPositionSelection? = null

    /**
     * Falls back to errorWithMissingArgument when the dialog was created without a bed setup
     * argument.
     */
    private val bedSetup: BedSetup by unsafeLazy {
        arguments?.getParcelable<BedSetup>(EXTRA_BED_SETUP)
            ?: errorWithMissingArgument(
                EXTRA_BED_SETUP
            )
    }
    private val bedViewModel: BedViewModel by bedViewModelProvider { bedSetup }
    private val bedSetupPrefs by lazy { BedSetupPreferences(requireContext()) }
    private val disposables = CompositeDisposable()

    private val favouritePositions by lazy { bedSetupPrefs.favoritePositions.values.toList() }
    private val currentSelection by lazy { arguments?.getParcelable<AlarmPositionSelection>(EXTRA_CURRENT_SELECTION) }

    // Binding variable id 1 receives this dialog
    override val binding: ViewDataBinding by bindingProvider(R.layout.alarm_positions,
        BR.binding to this
    )

    val toolbarTitle: String = Translation.alarm.alarmPositionTitle

    val hasMassage by lazy { bedSetup.massage }
    val massageInflatable = ObservableField<SelectMassageInflatable>()
    val favouritesInflatable = ObservableField<FavouritePositionsInflatable>()
    val supportsAutomaticDrive = ObservableBoolean(false)

    /**
     * This is true when every stored slot is FavouritePosition.Unset. It is also true when the map
     * is empty, because all() on an empty list returns true.
     */
    val noFavourites by lazy {
        favouritePositions.all { it is FavouritePosition.Unset }
    }

    val noFavouritesHint: String = Translation.alarm.favoritePositionHelp

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The preselection is copied into selection before the inflatables exist, so the closing
        // adjustSelection can show it.
        selection = currentSelection

        favouritesInflatable.set(
            FavouritePositionsInflatable(
                requireContext(),
                FavouritePositionsInflatable.Style.Choose(favouritePositions, hasMassage)
            ) { index, position ->
                selection = AlarmPositionSelection.Position(index, position)
                // Massage is cleared at once here; adjustSelection then syncs both views from the
                // new Position selection.
                massageInflatable.get()?.select(false)
                adjustSelection()
            }
        )

        // Without massage, massageInflatable stays empty, and the ?. calls in adjustSelection skip
        // it.
        if (hasMassage) {
            massageInflatable.set(
                SelectMassageInflatable(requireContext()) {
                    selection = AlarmPositionSelection.Massage
                    adjustSelection()
                }
            )
        }

        // Applies the seeded selection once both inflatables are in place.
        adjustSelection()
    }

    override fun onStart() {
        super.onStart()
        // distinctUntilChanged drops repeated identical capability values. The flag is true only
        // for ADVANCED.
        disposables += bedViewModel.observeBedCapabilities()
            .distinctUntilChanged()
            .subscribe {
                supportsAutomaticDrive.set(it == BedCapabilities.ADVANCED)
            }
    }

    override fun onStop() {
        // clear() disposes the subscription but leaves the composite usable, so the next onStart
        // can add to it again.
        disposables.clear()
        super.onStop()
    }

    /**
     * Example: with selection Massage, massage gets select(true) and the favourites get Unset.
     * With Position(2, p), massage gets select(false) and the favourites get p.
     */
    private fun adjustSelection() {
        Timber.d("Adjusting for selection: $selection")
        massageInflatable.get()?.select(selection == AlarmPositionSelection.Massage)
        val pos = (selection as? AlarmPositionSelection.Position)?.position ?: FavouritePosition.Unset
        favouritesInflatable.get()?.selectPosition(pos)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The callback runs before super.onDismiss, while selection still holds its final value.
        onSelectionFinished?.let { it(selection) }
        super.onDismiss(dialog)
    }
}
