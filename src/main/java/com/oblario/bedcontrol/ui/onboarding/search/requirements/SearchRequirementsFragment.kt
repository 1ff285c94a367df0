/*
 * Gates the search on RxBleClient readiness. On a button press it reads the client state and, for
 * each missing prerequisite, requests it: runtime permissions, enabling Bluetooth, or location
 * settings. Each successful request re-enters checkRequirementsAndContinue until the state is
 * READY, and then onRequirementsFulfilled fires. The layout binds to this fragment, reading its
 * texts and calling its click methods. A parent must set the callbacks before onCreate, which may
 * fire fulfillment at once.
 */
package com.oblario.bedcontrol.ui.onboarding.search.requirements

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import com.oblario.bedcontrol.BR
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.databinding.SearchRequirementsBinding
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.util.RxBluetoothDialog
import com.oblario.bedcontrol.util.bindingProvider
import com.oblario.bedcontrol.util.ignoreValue
import com.polidea.rxandroidble2.RxBleClient
import com.tbruyelle.rxpermissions2.RxPermissions
import timber.log.Timber

class SearchRequirementsFragment : Fragment() {

    var onUpClick: (() -> Unit)? = null

    var onRequirementsFulfilled: (() -> Unit)? = null

    /**
     * Fixed when the fragment is constructed and read by the bound layout.
     */
    val headlineText: CharSequence = Translation.search.titleAllowLocation

    val buttonText: CharSequence = Translation.defaultSection.next

    private val rxPermissions by lazy { RxPermissions(this) }

    /**
     * Lazy, because requireContext only works once the fragment is attached.
     */
    private val rxBleClient by lazy { RxBleClient.create(requireContext()) }

    // Binds this fragment to the layout's data binding variable with id 1
    private val binding by bindingProvider<SearchRequirementsBinding>(R.layout.search_requirements, BR.binding to this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Skips the screen when everything is already ready. This works because the parent's
        // onAttachFragment has set the callback before the child's onCreate runs.
        if(rxBleClient.state == RxBleClient.State.READY){
            onRequirementsFulfilled?.invoke()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    /**
     * The clicked view is ignored; any caller runs the same check.
     */
    fun onButtonClick(view: View){
        checkRequirementsAndContinue()
    }

    private fun checkRequirementsAndContinue() {
        with(rxBleClient) {
            when (state) {
                // Throws instead of showing a screen for this state.
                RxBleClient.State.BLUETOOTH_NOT_AVAILABLE -> throw IllegalStateException("Bluetooth should be available per Manifest requirement")
                RxBleClient.State.LOCATION_PERMISSION_NOT_GRANTED -> requestLocationPermission()
                RxBleClient.State.BLUETOOTH_NOT_ENABLED -> requestEnableBluetooth()
                RxBleClient.State.LOCATION_SERVICES_NOT_ENABLED -> requestEnableLocation()
                RxBleClient.State.READY -> onRequirementsFulfilled?.invoke()
                else -> {
                }
            }
        }
    }

    fun onUpClick(view: View){
        onUpClick?.invoke()
    }

    private fun requestLocationPermission() {
        // Requests scan and connect permissions together in one array; the subscriber receives
        // true only when all of them are granted.
        val client = RxBleClient.create(requireContext())
        rxPermissions
            .request(*client.recommendedScanRuntimePermissions + client.recommendedConnectRuntimePermissions)
            .subscribe { granted ->
                if (granted) { // All requested permissions are granted
                    // A denial leaves the screen as it is, waiting for the next tap.
                    checkRequirementsAndContinue()
                }
            }
            .ignoreValue
    }

    private fun requestEnableBluetooth() {
        // Success re-checks the state; the error handler is empty, so a refusal just leaves the
        // screen as it is.
        RxBluetoothDialog.create(requireContext())
            .subscribe({
                checkRequirementsAndContinue()
            },{

            })
            .ignoreValue
    }

    private fun requestEnableLocation() {
        // A low-power request is enough for the settings check. setAlwaysShow asks the resolution
        // dialog to be shown.
        val mLocationRequest = LocationRequest()
            .setPriority(LocationRequest.PRIORITY_LOW_POWER)

        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(mLocationRequest)
            .setAlwaysShow(true)

        val client: SettingsClient = LocationServices.getSettingsClient(requireContext())
        val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())

        // Success only logs; nothing advances from here.
        task.addOnSuccessListener {
            Timber.d("Settings success")
        }
        task.addOnFailureListener { exception ->
            Timber.d("Settings failure")
            // Failures other than an ApiException, and status codes other than the two below, are
            // ignored.
            when ((exception as? ApiException)?.statusCode) {
                // The cast is safe here, because this status code is carried by a resolvable
                // exception.
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->
                    // Pop Dialog asking user to allow Location for the application
                    try {
                        // Show the dialog by calling startResolutionForResult(),
                        // and check the result in onActivityResult().
                        val resolvable: ResolvableApiException =
                            exception as ResolvableApiException
                        resolvable.startResolutionForResult(
                            requireActivity(),
                            REQUEST_CHECK_SETTINGS
                        )
                    } catch (sendEx: IntentSender.SendIntentException) {
                        // Only logs; the user stays on this screen.
                        Timber.e("Unable to execute request.")
                    }

                // SETTINGS_CHANGE_UNAVAILABLE -> Location settings are inadequate, and cannot be fixed here. Dialog not created.
                // Open up Settings.LOCATION_SOURCE_SETTINGS is most likely the cleanest way for user.
                LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                    // No result is awaited from the settings screen, so after returning the user
                    // taps again to re-check.
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivity(intent);
                }
            }
        }
        task.addOnCanceledListener {
            Timber.d("Cancelled request")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK re-checks; a cancelled dialog leaves the screen unchanged.
        if(requestCode == REQUEST_CHECK_SETTINGS && resultCode == Activity.RESULT_OK){ //Location Settings enabled by user.
            checkRequirementsAndContinue()
        }
    }

    companion object {
        /**
         * Lets onActivityResult tell the location-settings resolution apart from other results.
         */
        private const val REQUEST_CHECK_SETTINGS = 8234

        fun newInstance(): SearchRequirementsFragment = SearchRequirementsFragment()

        /**
         * Builds its own client from the given context, so a caller can decide before creating the
         * fragment. For example, when the location permission is missing the state isn't READY, so
         * this returns true.
         */
        fun shouldShow(context: Context): Boolean {
            return RxBleClient.create(context).state != RxBleClient.State.READY
        }
    }

}
