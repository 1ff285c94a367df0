/*
 * Hosts the bed-control, massage and settings screens behind a bottom navigation bar, swapping
 * fragments by menu item id into one container. The presenter is attached in onCreate and detached
 * at the end of onDestroy, and drives the screen through the ControlView methods. Most of those
 * methods wrap their UI work in runOnUiThread so they can be called from other threads. Tapping
 * the bed-name button disconnects and returns to onboarding.
 */
package com.oblario.bedcontrol.presentation.ui.control

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.appcompat.app.AlertDialog
import android.view.View

import com.oblario.bedcontrol.App
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.injection.components.activities.DaggerControlViewComponent
import com.oblario.bedcontrol.presentation.base.BaseActivity
import com.oblario.bedcontrol.presentation.base.BaseFragment
import com.oblario.bedcontrol.presentation.ui.control.fragments.bedcontrol.BedControlFragment
import com.oblario.bedcontrol.presentation.ui.control.fragments.massage.MassageFragment
import com.oblario.bedcontrol.presentation.ui.control.fragments.settings.SettingsFragment
import com.oblario.bedcontrol.presentation.ui.onboarding.OnboardingActivity

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_control.*

import timber.log.Timber

class ControlActivity : BaseActivity(), ControlContract.ControlView {

    /**
     * One fragment instance per tab, created with the activity and reused on every switch. Ids
     * missing from this map are ignored by setFragmentByID.
     */
    private val fragments = hashMapOf<Int, BaseFragment>(
            R.id.action_control to BedControlFragment(),
            R.id.action_massage to MassageFragment(),
            R.id.action_settings to SettingsFragment()
    )

    @Inject lateinit var presenter: ControlPresenter

    private var progressDialog: ProgressDialog? = null

    /**
     * Remembers the chosen tab so setMassageEnabled can reselect it after re-inflating the menu.
     */
    private var currentMenuId = R.id.action_control

    override fun setupTranslations() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_control)
        presenter.onViewCreated(this, lifecycle)
        setupNavigation()
        setupListeners()
        setFragmentByID(currentMenuId)
    }

    override fun injectDependencies() {
        // Must run before onCreate touches presenter, or the lateinit access throws.
        DaggerControlViewComponent.builder().appComponent((application as App).appComponent).build().inject(this)
    }

    @SuppressLint("CommitTransaction")
    override fun setFragmentByID(@IdRes resID: Int) {
        // Unknown ids change neither the fragment nor the header.
        if (!fragments.containsKey(resID)) return
        setSettingsHeader(resID == R.id.action_settings)
        // replace removes the previous tab's fragment. No back-stack entry is added, so Back does
        // not step through tabs.
        supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                .replace(R.id.controlContainer, fragments[resID]!!)
                .disallowAddToBackStack()
                .commit()
    }

    override fun setupNavigation() {
        // A null tint list keeps each icon's own colours.
        controlNavigation.itemIconTintList = null
        controlNavigation.setOnNavigationItemSelectedListener { item ->
            currentMenuId = item.itemId
            setFragmentByID(currentMenuId)
            // Returning true marks the tapped item as selected.
            true
        }
    }

    override fun setBedName(name: String?) {
        runOnUiThread {
            Timber.d("Setting Bed Name: %s", name)
            controlBtnBed.text = name
        }
    }

    override fun setMassageEnabled(isEnabled: Boolean) {
        runOnUiThread {
            with (controlNavigation) {
                menu.clear()
                // Re-inflating resets titles, so they are set again from Translation. The massage
                // item is absent from the no-massage menu, so findItem returns null and its title
                // is skipped.
                inflateMenu(if (isEnabled) R.menu.bottom_navigation_menu else R.menu.bottom_navigation_menu_no_massage)
                menu.findItem(R.id.action_control)?.title = Translation.home.control
                menu.findItem(R.id.action_massage)?.title = Translation.home.massage
                menu.findItem(R.id.action_settings)?.title = Translation.settings.title
                // Restores the tab that was selected before the menu was rebuilt.
                selectedItemId = currentMenuId
            }
        }
    }

    override fun setupListeners() {
        controlBtnBed.setOnClickListener { startOnboardingActivity() }
    }

    override fun startOnboardingActivity() {
        // Disconnects before leaving. CLEAR_TOP removes activities above an existing onboarding
        // instance.
        presenter.disconnectDevice()
        Intent(this, OnboardingActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(this)
        }
    }

    override fun setSettingsHeader(isSettings: Boolean) {
        // The settings tab shows its title in the toolbar and hides the logo and bed button. Other
        // tabs show a blank title with both visible.
        if (isSettings) {
            controlToolbar?.title = Translation.settings.title
            controlIvLogo?.visibility = View.GONE
            controlBtnBed?.visibility = View.GONE
        } else {
            controlToolbar?.title = ""
            controlIvLogo?.visibility = View.VISIBLE
            controlBtnBed?.visibility = View.VISIBLE
        }
    }

    override fun showDisconnectedDialog(show: Boolean) {
        runOnUiThread {
            // The negative button asks the presenter to reconnect; OK only closes the dialog.
            AlertDialog.Builder(this, R.style.BaseDialog)
                    .setTitle(Translation.error.errorTitle)
                    .setMessage(Translation.connecting.deviceDisconnectTitle)
                    .setNegativeButton(Translation.connecting.reconncet, { dialog, which -> presenter.reconnect() })
                    .setPositiveButton(Translation.defaultSection.ok, null)
                    .create()
                    .show()
        }
    }

    override fun showReconnectingDialog(show: Boolean) {
        // Hiding dismisses the dialog but keeps the reference, which a later show or onDestroy
        // dismisses again.
        if (show) {
            // Not indeterminate and cancelable. Any earlier dialog is dismissed before a new one is shown.
            progressDialog?.dismiss()
            progressDialog = ProgressDialog.show(this, Translation.connecting.deviceDisconnectTitle, Translation.connecting.reconnecting, false, true)
        } else
            progressDialog?.let { it.dismiss() }
    }

    override fun showControlErrorDialog(errorMsg: String) {
        runOnUiThread {
            // Shows the given message with a single OK button that only closes it.
            AlertDialog.Builder(this, R.style.BaseDialog)
                    .setTitle(Translation.error.errorTitle)
                    .setMessage(errorMsg)
                    .setNegativeButton(Translation.defaultSection.ok, null)
                    .create()
                    .show()
        }
    }

    override fun onDestroy() {
        // Closes any progress dialog before the window goes away, then detaches the presenter
        // last.
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroy()
        presenter.onViewDetached()
    }
}
