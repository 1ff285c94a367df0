/*
 * Settings screen showing the connected bed's name, its motor count and whether massage is
 * installed, with actions to edit the setup or disconnect. The presenter pushes values in through
 * the three setters each time the screen resumes. The click handlers call the presenter or start
 * other activities directly.
 */
package com.oblario.bedcontrol.presentation.ui.settings.bedsettings

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import android.widget.Button
import android.widget.TextView
import com.oblario.bedcontrol.App
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.injection.components.activities.DaggerBedSettingsViewComponent
import com.oblario.bedcontrol.injection.modules.activities.BedSettingsViewModule
import com.oblario.bedcontrol.presentation.base.BaseActivity
import com.oblario.bedcontrol.presentation.ui.onboarding.OnboardingActivity
import com.oblario.bedcontrol.presentation.ui.setup.SetupActivity
import javax.inject.Inject

class BedSettingsActivity : BaseActivity(), BedSettingsContract.BedSettingsView {

    @Inject
    lateinit var presenter: BedSettingsPresenter

    override fun setBedName(name: String) {
        findViewById<Button>(R.id.bedSettingsBtnBed).text = name
    }

    override fun setBedMotors(count: Int) {
        // The motor count is shown as a plain number, so 2 becomes "2".
        findViewById<AppCompatButton>(R.id.bedSettingsBtnMotor).text = count.toString()
    }

    override fun setMassageEnabled(enabled: Boolean) {
        // Shows the translated yes or no word instead of a raw boolean.
        findViewById<AppCompatButton>(R.id.bedSettingsBtnMassage).text =
                if (enabled) {
                    Translation.defaultSection.yes
                } else {
                    Translation.defaultSection.no
                }
    }

    override fun onDisconnectClicked() {
        // The stored bed is cleared before leaving, so onboarding starts with no bed set.
        presenter.disconnectBed()
        Intent(this, OnboardingActivity::class.java).apply {
            // CLEAR_TASK together with NEW_TASK removes every activity in the current task, so
            // onboarding becomes the only screen and back cannot return to settings.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }.let(this::startActivity)
        finish()
    }

    override fun onDoneClicked() {
        finish()
    }

    override fun onEditClicked() {
        // Setup is pushed on top of this screen, which stays in the back stack; on returning, the
        // presenter's onResume reloads the values.
        Intent(this, SetupActivity::class.java).let(this::startActivity)
    }

    /**
     * Activity lifecycle
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set first and the presenter attached after it, so the view setters the
        // presenter calls find their widgets.
        setContentView(R.layout.activity_bed_settings)
        presenter.onViewCreated(this, lifecycle)
        setupListeners()
    }

    /**
     * Setup
     */

    override fun setupTranslations() {
        val toolbar = findViewById<Toolbar>(R.id.bedSettingsToolbar)
        toolbar.title = Translation.onboarding.setupBed

        findViewById<Button>(R.id.bedSettingsBtnEdit).text = Translation.settings.editBedSetup
        findViewById<TextView>(R.id.bedSettingsTvMotors).text = Translation.settings.numberOfMotors
        findViewById<TextView>(R.id.bedSettingsTvMassage).text = Translation.settings.massageInstalled
    }

    override fun injectDependencies() = DaggerBedSettingsViewComponent.builder()
            .appComponent((application as App).appComponent)
            .bedSettingsViewModule(BedSettingsViewModule())
            .build()
            .inject(this)!!

    override fun setupListeners() {
        // The button that shows the bed name is the disconnect action, and a tap anywhere on the
        // toolbar, not only its navigation icon, closes the screen.
        findViewById<Button>(R.id.bedSettingsBtnBed).setOnClickListener { onDisconnectClicked() }
        findViewById<Button>(R.id.bedSettingsBtnEdit).setOnClickListener { onEditClicked() }
        findViewById<Toolbar>(R.id.bedSettingsToolbar).setOnClickListener { onDoneClicked() }
    }
}
