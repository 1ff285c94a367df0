// Stand-in (stubs/) for the Kotlin Android Extensions accessors of layout activity_about (no such compiler plugin for Kotlin 2 outside Gradle).
package kotlinx.android.synthetic.main.activity_about

import com.oblario.bedcontrol.R

val android.app.Activity.aboutToolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.aboutToolbar)
val android.app.Activity.aboutTvContent: android.widget.TextView get() = findViewById(R.id.aboutTvContent)
val android.app.Activity.aboutBtnWebsite: android.widget.Button get() = findViewById(R.id.aboutBtnWebsite)
val android.app.Activity.aboutBtnTrouble: android.widget.Button get() = findViewById(R.id.aboutBtnTrouble)
