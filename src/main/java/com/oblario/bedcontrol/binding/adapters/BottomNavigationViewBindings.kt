/*
 * Swaps a BottomNavigationView's menu when the bound menu resource changes; if the new resource is
 * null, the menu is left empty.
 */
package com.oblario.bedcontrol.binding.adapters

import androidx.databinding.BindingAdapter

import com.google.android.material.bottomnavigation.BottomNavigationView

@BindingAdapter("menuRes")
fun BottomNavigationView.setMenuRes(oldMenuRes: Int? = null, newMenuRes: Int? = null) {
    if (oldMenuRes == newMenuRes) {
        return
    }
    menu.clear()
    newMenuRes?.let {
        inflateMenu(it)
    }
}
