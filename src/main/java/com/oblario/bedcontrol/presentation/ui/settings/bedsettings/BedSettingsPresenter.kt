/*
 * On every resume it reads the stored bed and its device settings and pushes the name, motor count
 * and massage flag to the view. Disconnecting tears down the bed connection and clears the stored
 * bed.
 */
package com.oblario.bedcontrol.presentation.ui.settings.bedsettings

import com.oblario.bedcontrol.domain.repositories.BedRepository
import com.oblario.bedcontrol.domain.repositories.DeviceSettingsRepository
import dk.taltaren.arch.presentation.base.BasePresenterImpl
import timber.log.Timber
import javax.inject.Inject

class BedSettingsPresenter
@Inject
constructor(private val bedRepository: BedRepository,
            private val deviceSettingsRepository: DeviceSettingsRepository) : BasePresenterImpl<BedSettingsContract.BedSettingsView>(),
        BedSettingsContract.BedSettingsPresenter {

    override fun onResume() {
        super.onResume()
        loadBedSettings()
    }

    override fun loadBedSettings() {
        // A null bed is still passed on, so getDeviceSetting is called with null when no bed is
        // stored, and the name falls back to an empty string.
        bedRepository.getBed().let { bed ->
            val deviceSetting = deviceSettingsRepository.getDeviceSetting(bed)

            runAction { view ->
                val name = bed?.getName() ?: ""
                val motors = deviceSetting.motors
                val massage = deviceSetting.hasMassage
                Timber.e("Bed Name: %s Motors: %s hasMassage: %s", name, motors, massage)
                view.setBedName(name)
                view.setBedMotors(motors)
                view.setMassageEnabled(massage)
            }
        }
    }

    override fun disconnectBed() {
        bedRepository.disconnect()
        bedRepository.setBed(null)
    }
}
