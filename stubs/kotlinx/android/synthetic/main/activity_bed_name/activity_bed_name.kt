// Stand-in (stubs/) for the Kotlin Android Extensions accessors of layout activity_bed_name (no such compiler plugin for Kotlin 2 outside Gradle).
package kotlinx.android.synthetic.main.activity_bed_name

import com.oblario.bedcontrol.R

val android.app.Activity.bedNameToolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.bedNameToolbar)
val android.app.Activity.bedNameTitle: android.widget.TextView get() = findViewById(R.id.bedNameTitle)
val android.app.Activity.bedNameDescription: android.widget.TextView get() = findViewById(R.id.bedNameDescription)
val android.app.Activity.bedNameEtName: android.widget.EditText get() = findViewById(R.id.bedNameEtName)
