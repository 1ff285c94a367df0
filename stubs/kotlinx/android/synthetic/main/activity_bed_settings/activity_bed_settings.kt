// Stand-in (stubs/) for the Kotlin Android Extensions accessors of layout activity_bed_settings (no such compiler plugin for Kotlin 2 outside Gradle).
package kotlinx.android.synthetic.main.activity_bed_settings

import com.oblario.bedcontrol.R

/**
 * Each read calls findViewById anew, while Kotlin Android Extensions caches found views per
 * activity.
 */
val android.app.Activity.bedSettingsToolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.bedSettingsToolbar)
val android.app.Activity.bedSettingsBtnBed: android.widget.Button get() = findViewById(R.id.bedSettingsBtnBed)
val android.app.Activity.bedSettingsTvMotors: android.widget.TextView get() = findViewById(R.id.bedSettingsTvMotors)
val android.app.Activity.bedSettingsBtnMotor: androidx.appcompat.widget.AppCompatButton get() = findViewById(R.id.bedSettingsBtnMotor)
val android.app.Activity.bedSettingsTvMassage: android.widget.TextView get() = findViewById(R.id.bedSettingsTvMassage)
val android.app.Activity.bedSettingsBtnMassage: androidx.appcompat.widget.AppCompatButton get() = findViewById(R.id.bedSettingsBtnMassage)
val android.app.Activity.bedSettingsBtnEdit: android.widget.Button get() = findViewById(R.id.bedSettingsBtnEdit)
