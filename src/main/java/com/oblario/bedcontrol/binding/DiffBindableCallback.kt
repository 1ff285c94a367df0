package com.oblario.bedcontrol.binding

import androidx.recyclerview.widget.DiffUtil

/**
 * Diffs lists of [DiffBindable] items by asking the items themselves.
 */
class DiffBindableCallback<T : DiffBindable> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem.isItemTheSame(newItem)

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem.isContentTheSame(newItem)
}
