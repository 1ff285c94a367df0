/*
 * Rebuilds a ConstraintLayout from Bindable items. Each item's layout resource is inflated into
 * the parent, bound to the item under its bindingId, and given a fresh view id. A ConstraintSet
 * then links all children into one spread chain along the chosen orientation and centres each
 * child on the other axis.
 */
package com.oblario.bedcontrol.binding.adapters

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.oblario.bedcontrol.binding.Bindable

@BindingAdapter(requireAll = false, value = ["chainBindables", "chainOrientation"])
fun ConstraintLayout.chainBindables(
    bindables: Iterable<Bindable>,
    orientation: Int = LinearLayout.HORIZONTAL
) {
    // All existing children are removed first, so the chain holds only the views inflated in this
    // call.
    removeAllViews()

    val inflater = LayoutInflater.from(context)
    bindables.forEach {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(inflater, it.layoutResource, this, true)
        binding.setVariable(it.bindingId, it)
        // The chain and centring steps find views by id, so every inflated root needs its own
        // generated id.
        binding.root.id = View.generateViewId()
    }

    val constraintSet = ConstraintSet()
    // When chainOrientation is not bound, the default of HORIZONTAL is used, because requireAll is
    // false.
    if (orientation == LinearLayout.VERTICAL) {
        // Every child gets the same weight of 1/childCount: with three children the id array holds
        // three ids and each weight is about 0.333.
        constraintSet.createVerticalChain(
            ConstraintSet.PARENT_ID,
            ConstraintSet.TOP,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM,
            children.map { it.id }.toList().toIntArray(),
            children.map { 1f / childCount }.toList().toFloatArray(),
            ConstraintSet.CHAIN_SPREAD
        )
    } else {
        constraintSet.createHorizontalChain(
            ConstraintSet.PARENT_ID,
            ConstraintSet.LEFT,
            ConstraintSet.PARENT_ID,
            ConstraintSet.RIGHT,
            children.map { it.id }.toList().toIntArray(),
            children.map { 1f / childCount }.toList().toFloatArray(),
            ConstraintSet.CHAIN_SPREAD
        )
    }

    // Each child is centered on the parent across the chain's axis.
    children.forEach {
        if (orientation == LinearLayout.VERTICAL) {
            constraintSet.centerHorizontally(it.id, ConstraintSet.PARENT_ID)
        } else {
            constraintSet.centerVertically(it.id, ConstraintSet.PARENT_ID)
        }
    }

    // The set is applied after all children exist, so its constraints cover every inflated view.
    constraintSet.applyTo(this)
    requestLayout()
}
