// Stand-in for RxPermissions (com.github.tbruyelle, not served here): asks Android for runtime permissions through a headless fragment and emits whether all were granted.
package com.tbruyelle.rxpermissions2

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import io.reactivex.subjects.SingleSubject

class RxPermissions(private val fragment: Fragment) {

    /** Emits true once when every permission is granted (at once if they already are), else false. */
    fun request(vararg permissions: String): Observable<Boolean> = Observable.defer {
        val context = fragment.requireContext()
        if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            Observable.just(true)
        } else {
            val result = SingleSubject.create<Boolean>()
            val request = PermissionRequestFragment().apply {
                this.permissions = arrayOf(*permissions)
                this.onResult = result::onSuccess
            }
            fragment.childFragmentManager.beginTransaction().add(request, TAG).commitNow()
            result.toObservable()
        }
    }

    internal class PermissionRequestFragment : Fragment() {
        var permissions: Array<String> = emptyArray()
        var onResult: (Boolean) -> Unit = {}
        private var launched = false

        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grants ->
            onResult(permissions.all { grants[it] == true })
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        override fun onStart() {
            super.onStart()
            if (!launched) {
                launched = true
                launcher.launch(permissions)
            }
        }
    }

    private companion object {
        const val TAG = "RxPermissions"
    }
}
