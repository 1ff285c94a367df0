/*
 * Shows the alarm screen for one bed setup by swapping between three panels: one to cancel a
 * stored alarm, one to choose a position and set an alarm, and one asking the user to save
 * favourite positions first. While the fragment is started, it combines the stored alarm with the
 * saved favourite positions and picks the panel from both. Confirming an alarm checks the
 * exact-alarm permission first, then automatic drive consent for a position selection, and only
 * then schedules and saves the alarm. Child dialogs get callbacks when they attach, which feed
 * their results back into the panels or retry the confirmation.
 */
package com.oblario.bedcontrol.ui.alarm

import android.app.AlarmManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import com.oblario.bedcontrol.BR
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.alarm.OblarioAlarmManager
import com.oblario.bedcontrol.binding.Inflatable
import com.oblario.bedcontrol.databinding.AlarmBinding
import com.oblario.bedcontrol.domain.models.Alarm
import com.oblario.bedcontrol.domain.models.AlarmPositionSelection
import com.oblario.bedcontrol.domain.models.BedSetup
import com.oblario.bedcontrol.domain.models.FavouritePosition
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.preferences.BedSetupPreferences
import com.oblario.bedcontrol.preferences.UserPreferences
import com.oblario.bedcontrol.ui.favourites.FavouritePositionsDialog
import com.oblario.bedcontrol.ui.more.automaticdrive.AutomaticDriveTermsDialog
import com.oblario.bedcontrol.util.Option
import com.oblario.bedcontrol.util.bindingProvider
import com.oblario.bedcontrol.util.errorWithMissingArgument
import com.oblario.bedcontrol.util.unsafeLazy
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber

class AlarmFragment : Fragment() {

    /**
     * Comes from the arguments that newInstance sets, so creating the fragment any other way fails
     * on first access.
     */
    private val bedSetup: BedSetup by unsafeLazy {
        arguments?.getParcelable<BedSetup>(EXTRA_BED_SETUP) ?: errorWithMissingArgument(EXTRA_BED_SETUP)
    }

    // 1 is the data binding variable id the fragment is bound to
    private val binding: AlarmBinding by bindingProvider(R.layout.alarm, BR.binding to this)
    /**
     * The layout shows whichever panel is set here, so setting this field is the only way the
     * screen changes.
     */
    val inflatable = ObservableField<Inflatable>()

    private val userPrefs by lazy { UserPreferences(requireContext()) }
    private val bedSetupPrefs by lazy { BedSetupPreferences(requireContext()) }
    private val disposables = CompositeDisposable()

    /**
     * Each panel is built once on first use and then reused, so state held in setAlarmInflatable,
     * such as the chosen position, survives panel switches.
     */
    private val noFavoritesInflatable by lazy {
        AlarmNoFavouritePositionsInflatable(requireContext()) { showSetFavouritePositionsDialog() }
    }
    private val setAlarmInflatable by lazy {
        SetAlarmInflatable(
            requireContext(),
            ::showAlarmPositionDialog,
            ::onAlarmConfirm
        )
    }
    private val cancelAlarmInflatable by lazy {
        CancelAlarmInflatable(requireContext(), ::onAlarmCancel)
    }

