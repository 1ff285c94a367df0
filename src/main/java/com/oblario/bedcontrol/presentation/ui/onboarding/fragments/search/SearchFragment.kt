/*
 * Shows the onboarding device search screen: a list of found devices, filled by the presenter
 * through addDevice and clearDevices, and a button that steps the onboarding back. The fragment
 * answers the presenter's questions about permissions, Bluetooth and location and opens the system
 * prompts to enable them. It relays their results, starting a scan on success and setting
 * presenter.deniedPermissions otherwise. A tap on a device or on the demo entry stops the scan and
 * hands the device, or null for the demo, to the presenter. finishSearchFragment then moves the
 * host on to the connection activity.
 */
package com.oblario.bedcontrol.presentation.ui.onboarding.fragments.search

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import com.oblario.bedcontrol.App
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.injection.components.fragments.DaggerSearchViewComponent
import com.oblario.bedcontrol.injection.modules.fragments.SearchViewModule
import com.oblario.bedcontrol.presentation.base.BaseFragment
import com.oblario.bedcontrol.presentation.ui.onboarding.OnboardingActivity
import com.oblario.bedcontrol.ui.adapters.SearchAdapter
import com.oblario.bedcontrol.util.BluetoothUtils
import com.oblario.bedcontrol.util.LocationUtils
import com.oblario.bedcontrol.util.PermissionUtils
import com.oblario.sdk.models.device.Device

import javax.inject.Inject

import timber.log.Timber

class SearchFragment : BaseFragment(), SearchContract.SearchView {

    @Inject
    lateinit var presenter: SearchPresenter

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater?.inflate(R.layout.fragment_onboarding_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attach first so the presenter is bound before the recycler and the button can deliver
        // events.
        presenter.onViewCreated(this, lifecycle)
        setupRecycler()
        setupClickListeners()
    }

    override fun setupTranslations() {
        view!!.findViewById<Button>(R.id.searchBtnShow).text = Translation.search.show
    }

    override fun injectDependencies() {
        val appComponent = (requireActivity().application as App).appComponent
        DaggerSearchViewComponent.builder()
                .appComponent(appComponent)
                .searchViewModule(SearchViewModule())
                .build()
                .inject(this)
    }

    override fun setupRecycler() {
        Timber.d("Setting Up Recycler")
        val manager = LinearLayoutManager(context)
        view!!.findViewById<RecyclerView>(R.id.searchRecyclerView).layoutManager = manager
        // Both lookups find the same RecyclerView. searchAdapter is already set, because
        // properties are initialized when the fragment is constructed.
        view!!.findViewById<RecyclerView>(R.id.searchRecyclerView).adapter = searchAdapter
    }

    override fun setupClickListeners() {
        // Unchecked cast, so the host must be an OnboardingActivity; this button steps the
        // onboarding state back.
        view!!.findViewById<Button>(R.id.searchBtnShow).setOnClickListener {
            (activity as OnboardingActivity).moveStateBackward()
        }
    }

    override fun clearDevices() {
        Timber.d("Clearing Devices")
        searchAdapter.clearDevices()
    }

    override fun addDevice(device: Device) {
        Timber.d("Adding Device: %s", device)
        searchAdapter.addDevice(device)
    }

    override fun finishSearchFragment() {
        // Unlike the click handlers, this checks the host type first, so with any other host
        // nothing happens.
        if (activity is OnboardingActivity) {
            (activity as OnboardingActivity).startConnectionActivity()
        }
    }

    override fun deviceClicked(device: Device?) {
        Timber.d("Device Clicked: %s", device)
        // Scanning is halted before the presenter acts on the chosen device.
        presenter.stopScan()
        presenter.onDeviceClicked(device)
    }

    override fun hasPermissions(): Boolean {
        // Both permission sets are needed; && skips the location check when the Bluetooth
        // permission is missing.
        val hasPermissions = PermissionUtils.hasBluetoothPermissions(activity) &&
                PermissionUtils.hasLocationPermissions(activity)
        Timber.d("Checking Permissions: %b", hasPermissions)
        return hasPermissions
    }

    override fun requestPermissions() {
        Timber.d("Requesting Permissions")
        PermissionUtils.requestPermissions(this)
    }

    override fun isBluetoothEnabled(): Boolean {
        return BluetoothUtils.isBluetoothEnabled()
    }

    override fun isLocationEnabled(): Boolean {
        return LocationUtils.isLocationEnabled(requireContext())
    }

    override fun showBluetoothEnableDialog() {
        BluetoothUtils.requestEnableBluetoothAdapter(this)
    }

    override fun showLocationEnableDialog() {
        LocationUtils.showDialogForActivatingLocation(
                this,
                object : LocationUtils.LocationHelperListener {
                    override fun onDecline() {
                    }
                })
    }

    override fun onRequestPermissionsResult(
            requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Timber.d("Permission Request Result: %s %s", requestCode, grantResults)
        // Only the first grant result is checked. If it is granted, a scan starts. An empty
        // result, as when the request is interrupted, or a denied first entry marks permissions as
        // denied.
        if (requestCode == PermissionUtils.PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Timber.d("Permissions Accepted -> Starting Scan")
                presenter.startScan()
            } else {
                presenter.deniedPermissions = true
            }
        }
        Timber.d("Permission denied: %b", presenter.deniedPermissions)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.d("onActivityResult: %s %s %s", requestCode, resultCode, data)
        // Any OK result starts a scan whatever the request code, which covers both the location
        // and the Bluetooth prompts; the code checks only pick the log line. Any other result
        // code, such as a cancel, sets deniedPermissions.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PermissionUtils.PERMISSION_REQUEST_CODE) {
                Timber.d("Location Turned On -> Starting Scan")
            }
            if (requestCode == BluetoothUtils.REQUEST_CODE) {
                Timber.d("Bluetooth Turned On -> Starting Scan")
            }
            presenter.startScan()
        } else {
            presenter.deniedPermissions = true
        }
        Timber.d("Permission denied: %b", presenter.deniedPermissions)
    }

    /**
     * Declared last but initialized at construction, before any lifecycle call. The demo entry
     * maps to deviceClicked(null).
     */
    private val searchAdapter = SearchAdapter(object : SearchAdapter.OnDeviceClickListener {
        override fun onDeviceClicked(device: Device?) {
            this@SearchFragment.deviceClicked(device)
        }

        override fun onDemoClicked() {
            this@SearchFragment.deviceClicked(null)
        }
    })

}
