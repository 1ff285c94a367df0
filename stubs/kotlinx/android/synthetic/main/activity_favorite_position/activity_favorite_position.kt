// Stand-in (stubs/) for the Kotlin Android Extensions accessors of layout activity_favorite_position (no such compiler plugin for Kotlin 2 outside Gradle).
package kotlinx.android.synthetic.main.activity_favorite_position

import com.oblario.bedcontrol.R

/**
 * Each read calls findViewById anew, while Kotlin Android Extensions keeps found views in a
 * per-activity cache.
 */
val android.app.Activity.favoriteToolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.favoriteToolbar)
val android.app.Activity.favoriteCustomRadioGroup: com.oblario.bedcontrol.ui.views.radio.CustomRadioGroup get() = findViewById(R.id.favoriteCustomRadioGroup)
val android.app.Activity.favoriteRbTelevision: android.widget.RadioButton get() = findViewById(R.id.favoriteRbTelevision)
val android.app.Activity.favoriteRbSleep: android.widget.RadioButton get() = findViewById(R.id.favoriteRbSleep)
val android.app.Activity.favoriteRbRead: android.widget.RadioButton get() = findViewById(R.id.favoriteRbRead)
val android.app.Activity.favoriteRbCustom: com.oblario.bedcontrol.ui.views.radio.EditRadioButton get() = findViewById(R.id.favoriteRbCustom)
val android.app.Activity.favoriteBtnSave: android.widget.Button get() = findViewById(R.id.favoriteBtnSave)
