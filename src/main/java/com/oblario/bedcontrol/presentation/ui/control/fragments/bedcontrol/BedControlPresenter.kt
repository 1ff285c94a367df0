/*
 * Drives a bed's motors and light from a control screen and fills that screen with the bed's saved
 * settings. On resume, the presenter fetches the bed from the repository into a shared field, then
 * loads its settings and checks for favorite positions. Every command reads that field, so a
 * command issued before the first resume only logs an error. Section moves turn the view's
 * selected sections into one direction per motor through moveHelper, and runBedAction sends a
 * command only when the bed is non-null and connected.
 */
package com.oblario.bedcontrol.presentation.ui.control.fragments.bedcontrol

import com.oblario.bedcontrol.domain.repositories.BedRepository
import com.oblario.bedcontrol.domain.repositories.DeviceSettingsRepository
import com.oblario.bedcontrol.ui.views.BedView
import com.oblario.sdk.devices.Bed
import dk.taltaren.arch.presentation.base.BasePresenterImpl
import javax.inject.Inject
import timber.log.Timber

class BedControlPresenter @Inject constructor(
    private val deviceRepository: BedRepository,
    private val bedSettingsRepository: DeviceSettingsRepository
) : BasePresenterImpl<BedControlContract.BedControlView>(), BedControlContract.BedControlPresenter {

    /**
     * Null until onResume runs; replaced on every resume with whatever the repository returns.
     */
    var bed: Bed? = null

    override fun onResume() {
        super.onResume()
        // Must come before the two calls below, because both read bed.
        bed = deviceRepository.getBed()
        loadBedSettings()
        checkAvailableFavorites()
    }

    override fun loadBedSettings() {
        // The bed may still be null here, and it is passed to the settings repository unchanged.
        runAction { view ->
            val deviceSetting = bedSettingsRepository.getDeviceSetting(bed)
            val motors = deviceSetting.motors
            view.setFavorites(deviceSetting.favoritePositionList)
            view.setNumberOfMotors(motors)
        }
    }

    override fun moveAllDown() {
        runBedAction {
            Timber.d("Moving Bed Down")

            // The four arguments line up, in order, with Head, Back, Legs and Feet, the same order
            // the section moves below use.
            it.move(Bed.Direction.Down, Bed.Direction.Down, Bed.Direction.Down, Bed.Direction.Down)
        }
    }

    override fun moveAllUp() {
        runBedAction {
            Timber.d("Moving Bed Up")
            it.move(Bed.Direction.Up, Bed.Direction.Up, Bed.Direction.Up, Bed.Direction.Up)
        }
    }

    override fun moveToFavorite(index: Int) {
        runBedAction {
            it.moveToFavorite(index)
        }
    }

    override fun moveSelectedLegsUp() {
        val view = getView() ?: return
        // With the whole bed selected, section moves send no motor command at all.
        val wholeBedSelected = view.isWholeBedSelected()

        // If all legs are selected just return
        if (wholeBedSelected) return

        // For example, a selection of [Head, Feet] gives Up, Stay, Stay, Up. A null list gives
        // Stay for all four motors.
        val selectedSections = getView()?.getSelectedSections()
        runBedAction {
            it.move(
                moveHelper(selectedSections, BedView.Section.Head, Bed.Direction.Up),
                moveHelper(selectedSections, BedView.Section.Back, Bed.Direction.Up),
                moveHelper(selectedSections, BedView.Section.Legs, Bed.Direction.Up),
                moveHelper(selectedSections, BedView.Section.Feet, Bed.Direction.Up)
            )
        }
    }

    override fun moveSelectedLegsDown() {
        val view = getView() ?: return
        val wholeBedSelected = view.isWholeBedSelected()

        // If all legs are selected just return
        if (wholeBedSelected) return

        getView() ?: return
        val selectedSections = getView()?.getSelectedSections()
        runBedAction {
            it.move(
                moveHelper(selectedSections, BedView.Section.Head, Bed.Direction.Down),
                moveHelper(selectedSections, BedView.Section.Back, Bed.Direction.Down),
                moveHelper(selectedSections, BedView.Section.Legs, Bed.Direction.Down),
                moveHelper(selectedSections, BedView.Section.Feet, Bed.Direction.Down)
            )
        }
    }


    override fun toggleBedLight() {
        runBedAction {
            Timber.d("Toggling Bed Light")
            it.toggleLight()
        }
    }

    override fun stopBed() {
        runBedAction {
            Timber.d("Stopping Bed")
            it.stop()
        }
    }

    private fun checkAvailableFavorites() {
        // Returns early when the bed or its device is null, so the favorite buttons stay visible.
        // Only an explicit zero hides them.
        val numberOfFavorites = bed?.device?.numberOfPositions ?: return
        if (numberOfFavorites == 0) {
            runAction { view ->
                view.hideFavoriteButtons()
            }
        }
    }

    internal fun moveHelper(
        selectedSections: List<BedView.Section>?,
        neededSection: BedView.Section,
        direction: Bed.Direction
    ): Bed.Direction {
        // A null selection is treated like an empty one.
        if (selectedSections == null) return Bed.Direction.Stay
        return if (selectedSections.contains(neededSection)) direction else Bed.Direction.Stay
    }

    private fun runBedAction(action: (bed: Bed) -> Unit) {
        // Copying the mutable property into a local allows the smart-cast and keeps the check and
        // the action on the same instance.
        val onlyBed = bed
        if (onlyBed != null && onlyBed.isConnected()) {
            action(onlyBed)
        } else {
            // A refused command is only logged, and the view is not told.
            Timber.e(if (onlyBed == null) "Device is null" else "Device Not Connected")
        }
    }

}
