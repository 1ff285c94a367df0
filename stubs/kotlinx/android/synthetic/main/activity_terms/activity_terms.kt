// Stand-in (stubs/) for the Kotlin Android Extensions accessors of layout activity_terms (no such compiler plugin for Kotlin 2 outside Gradle).
package kotlinx.android.synthetic.main.activity_terms

import com.oblario.bedcontrol.R

val android.app.Activity.termsToolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.termsToolbar)
val android.app.Activity.termsTvTitle: android.widget.TextView get() = findViewById(R.id.termsTvTitle)
val android.app.Activity.termsTvContent: android.widget.TextView get() = findViewById(R.id.termsTvContent)
