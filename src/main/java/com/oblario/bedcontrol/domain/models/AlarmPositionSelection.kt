/*
 * Parcelable alarm choice: either an indexed favourite position or massage.
 */
package com.oblario.bedcontrol.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class AlarmPositionSelection : Parcelable {
	@Parcelize
	data class Position(val index: Int, val position: FavouritePosition) : AlarmPositionSelection()
	@Parcelize
	object Massage: AlarmPositionSelection()
}
