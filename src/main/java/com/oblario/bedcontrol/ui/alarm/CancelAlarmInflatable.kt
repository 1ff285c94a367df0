/*
 * Shows a set alarm with a button to turn it off, backed by a data-binding layout that reads this
 * object's fields. The layout is inflated lazily the first time binding is accessed. updateAlarm
 * fills the observable fields time and position from an Alarm, so the view refreshes whenever a
 * new alarm is pushed in. Pressing the button only forwards to the onCancelAlarm callback, which
 * does nothing by default.
 */
package com.oblario.bedcontrol.ui.alarm

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding

import com.oblario.bedcontrol.BR
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.binding.Inflatable
import com.oblario.bedcontrol.domain.models.Alarm
import com.oblario.bedcontrol.domain.models.AlarmPositionSelection
import com.oblario.bedcontrol.domain.models.FavouritePosition
import com.oblario.bedcontrol.domain.models.Translation

import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

class CancelAlarmInflatable(
    context: Context,
    private val onCancelAlarm: () -> Unit = {}
) : Inflatable(context) {

    override val binding: ViewDataBinding by lazy {
        DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.alarm_cancel,
            null,
            false
        ).apply {
            // Binding variable 1 holds this inflatable
            setVariable(BR.binding, this@CancelAlarmInflatable)
        }
    }

    val buttonText: String = Translation.alarm.turnOffAlarm

    val icon = R.drawable.ic_time_alarm

    val description: String = Translation.alarm.alarmIsSetTo

    // Holds null until updateAlarm first runs, and likewise for position below.
    val time = ObservableField<CharSequence>()

    val position = ObservableField<CharSequence>()

    // Uses 24-hour time with a dot between hour and minute, so 07:05 becomes "07.05" and 19:30
    // becomes "19.30".
    private fun formatTime(date: LocalDateTime): String {
        return date.format(DateTimeFormatter.ofPattern("HH.mm"))
    }

    private fun formatPosition(alarmPositionSelection: AlarmPositionSelection): String {
        val alarmPosition = Translation.alarm.alarmPosition
        val positionName = when (alarmPositionSelection) {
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
        }
        // The prefix and name are joined with no separator, so an Unset position yields the prefix
        // alone and a Custom one appends its stored name as is.
        return "$alarmPosition$positionName"
    }

    fun updateAlarm(alarm: Alarm) {
        time.set(formatTime(alarm.date))
        position.set(formatPosition(alarm.alarmPositionSelection))
    }

    fun onButtonClick(view: View) = onCancelAlarm()
}
