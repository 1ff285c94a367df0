/*
 * Switches a TimePicker between 24-hour and AM/PM display from a bound boolean.
 */
package com.oblario.bedcontrol.binding.adapters

import android.widget.TimePicker

import androidx.databinding.BindingAdapter

@BindingAdapter("24Hour")
fun TimePicker.set24Hours(is24Hour: Boolean) {
    setIs24HourView(is24Hour)
}
