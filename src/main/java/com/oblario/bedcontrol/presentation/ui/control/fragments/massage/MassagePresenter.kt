/*
 * Turns massage button presses into commands on the connected bed. The bed is fetched from
 * BedRepository on each resume and kept in a field. Every action goes through runAction, which
 * drops it unless that bed is present and connected. Intensity changes target the motors that
 * match the sections selected in the view, and fall back to both motors when none are selected.
 */
package com.oblario.bedcontrol.presentation.ui.control.fragments.massage

import com.oblario.bedcontrol.domain.repositories.BedRepository
import com.oblario.bedcontrol.ui.views.BedView
import com.oblario.sdk.devices.Bed

import dk.taltaren.arch.presentation.base.BasePresenterImpl

import javax.inject.Inject

import timber.log.Timber

class MassagePresenter @Inject constructor(
        private val bedRepository: BedRepository
) : BasePresenterImpl<MassageContract.MassageView>(), MassageContract.MassagePresenter {

    private var bed: Bed? = null

    override fun onResume() {
        super.onResume()
        bed = bedRepository.getBed()
    }

    override fun increaseIntensity() {
        Timber.d("Increasing Massage Intensity")
        runAction { bed ->
            val motor1 = isMotorSelected(BedView.Section.Back)
            val motor2 = isMotorSelected(BedView.Section.Legs)
            var motor1ToSend = motor1
            var motor2ToSend = motor2
            // No section selected: apply to both motors
            if (!motor1 && !motor2) {
                motor1ToSend = true
                motor2ToSend = true
            }
            bed.massageIntensityUp(motor1ToSend, motor2ToSend)
        }
    }

    override fun decreaseIntensity() {
        Timber.d("Decreasing Massage Intensity")
        runAction { bed ->
            val motor1 = isMotorSelected(BedView.Section.Back)
            val motor2 = isMotorSelected(BedView.Section.Legs)
            var motor1ToSend = motor1
            var motor2ToSend = motor2
            // No section selected: apply to both motors
            if (!motor1 && !motor2) {
                motor1ToSend = true
                motor2ToSend = true
            }
            bed.massageIntensityDown(motor1ToSend, motor2ToSend)
        }
    }

    override fun toggleMassage() {
        Timber.d("Toggling Massage")
        // Unlike the intensity methods, toggling ignores the selection and always passes true for
        // both motors.
        runAction { it.toggleMassage(true, true) }
    }

    override fun toggleMode() {
        Timber.d("Toggling Massage Mode")
        runAction { it.massageNextMode() }
    }

    private fun isMotorSelected(section: BedView.Section): Boolean {
        // With no view attached this yields false, which counts as no selection.
        return view?.getSelectedSections()?.contains(section) ?: false
    }

    private fun runAction(action: (Bed) -> Unit) {
        // Copied to a local so the null check smart-casts, and so the action sees the same bed
        // even if onResume replaces the field.
        val currentBed = bed
        if (currentBed != null && currentBed.isConnected == true) {
            action(currentBed)
        } else {
            Timber.d("No Bed Attached!")
        }
    }
}
