/*
 * Screen where the user edits the bed's name in one text field. The presenter fills the field when
 * the screen resumes and writes its text back to the bed repository when it pauses. The activity
 * exposes the field through the bedName property, sets the translated labels, and closes on
 * toolbar navigation.
 */
package com.oblario.bedcontrol.presentation.ui.settings.bedname

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import android.widget.EditText
import android.widget.TextView
import com.oblario.bedcontrol.App
import com.oblario.bedcontrol.presentation.base.trackScreenHit
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.injection.components.activities.DaggerBedNameViewComponent
import com.oblario.bedcontrol.injection.modules.activities.BedNameViewModule
import com.oblario.bedcontrol.presentation.base.BaseActivity
import javax.inject.Inject

class BedNameActivity : BaseActivity(), BedNameContract.BedNameView {

    /**
     * Filled by injectDependencies through the Dagger component. Because it is lateinit, any read
     * before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: BedNamePresenter

    /**
     * Has no backing field: every read and write goes straight to the EditText, so the presenter
     * always sees the text as it is currently typed.
     */
    override var bedName: String
        get() = findViewById<EditText>(R.id.bedNameEtName).text.toString()
        set(name) = findViewById<EditText>(R.id.bedNameEtName).setText(name)

    /**
     * Activity lifecycle
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the presenter is attached, because the presenter's
        // callbacks reach the EditText through bedName.
        setContentView(R.layout.activity_bed_name)
        presenter.onViewCreated(this, lifecycle)
        App.instance.trackScreenHit("DeviceName")
        setupClickListeners()
    }

    /**
     * Setup
     */

    override fun injectDependencies() = DaggerBedNameViewComponent.builder()
            .appComponent((application as App).appComponent)
            .bedNameViewModule(BedNameViewModule())
            .build()
            .inject(this)!!

    override fun setupTranslations() {
        val toolbar = findViewById<Toolbar>(R.id.bedNameToolbar)
        toolbar.title = Translation.settings.bedName

        val title = findViewById<TextView>(R.id.bedNameTitle)
        title.text = Translation.bedName.title

        val description = findViewById<TextView>(R.id.bedNameDescription)
        description.text = Translation.bedName.subtitle
    }

    /**
     * Connects all listeners for buttons, checkboxes etc to the view
     * Should be run from onCreate()
     */
    override fun setupClickListeners() {
        val toolbar = findViewById<Toolbar>(R.id.bedNameToolbar)
        toolbar.setNavigationOnClickListener { finish() }
    }
}
