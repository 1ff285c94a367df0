/*
 * Lazily inflates a data binding for a fragment on first read and applies each variable-id/value
 * pair to it. The binding is cached until the fragment's view lifecycle reaches ON_DESTROY.
 */
package com.oblario.bedcontrol.util

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentBindingDelegate<BINDING : ViewDataBinding>(
    private val layoutId: Int,
    private vararg val bindings: Pair<Int, Any?>,
) : ReadOnlyProperty<Fragment, BINDING> {

    private var binding: BINDING? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): BINDING {
        return if (binding == null) {
            // The binding is inflated with a null parent, so the root gets no layout params from a
            // container.
            val binding = DataBindingUtil.inflate<BINDING>(thisRef.layoutInflater, layoutId, null, false)
                .also { bnd -> bindings.forEach { bnd.setVariable(it.first, it.second) } }
            this.binding = binding
            // Reading viewLifecycleOwner needs the fragment's view to exist, so the first read
            // must come between view creation and destruction. Clearing the cache on ON_DESTROY
            // lets the next view get a freshly inflated binding.
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        this@FragmentBindingDelegate.binding = null
                        thisRef.viewLifecycleOwner.lifecycle.removeObserver(this)
                    }
                }
            })
            binding
        } else {
            binding
        }!!
    }
}
