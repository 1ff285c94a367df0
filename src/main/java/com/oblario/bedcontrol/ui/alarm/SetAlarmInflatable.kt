/*
 * Builds the alarm-setting screen: a time picker, a position chooser and a confirm button, bound
 * to a lazily inflated AlarmSetBinding. Assigning alarmPosition refreshes the position label and
 * enables the confirm button only while a position is chosen. On confirm, getAlarm combines the
 * picker time and the position into an Alarm dated today or tomorrow and passes it to
 * onTimePicked. If the stored preference asks for the issues dialog, that dialog comes first, and
 * continuing from it turns the preference off and then delivers the alarm.
 */
package com.oblario.bedcontrol.ui.alarm

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.oblario.bedcontrol.BR
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.binding.Inflatable
import com.oblario.bedcontrol.databinding.AlarmSetBinding
import com.oblario.bedcontrol.domain.models.Alarm
import com.oblario.bedcontrol.domain.models.AlarmPositionSelection
import com.oblario.bedcontrol.domain.models.FavouritePosition
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.preferences.UserPreferences
import com.oblario.bedcontrol.tracking.AnalyticsManager
import com.oblario.bedcontrol.tracking.event.AlarmEvents

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

class SetAlarmInflatable(
    context: Context,
    private val openAlarmPositionSelection: (AlarmPositionSelection?) -> Unit,
    private val onTimePicked: (Alarm) -> Unit
) : Inflatable(context) {

    override val binding: AlarmSetBinding by lazy {
        DataBindingUtil.inflate<AlarmSetBinding>(
            LayoutInflater.from(context),
            R.layout.alarm_set,
            null,
            false
        ).apply {
            // Binding variable 1 holds this inflatable
            setVariable(BR.binding, this@SetAlarmInflatable)
        }
    }

    val buttonText: String = Translation.alarm.turnOnAlarm

    val description: String = Translation.alarm.alarmDateTitle

    /**
     * Starts false because the initial null of alarmPosition does not go through its setter, and
     * turns true only after a non-null position is assigned.
     */
    val confirmButtonEnabled = ObservableBoolean()

    /**
     * The setter runs both updates on every assignment, including null, which clears the label and
     * disables the button.
     */
    var alarmPosition: AlarmPositionSelection? = null
        set(value) {
            field = value
            updateAlarmPositionText(value)
            updateConfirmButtonStatus(value)
        }

    val alarmPositionTitle: String = Translation.alarm.alarmPositionTitle

    val alarmPositionValue = ObservableField<String>()

    private val userPrefs: UserPreferences by lazy {
        UserPreferences(context)
    }

    /**
     * Built once when the object is created, and each show() call on the builder creates and shows
     * a new dialog from the same settings.
     */
    private val alertIssuesPopup = AlertDialog.Builder(context, R.style.Oblario_Dialog_Titled)
        .setTitle(Translation.alarm.alertTitleIssues)
        .setMessage(Translation.alarm.alertMessageIssues)
        .setNegativeButton(Translation.defaultSection.cancel) { _, _ -> onIssuesPopupCancelClick() }
        .setPositiveButton(Translation.defaultSection.continueTitle) { _, _ -> onIssuesPopupContinueClick() }


    private fun updateAlarmPositionText(alarmPositionSelection: AlarmPositionSelection?) {
        alarmPositionValue.set(
            when (alarmPositionSelection) {
                AlarmPositionSelection.Massage -> Translation.alarm.massage
                is AlarmPositionSelection.Position -> {
                    when (val favouritePosition = alarmPositionSelection.position) {
                        is FavouritePosition.Sleep -> Translation.favoritePositions.sleep
                        is FavouritePosition.Read -> Translation.favoritePositions.read
                        is FavouritePosition.Relax -> Translation.favoritePositions.relax
                        is FavouritePosition.TV -> Translation.favoritePositions.tv
                        is FavouritePosition.Unset -> ""
                        is FavouritePosition.Custom -> favouritePosition.name
                    }
                }
                null -> ""
            }
        )
    }

    private fun updateConfirmButtonStatus(alarmPositionSelection: AlarmPositionSelection?) {
        confirmButtonEnabled.set(alarmPositionSelection != null)
    }

    fun onAlarmPositionClick(view: View) = openAlarmPositionSelection(alarmPosition)



    fun getAlarm(): Alarm? {
        val alarmPosition = alarmPosition ?: return null
        // The typed binding gives direct access to the picker, and seconds are dropped, so the
        // time always falls on a whole minute.
        val time = binding.timePicker.let { LocalTime.of(it.currentHour, it.currentMinute) }
        // Compared with the current time including seconds. Picking 06:30 at 22:00 gives 06:30
        // tomorrow, and picking 14:05 at 14:05:20 also gives tomorrow, because 14:05:00 is already
        // before now.
        val date = if (time.isBefore(LocalTime.now())) {
            // If selected alarm has already "expired" set alarm for following day
            time.atDate(LocalDate.now().plusDays(1))
        } else {
            time.atDate(LocalDate.now())
        }

        return Alarm(date, alarmPosition)
    }

    fun onButtonClick(view: View) {
        // While the preference is on, the alarm is not delivered here. It is delivered only if the
        // user continues from the dialog, and cancelling just logs an analytics event.
        if (userPrefs.shouldShowAlarmIssuesPopup()) {
            alertIssuesPopup.show()
        } else {
            onTimePicked(getAlarm() ?: throw IllegalStateException("Button shouldn't be enabled if a position is not selected"))
        }
    }

    private fun onIssuesPopupCancelClick() {
        AnalyticsManager.logEvent(AlarmEvents.IssuesPopUpCancel())
    }

    private fun onIssuesPopupContinueClick() {
        // The preference is cleared before delivery, so later confirm presses skip the dialog and
        // call onTimePicked directly.
        userPrefs.setShowAlarmIssuesPopup(false)
        onTimePicked(getAlarm() ?: throw IllegalStateException("Popup shouldn't show if a position is not selected"))
        AnalyticsManager.logEvent(AlarmEvents.IssuesPopUpContinue())
    }
}
