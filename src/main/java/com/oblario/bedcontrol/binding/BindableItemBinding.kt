package com.oblario.bedcontrol.binding

import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

/**
 * Lets collection adapters bind each [Bindable] to its own layout and variable.
 */
class BindableItemBinding<T : Bindable> : OnItemBind<T> {
    override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, item: T) {
        itemBinding.set(item.bindingId, item.layoutResource)
    }
}
