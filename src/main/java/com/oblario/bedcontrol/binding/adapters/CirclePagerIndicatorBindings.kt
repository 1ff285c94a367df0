/*
 * Attaches the page indicator to a bound ViewPager.
 */
package com.oblario.bedcontrol.binding.adapters

import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.ViewPager

import com.oblario.ui.commons.OblarioCirclePageIndicator

@BindingAdapter("viewPager")
fun OblarioCirclePageIndicator.setViewPager(oldPager: ViewPager?, newPager: ViewPager?) {
    if (oldPager == newPager) return
    newPager?.let {
        // A pager with no adapter yet gets an adapter-change listener, and attachment waits until
        // that listener reports a non-null adapter.
        if (it.adapter == null) {
            it.addOnAdapterChangeListener { pager, oldAdapter, newAdapter ->
                if (newAdapter != null) setViewPager(newPager)
            }
        } else {
            setViewPager(newPager)
        }
    }
}
