/*
 * Shows a loading screen while a view model registers one or two beds, then reports the result to
 * the host. newInstance stores each Bluetooth device and bed name in the argument bundle, and lazy
 * properties read them back on first use. The view model is built from those values through a
 * custom factory, so it must not be touched before arguments are set. Once the activity exists,
 * the fragment watches the view model's registration event. Success passes the bed IDs to
 * onRegistrationSuccessful, and failure shows a dialog whose dismissal calls onRegistrationFailed.
 */
package com.oblario.bedcontrol.ui.onboarding.registration

import android.bluetooth.BluetoothDevice
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.oblario.bedcontrol.BR
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.databinding.RegistrationBinding
import com.oblario.bedcontrol.util.ViewModelScope
import com.oblario.bedcontrol.util.bindingProvider
import com.oblario.bedcontrol.util.errorWithMissingArgument
import com.oblario.bedcontrol.util.nullableStringExtra
import com.oblario.bedcontrol.util.stringExtra
import com.oblario.bedcontrol.util.unsafeLazy

class RegistrationFragment : Fragment() {

    companion object {

        private const val EXTRA_PRIMARY_WIFI_MODULE = "extra_primary_wifi_module"
        private const val EXTRA_PRIMARY_BED_NAME = "extra_primary_bed_name"
        private const val EXTRA_SECONDARY_WIFI_MODULE = "extra_secondary_wifi_module"
        private const val EXTRA_SECONDARY_BED_NAME = "extra_secondary_bed_name"

        fun newInstance(
            primaryWifiModule: BluetoothDevice,
            primaryBedName: String,
            secondaryWifiModule: BluetoothDevice?,
            secondaryBedName: String?,
        ): RegistrationFragment = RegistrationFragment().apply {
            // The secondary device and name may be null; they are stored as null entries, and the
            // reads below treat them as absent.
            arguments = bundleOf(
                EXTRA_PRIMARY_WIFI_MODULE to primaryWifiModule,
                EXTRA_PRIMARY_BED_NAME to primaryBedName,
                EXTRA_SECONDARY_WIFI_MODULE to secondaryWifiModule,
                EXTRA_SECONDARY_BED_NAME to secondaryBedName,
            )
        }
    }

    // the fragment is bound as data binding variable 1
    private val binding: RegistrationBinding by bindingProvider(R.layout.registration, BR.binding to this)
    /**
     * The primary device is required, so a missing entry falls through to errorWithMissingArgument
     * instead of yielding null.
     */
    private val primaryWifiModule: BluetoothDevice by unsafeLazy {
        arguments?.getParcelable<BluetoothDevice>(EXTRA_PRIMARY_WIFI_MODULE)
            ?: errorWithMissingArgument(EXTRA_PRIMARY_WIFI_MODULE)
    }
    private val primaryBedName: String by stringExtra(EXTRA_PRIMARY_BED_NAME)
    /**
     * The secondary device is optional and stays null when the bundle has no value for it.
     */
    private val secondaryWifiModule: BluetoothDevice? by unsafeLazy {
        arguments?.getParcelable<BluetoothDevice>(EXTRA_SECONDARY_WIFI_MODULE)
    }
    private val secondaryBedName: String? by nullableStringExtra(EXTRA_SECONDARY_BED_NAME)

    /**
     * The factory ignores modelClass and always builds RegistrationViewModel; the unchecked cast
     * holds because get below only asks for that class.
     */
    private val model: RegistrationViewModel by lazy {
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                RegistrationViewModel(
                    primaryWifiModule,
                    primaryBedName,
                    secondaryWifiModule,
                    secondaryBedName,
                ) as T
        }
        val canonicalName = RegistrationViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // Scope is fixed at FRAGMENT, so the owner is this fragment and the view model lives as
        // long as its store.
        val scope = ViewModelScope.FRAGMENT
        val owner: ViewModelStoreOwner = when (scope) {
            ViewModelScope.ACTIVITY -> requireActivity()
            ViewModelScope.FRAGMENT -> this
            ViewModelScope.PARENT_FRAGMENT -> requireParentFragment()
            ViewModelScope.GRANDPARENT_FRAGMENT -> requireParentFragment().requireParentFragment()
        }
        // The store keys the instance by canonical name plus a colon, so a recreated fragment with
        // the same store reuses it and the factory is not called again.
        ViewModelProvider(owner, factory).get("$canonicalName:", RegistrationViewModel::class.java)
    }

    /**
     * The host assigns these; while they are null, results are dropped.
     */
    var onRegistrationSuccessful: ((primaryBedID: String, secondaryBedID: String?) -> Unit)? = null
    var onRegistrationFailed: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // disable UI
        binding.loadingView.setLoading()

        // return UI
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // observe registration
        model.registrationEvent.observe(viewLifecycleOwner) { event ->
            when (val result = event.contentIfNotHandled ?: return@observe) {
                is RegistrationViewModel.Result.Success -> {
                    onRegistrationSuccessful?.invoke(result.primaryBedId, result.secondaryBedId)
                }
                is RegistrationViewModel.Result.Failure -> {
                    showErrorDialog()
                }
            }
        }
    }

    private fun showErrorDialog() {
        // OK only closes the dialog; any dismissal, by button or otherwise, reports the failure.
        MaterialAlertDialogBuilder(requireContext())
            .setMessage("Error registering device")
            .setPositiveButton("OK") { _, _ -> }
            .setOnDismissListener {
                onRegistrationFailed?.invoke()
            }
            .show()
    }
}
