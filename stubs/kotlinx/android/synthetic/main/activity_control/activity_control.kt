// Stand-in (stubs/) for the Kotlin Android Extensions accessors of layout activity_control (no such compiler plugin for Kotlin 2 outside Gradle).
package kotlinx.android.synthetic.main.activity_control

import com.oblario.bedcontrol.R

val android.app.Activity.controlToolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.controlToolbar)
val android.app.Activity.controlIvLogo: android.widget.ImageView get() = findViewById(R.id.controlIvLogo)
val android.app.Activity.controlBtnBed: android.widget.Button get() = findViewById(R.id.controlBtnBed)
val android.app.Activity.controlContainer: android.widget.FrameLayout get() = findViewById(R.id.controlContainer)
val android.app.Activity.controlNavigation: com.google.android.material.bottomnavigation.BottomNavigationView get() = findViewById(R.id.controlNavigation)
