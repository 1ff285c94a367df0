/*
 * Hosts a single fragment container and, on first creation, shows onboarding or the main screen
 * depending on the stored bed setup. When onboarding reports a finished setup, it swaps in the
 * main screen. It also installs a process-wide RxJava error handler that drops connection and
 * interruption errors and escalates argument and state errors. Back presses go to the visible
 * fragment first.
 */
package com.oblario.bedcontrol.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.preferences.BedSetupPreferences
import com.oblario.bedcontrol.ui.onboarding.OnboardingFragment
import com.polidea.rxandroidble3.exceptions.BleException
import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import timber.log.Timber
import java.io.IOException
import java.net.SocketException

class MainActivity : AppCompatActivity() {

    private val model: MainViewModel by viewModels()
    private val bedSetupPreferences by lazy { BedSetupPreferences(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.main_activity)

        // Reading the delegate creates the view model now, so its keep-alive watchdog starts with
        // the activity rather than on first use.
        initializeViewModel()
        initRxErrorHandler()

        val bedSetup = bedSetupPreferences.getBedSetup()

        // After recreation the fragment manager restores the existing fragment, so adding one here
        // again would stack a duplicate.
        if (savedInstanceState == null) {

            val transaction = supportFragmentManager.beginTransaction()
            if (bedSetup == null) {
                transaction.add(R.id.fragmentContainer, OnboardingFragment.newInstance())
            } else {
                transaction.add(R.id.fragmentContainer, MainFragment.newInstance(bedSetup))
            }
            transaction.commit()
        }
    }

    private fun initializeViewModel() {
        model
    }

    override fun onBackPressed() {
        // The default back action runs unless the fragment in the container implements
        // BackPressListener and returns true, meaning it consumed the press.
        if ((supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? BackPressListener)?.onBackPressed() != true) {
            super.onBackPressed()
        }
    }

    private fun initRxErrorHandler() = RxJavaPlugins.setErrorHandler { error: Throwable ->
        Timber.e("Here be dragons ${error.cause} :: $error")
        // Undeliverable BLE errors reached RxJava after their subscriber was gone and are dropped
        // here.
        if (error is UndeliverableException && error.cause is BleException) {
            return@setErrorHandler
        }
        when (error) {
            is IOException, is SocketException -> return@setErrorHandler
            is InterruptedException -> return@setErrorHandler
            is NullPointerException, is IllegalArgumentException -> {
                // Null-pointer and illegal-argument errors, like the illegal-state ones below, go
                // to the current thread's uncaught-exception handler instead of being swallowed.
                Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), error)
                return@setErrorHandler
            }
            is IllegalStateException -> {
                Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), error)
                return@setErrorHandler
            }
            else -> {
                Timber.tag("Undeliverable exception").w(error)
            }
        }
    }

    override fun onAttachFragment(fragment: Fragment) {
        if (fragment is OnboardingFragment) {
            // This is set on every attach, including a restored onboarding fragment, so it gets
            // the callback again. The callback persists the setup before replacing onboarding with
            // the main screen.
            fragment.onOnboardingFinished = {
                bedSetupPreferences.saveBedSetup(it)
                val transaction = supportFragmentManager.beginTransaction()
                transaction.replace(R.id.fragmentContainer, MainFragment.newInstance(it))
                transaction.commit()
            }
        }
    }

}
