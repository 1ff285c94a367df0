// Stand-in (stubs/) for the Kotlin Android Extensions accessors of layout activity_connection (no such compiler plugin for Kotlin 2 outside Gradle).
package kotlinx.android.synthetic.main.activity_connection

import com.oblario.bedcontrol.R

val android.app.Activity.connectionToolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.connectionToolbar)
val android.app.Activity.connectionTvBed: android.widget.TextView get() = findViewById(R.id.connectionTvBed)
val android.app.Activity.connectionTvBedName: android.widget.TextView get() = findViewById(R.id.connectionTvBedName)
val android.app.Activity.connectionIvConnection: android.widget.ImageView get() = findViewById(R.id.connectionIvConnection)
val android.app.Activity.connectionIvTick: android.widget.ImageView get() = findViewById(R.id.connectionIvTick)
val android.app.Activity.connectionBtnCancel: android.widget.Button get() = findViewById(R.id.connectionBtnCancel)
