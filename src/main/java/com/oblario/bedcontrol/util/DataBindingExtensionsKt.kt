/*
 * Builds fragment binding delegates and keeps one observable derived from others. Each changeWith
 * sets the target from f immediately, then registers a callback on every source that recomputes
 * and sets the target on any property change.
 */
package com.oblario.bedcontrol.util

import androidx.databinding.Observable
import androidx.databinding.Observable.OnPropertyChangedCallback
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding

inline fun <reified T : ViewDataBinding> bindingProvider(
    layoutId: Int,
    vararg bindings: Pair<Int, Any?>
) = FragmentBindingDelegate<T>(layoutId, *bindings)

fun <T> ObservableBoolean.changeWith(obs: ObservableField<T>, f: (T?) -> Boolean): ObservableBoolean {
    set(f(obs.get()))
    // The callback stays registered for the source's lifetime and no handle is returned, so
    // calling changeWith twice on the same pair registers two callbacks.
    obs.addOnPropertyChangedCallback(object : OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            set(f(obs.get()))
        }
    })

    return this
}

fun ObservableBoolean.changeWith(obs: Array<Observable>, f: () -> Boolean): ObservableBoolean {
    set(f())
    obs.forEach { ot ->
        ot.addOnPropertyChangedCallback(object : OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                set(f())
            }
        })
    }

    return this
}

fun <T> ObservableField<T>.changeWith(obs: Array<Observable>, f: () -> T): ObservableField<T> {
    set(f())
    obs.forEach { ot ->
        ot.addOnPropertyChangedCallback(object : OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                set(f())
            }
        })
    }

    return this
}
