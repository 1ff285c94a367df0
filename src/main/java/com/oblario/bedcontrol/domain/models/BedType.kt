/*
 * Bed types the app distinguishes: single, double and double sync.
 */
package com.oblario.bedcontrol.domain.models

enum class BedType {
	SINGLE,
	DOUBLE,
	DOUBLE_SYNC
}
