/*
 * Loads and saves the motor and massage settings stored for the current bed, and disconnects it.
 * onResume fills the view from the repositories, while saveBedSettings reads the view's
 * selections, writes them into the bed's device setting and then calls finishFragment to move
 * setup on.
 */
package com.oblario.bedcontrol.presentation.ui.setup.fragments.setupbed

import com.oblario.bedcontrol.domain.repositories.BedRepository
import com.oblario.bedcontrol.domain.repositories.DeviceSettingsRepository
import dk.taltaren.arch.presentation.base.BasePresenterImpl
import javax.inject.Inject
import timber.log.Timber

class SetupBedPresenter @Inject constructor(private val bedRepository: BedRepository, private val deviceSettingsRepository: DeviceSettingsRepository)
    : BasePresenterImpl<SetupBedContract.SetupBedView>(), SetupBedContract.SetupBedPresenter {
    
    override fun onResume() {
        super.onResume()
        
        // Runs on each resume, so returning to this page applies the stored settings again.
        this.loadBedSettings()
    }
    
    override fun loadBedSettings() {
        val bed = bedRepository.getBed()
        
        runAction { view ->
            val name = bed?.name ?: ""
            Timber.e("Bed Name: %s", name)
            view.setBedName(name)
            if (deviceSettingsRepository.hasDeviceSetting(bed)) {
                val deviceSetting = deviceSettingsRepository.getDeviceSetting(bed)
                view.setBedMotors(deviceSetting.motors)
                view.setMassageEnabled(deviceSetting.hasMassage)
            }
        }
    }
    
    override fun saveBedSettings() {
        runAction { view ->
            view.showLoading(true)
            
            val bed = bedRepository.getBed()
            val deviceSetting = deviceSettingsRepository.getDeviceSetting(bed)
            val motors = view.getBedMotors()
            val massage = view.getHasMassage()
            
            // An unanswered group turns loading off and returns without saving or advancing.
            if (motors == null || massage == null) {
                view.showLoading(false)
                return@runAction
            }
            
            // With no bed the setting is saved under an empty device ID.
            deviceSetting.deviceID = bed?.id ?: ""
            deviceSetting.motors = motors
            deviceSetting.hasMassage = massage
            deviceSettingsRepository.addOrUpdateDeviceSettings(deviceSetting)
    
            view.showLoading(false)
            view.finishFragment()
        }
    }
    
    override fun disconnectBed() {
        bedRepository.disconnect()
        bedRepository.setBed(null)
    }
    
}