    companion object {
        private const val EXTRA_BED_SETUP = "extra_bed_setup"

        fun newInstance(bedSetup: BedSetup) = AlarmFragment().apply {
            arguments = bundleOf(EXTRA_BED_SETUP to bedSetup)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = binding.root

    override fun onStart() {
        super.onStart()

        // combineLatest emits only after both sources have emitted once, then again on every
        // change to either. For example, with no stored alarm, no massage and favourites [Unset,
        // Unset], the no-favourites panel is shown.
        disposables += Observables.combineLatest(
                userPrefs.observeAlarm(),
                bedSetupPrefs.observeFavoritePositions()
        )
                .subscribe { (storedAlarm, favoritePositions) ->
                    when (storedAlarm) {
                        is Option.Some -> {
                            // A stored alarm takes priority over everything else, so the cancel
                            // panel shows whatever favourites exist.
                            cancelAlarmInflatable.updateAlarm(storedAlarm.t)
                            inflatable.set(cancelAlarmInflatable)
                        }
                        else -> {
                            when {
                                // A massage setup skips the favourites check and can always set an
                                // alarm.
                                bedSetup.massage -> inflatable.set(setAlarmInflatable)
                                favoritePositions.isEmpty() || favoritePositions.all { it is FavouritePosition.Unset } -> {
                                    inflatable.set(noFavoritesInflatable)
                                }
                                else -> inflatable.set(setAlarmInflatable)
                            }
                        }
                    }
                }
    }

    override fun onStop() {
        super.onStop()
        // clear rather than dispose keeps the container usable, so the next onStart can subscribe
        // again.
        disposables.clear()
    }

    private fun alarmPermissionsGranted(): Boolean {
        val alarmManager = ContextCompat.getSystemService(requireContext(), AlarmManager::class.java)!!
        // Before Android 12 exact alarms need no special permission, so the check only asks
        // AlarmManager on S and later.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()
    }

    private fun checkAlarmPermission() {
        if (alarmPermissionsGranted()) {
            Timber.d("Alarm permissions granted")
        } else {
            showAlarmPermissionDialog()
        }
    }

    private fun showAlarmPermissionDialog() {
        AlertDialog.Builder(requireContext(), R.style.Oblario_Dialog)
                .setMessage(getString(R.string.alarm_permission_message))
                .setNegativeButton(Translation.defaultSection.cancel) { dialog, _ -> dialog.dismiss() }
                .setPositiveButton(Translation.defaultSection.ok) { _, _ ->
                    startActivity(Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM))
                }
                .show()
    }

    internal fun showAlarmPositionDialog(positionSelection: AlarmPositionSelection?) {
        AlarmPositionDialog
                .newInstance(bedSetup, positionSelection)
                .show(childFragmentManager, null)
    }

    internal fun showSetFavouritePositionsDialog() {
        FavouritePositionsDialog.newInstance(bedSetup, 0, null)
                .show(childFragmentManager, null)
    }

    /**
     * When the terms dialog is shown, nothing is scheduled or saved. Accepting the terms re-enters
     * this method through the callback in onAttachFragment, with automaticDrive now true.
     */
    internal fun onAlarmConfirm(alarm: Alarm) {
        if (alarmPermissionsGranted()) {
            // If the alarm position is a position, check if the user already accepted automatic drive
            // If not, show the terms dialog, else set the alarm
            if (alarm.alarmPositionSelection is AlarmPositionSelection.Position && !userPrefs.automaticDrive) {
                AutomaticDriveTermsDialog.newInstance().show(childFragmentManager, null)
            } else {
                // The alarm is scheduled before it is stored, and onAlarmCancel undoes both steps
                // in the same order.
                OblarioAlarmManager.setAlarm(requireContext(), alarm.date)
                userPrefs.saveAlarm(alarm)
            }
        } else {
            showAlarmPermissionDialog()
        }
    }

    internal fun onAlarmCancel() {
        OblarioAlarmManager.cancelAlarm(requireContext())
        userPrefs.clearAlarm()
    }

    override fun onAttachFragment(childFragment: Fragment) {
        // Children are wired here as they attach, so the dialogs only report back through these
        // lambdas.
        if (childFragment is FavouritePositionsDialog) {
            childFragment.onFavoritePositionSaved = {
                if (inflatable.get() is AlarmNoFavouritePositionsInflatable) {
                    inflatable.set(setAlarmInflatable)
                }
            }
        }
        if (childFragment is AutomaticDriveTermsDialog) {
            childFragment.onPositiveClick = {
                userPrefs.automaticDrive = true
                val alarm = checkNotNull(setAlarmInflatable.getAlarm()) { "Alarm shouldn't be null when confirming autoDrive terms" }
                onAlarmConfirm(alarm)
            }
        }
        if (childFragment is AlarmPositionDialog) {
            childFragment.onSelectionFinished = {
                setAlarmInflatable.alarmPosition = it
            }
        }
    }
}
