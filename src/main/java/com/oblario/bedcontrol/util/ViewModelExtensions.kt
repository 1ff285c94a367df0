/*
 * Lazily creates view models for activities and fragments through a factory that wraps a
 * caller-supplied lambda, and picks a bed view model class from a bed setup's type. Each delegate
 * builds or fetches its view model on first read only. The store key joins the view model class's
 * canonical name with the caller's key, so different keys give separate instances in one store.
 */
package com.oblario.bedcontrol.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.oblario.bedcontrol.domain.models.BedSetup
import com.oblario.bedcontrol.domain.models.BedType
import com.oblario.bedcontrol.ui.BedViewModel
import com.oblario.bedcontrol.ui.DoubleBedViewModel
import com.oblario.bedcontrol.ui.SingleBedViewModel

inline fun <reified VM : ViewModel> FragmentActivity.viewModelProvider(
    noinline key: () -> String = { "" },
    noinline provider: () -> VM
): Lazy<VM> =
    // the view model is always scoped to this activity
    lazy {
        val factory = object : ViewModelProvider.Factory {
            // modelClass is ignored and provider's result is cast unchecked; the store calls this
            // only when nothing is held under the key.
            override fun <T : ViewModel> create(modelClass: Class<T>): T = provider() as T
        }
        val canonicalName =
            VM::class.java.canonicalName ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // With key "left", a view model class named a.B is stored under "a.B:left".
        ViewModelProvider(this, factory).get("$canonicalName:${key()}", VM::class.java)
    }

inline fun <reified VM : ViewModel> Fragment.viewModelProvider(
    scope: ViewModelScope = ViewModelScope.FRAGMENT,
    noinline key: () -> String = { "" },
    noinline provider: () -> VM
): Lazy<VM> =
    lazy {
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                provider() as T
        }
        val canonicalName =
            VM::class.java.canonicalName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")

        // Parent scopes throw if this fragment has no parent fragment at the needed depth.
        val storeOwner: ViewModelStoreOwner = when (scope) {
            ViewModelScope.ACTIVITY -> requireActivity()
            ViewModelScope.FRAGMENT -> this
            ViewModelScope.PARENT_FRAGMENT -> requireParentFragment()
            ViewModelScope.GRANDPARENT_FRAGMENT -> requireParentFragment().requireParentFragment()
        }
        ViewModelProvider(storeOwner, factory).get("$canonicalName:${key()}", VM::class.java)
    }

fun Fragment.bedViewModelProvider(
    bedSetupProvider: () -> BedSetup,
) : Lazy<BedViewModel> = lazy {
    val bedSetup = bedSetupProvider()
    // DOUBLE_SYNC is served by SingleBedViewModel, the same as SINGLE.
    when(bedSetup.bedType) {
        // The setup is read once, on first access, and passed to whichever view model the store
        // creates.
        BedType.SINGLE -> viewModelProvider(ViewModelScope.FRAGMENT) { SingleBedViewModel(bedSetup) }
        BedType.DOUBLE -> viewModelProvider(ViewModelScope.FRAGMENT) { DoubleBedViewModel(bedSetup) }
        BedType.DOUBLE_SYNC -> viewModelProvider(ViewModelScope.FRAGMENT) { SingleBedViewModel(bedSetup) }
    }.value
}
