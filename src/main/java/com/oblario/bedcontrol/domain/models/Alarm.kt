/*
 * Mutable alarm record pairing a date-time with its position selection.
 */
package com.oblario.bedcontrol.domain.models

import org.threeten.bp.LocalDateTime

data class Alarm(var date: LocalDateTime, var alarmPositionSelection: AlarmPositionSelection)
