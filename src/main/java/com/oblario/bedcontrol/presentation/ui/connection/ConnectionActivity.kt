/*
 * Screen shown while the app connects to a chosen bed: it spins a connection icon, watches
 * Bluetooth bond-state broadcasts, and leaves bonding and connecting to the injected presenter,
 * which reports back through the view callbacks. On success a tick fades in, and when that
 * animation ends the activity moves on to control if setup is done or to setup otherwise. Failure,
 * cancel, or a declined enable dialog sends the user back to onboarding. The bond receiver is
 * registered on every resume and unregistered when bonding completes or the activity is destroyed,
 * with isReceiverRegistered keeping those calls paired.
 */
package com.oblario.bedcontrol.presentation.ui.connection

import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.oblario.bedcontrol.App
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.injection.components.activities.DaggerConnectionViewComponent
import com.oblario.bedcontrol.injection.modules.activities.ConnectionViewModule
import com.oblario.bedcontrol.presentation.base.BaseActivity
import com.oblario.bedcontrol.presentation.ui.control.ControlActivity
import com.oblario.bedcontrol.presentation.ui.onboarding.OnboardingActivity
import com.oblario.bedcontrol.presentation.ui.setup.SetupActivity
import com.oblario.bedcontrol.util.BluetoothUtils
import com.oblario.bedcontrol.util.InAndStayInterpolator
import com.oblario.bedcontrol.util.LocationUtils
import com.oblario.bedcontrol.util.PermissionUtils

import javax.inject.Inject

import timber.log.Timber

class ConnectionActivity : BaseActivity(), ConnectionContract.ConnectionView {

    @Inject
    lateinit var presenter: ConnectionPresenter

    /**
     * Set by the cancel button and checked after the success animation and in startSetupActivity,
     * so a late connection result opens no new screen once the user has left.
     */
    private var isCanceled: Boolean = false

    /**
     * Tracks whether bondReceiver is currently registered, because unregistering a receiver that
     * is not registered throws IllegalArgumentException.
     */
    var isReceiverRegistered = false

