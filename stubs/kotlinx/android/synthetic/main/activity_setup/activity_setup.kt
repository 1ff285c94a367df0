// Stand-in (stubs/) for the Kotlin Android Extensions accessors of layout activity_setup (no such compiler plugin for Kotlin 2 outside Gradle).
package kotlinx.android.synthetic.main.activity_setup

import com.oblario.bedcontrol.R

val android.app.Activity.setupToolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.setupToolbar)
val android.app.Activity.setupViewPager: com.oblario.bedcontrol.ui.views.CustomViewPager get() = findViewById(R.id.setupViewPager)
