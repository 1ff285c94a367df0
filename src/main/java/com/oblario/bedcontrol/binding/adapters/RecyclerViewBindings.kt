/*
 * Binding adapters for RecyclerView. The itemDecoration and snapHelper adapters swap the old value
 * for the new one. The bindables adapter builds an adapter from BindableItemBinding through the
 * bindingcollectionadapter library. The itemSpacing adapter adds a SpaceItemDecoration.
 */
package com.oblario.bedcontrol.binding.adapters

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.oblario.bedcontrol.binding.Bindable
import com.oblario.bedcontrol.binding.BindableItemBinding
import com.oblario.bedcontrol.ui.utils.SpaceItemDecoration

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters
import me.tatarka.bindingcollectionadapter2.ItemBinding

@BindingAdapter("itemDecoration")
fun RecyclerView.setItemDecoration(
    oldItemDecoration: RecyclerView.ItemDecoration? = null,
    itemDecoration: RecyclerView.ItemDecoration? = null
) {
    // Equal values are skipped, so a rebind does not remove and re-add the same decoration.
    if (itemDecoration == oldItemDecoration) return
    oldItemDecoration?.let {
        this.removeItemDecoration(it)
    }
    itemDecoration?.let {
        this.addItemDecoration(it)
    }
}

@BindingAdapter("snapHelper")
fun RecyclerView.setSnapHelper(oldSnapHelper: SnapHelper? = null, snapHelper: SnapHelper? = null) {
    if (snapHelper == oldSnapHelper) return
    // The old helper is detached before the new one is attached, so only the current helper stays
    // on the view.
    oldSnapHelper?.attachToRecyclerView(null)
    snapHelper?.attachToRecyclerView(this)
}

@BindingAdapter("bindables")
fun <T : Bindable> RecyclerView.setBindables(bindables: List<T>?) {
    // Every item is bound through the same BindableItemBinding, and a null list is passed through
    // to the library unchanged.
    BindingRecyclerViewAdapters.setAdapter(
        this,
        ItemBinding.of(BindableItemBinding()),
        bindables,
        null,
        null,
        null,
        null
    )
}

@BindingAdapter("itemSpacing")
fun RecyclerView.setItemSpacing(spacing: Float) =
    addItemDecoration(SpaceItemDecoration(spacing))