    lateinit var bondReceiver: BroadcastReceiver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_connection)
        // presenter is lateinit, so injection must already have run when this line executes, or
        // the access throws UninitializedPropertyAccessException.
        presenter.onViewCreated(this, lifecycle)

        val imageViewTick = findViewById<ImageView>(R.id.connectionIvTick)
        imageViewTick.alpha = 0F

        val ivConnection = findViewById<ImageView>(R.id.connectionIvConnection)
        ivConnection.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate_infinite))

        val button = findViewById<Button>(R.id.connectionBtnCancel)
        // Cancel marks the flow as canceled so pending success callbacks open nothing, then
        // disconnects and returns to onboarding.
        button.setOnClickListener {
            isCanceled = true
            presenter.disconnectDevice()
            startOnboardingActivity()
        }
    }

    override fun onResume() {
        super.onResume()
        registerReceiver()
    }

    private fun registerReceiver() {
        // Drop the receiver from a previous resume before a new one replaces it
        if (isReceiverRegistered) unregisterReceiver(bondReceiver)
        val filter = IntentFilter()
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
        // getBondReciever overwrites bondReceiver, so this must come after the unregister above or
        // the previous receiver could never be removed; the two-argument call resolves to
        // Context.registerReceiver, not this private overload.
        registerReceiver(getBondReciever(), filter)
        isReceiverRegistered = true
    }

    fun getBondReciever(): BroadcastReceiver {
        bondReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                Timber.d("Bond state: %s", device.bondState)

                // Only the two end states act; other states such as BOND_BONDING fall through with
                // no action.
                when (device.bondState) {
                    // When a device drops back to no bond, the presenter is asked to start bonding
                    // again.
                    BluetoothDevice.BOND_NONE -> {
                        presenter.startBonding()
                    }
                    BluetoothDevice.BOND_BONDED -> {
                        Timber.d("BOND_BONDED")
                        presenter.connectDevice()
                        // Once bonded, the receiver unregisters itself and clears the flag, so
                        // neither onDestroy nor the next registerReceiver unregisters it a second
                        // time.
                        unregisterReceiver(bondReceiver)
                        isReceiverRegistered = false
                    }
                }
            }
        }
        return bondReceiver
    }

    override fun setupTranslations() {
        val connectionToolbar = findViewById<Toolbar>(R.id.connectionToolbar)
        connectionToolbar.title = Translation.search.connectingTitle

        val bedTextView = findViewById<TextView>(R.id.connectionTvBed)
        bedTextView.text = Translation.connecting.bed

        val cancelButton = findViewById<Button>(R.id.connectionBtnCancel)
        cancelButton.text = Translation.defaultSection.cancel
    }

    override fun injectDependencies() {
        val appComponent = (application as App).appComponent
        DaggerConnectionViewComponent.builder()
                .appComponent(appComponent)
                .connectionViewModule(ConnectionViewModule())
                .build()
                .inject(this)
    }

    override fun setBedName(name: String?) {
        val textViewBedName = findViewById<TextView>(R.id.connectionTvBedName)
        textViewBedName.text = name
    }

    override fun connectionSuccessful(isSetup: Boolean) {
        Timber.d("Connection Successful")
        // The tick starts at alpha 0 from onCreate; here it waits 1000 ms and then fades in over
        // 1000 ms, so navigation happens about 2 s after this call.
        findViewById<ImageView>(R.id.connectionIvTick)
                .animate()
                .alpha(1F)
                .setStartDelay(1000L)
                .setDuration(1000L)
                .setInterpolator(InAndStayInterpolator())
                .withEndAction(Runnable {
                    // With isSetup true the user goes to control unless canceled; with false,
                    // startSetupActivity runs and does its own cancel check after retitling the
                    // toolbar.
                    if (isSetup) {
                        if (!isCanceled) startControlActivity()
                    }
                    else
                        startSetupActivity()
                })
    }

    override fun connectionFailed() {
        Timber.d("Connection Failed")
        // runOnUiThread lets this callback come from a non-UI thread; the dialog's OK button leads
        // back to onboarding.
        runOnUiThread {

            AlertDialog.Builder(this, R.style.BaseDialog)
                    .setTitle(Translation.error.errorTitle)
                    .setMessage(Translation.error.connectionError)
                    .setPositiveButton(Translation.defaultSection.ok) { _, _ -> startOnboardingActivity() }
                    .create()
                    .show()
        }
    }

    override fun startOnboardingActivity() {
        Timber.d("Starting Onboarding Activity")
        // Disconnects first, so every path back to onboarding leaves the bed disconnected.
        presenter.disconnectDevice()
        val i = Intent(this, OnboardingActivity::class.java)
        // CLEAR_TOP closes any activities above an existing onboarding instance, and finish()
        // removes this screen as well.
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(i)
        finish()
    }

    override fun startSetupActivity() {
        val toolbar = findViewById<Toolbar>(R.id.connectionToolbar)
        toolbar.title = Translation.onboarding.done
        // The toolbar is retitled before the cancel check, so a canceled connection still shows
        // the done title but opens nothing.
        if (isCanceled) return
        val i = Intent(this, SetupActivity::class.java)
        // NEW_TASK together with CLEAR_TASK empties the task, so setup becomes its root and Back
        // cannot return to connection or onboarding.
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(i)
        finish()
    }

    override fun startControlActivity() {
        val i = Intent(this, ControlActivity::class.java)
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(i)
        finish()
    }

    // region Manage Permission Lifecycle

    override fun isBluetoothEnabled() = BluetoothUtils.isBluetoothEnabled()

    override fun isLocationEnabled() = LocationUtils.isLocationEnabled(this)

    override fun showBluetoothEnableDialog() {
        BluetoothUtils.requestEnableBluetoothAdapter(this)
    }

    override fun showLocationEnableDialog() {
        LocationUtils.showDialogForActivatingLocation(this, object : LocationUtils.LocationHelperListener {
            // Only onDecline is overridden; declining the location prompt returns to onboarding.
            override fun onDecline() {
                startOnboardingActivity()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d("onActivityResult: %s %s %s", requestCode, resultCode, data)

        // Any result other than RESULT_OK, for any request code, sends the user back to
        // onboarding; an OK result for the location or Bluetooth request is only logged.
        if (resultCode == Activity.RESULT_OK) {
            // Location Enable
            if (requestCode == PermissionUtils.PERMISSION_REQUEST_CODE) {
                Timber.d("Location Turned On -> Starting Scan")
            }

            // Bluetooth Enable
            if (requestCode == BluetoothUtils.REQUEST_CODE) {
                Timber.d("Bluetooth Turned On -> Starting Scan")
            }
        } else {
            // User declined -> back to onboarding
            startOnboardingActivity()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only while still registered, since a receiver that already removed itself on
        // BOND_BONDED would make this call throw.
        if (isReceiverRegistered) unregisterReceiver(bondReceiver)
    }
}
