// Stand-in (stubs/) for the Kotlin Android Extensions accessors of layout activity_favorite_positions (no such compiler plugin for Kotlin 2 outside Gradle).
package kotlinx.android.synthetic.main.activity_favorite_positions

import com.oblario.bedcontrol.R

/**
 * Each read calls findViewById anew, while Kotlin Android Extensions caches found views per
 * activity, so a replaced view there could be returned stale.
 */
val android.app.Activity.favoritesToolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.favoritesToolbar)
val android.app.Activity.favoritesFavoriteBar: com.oblario.bedcontrol.ui.views.favorites.FavoriteButtonBar get() = findViewById(R.id.favoritesFavoriteBar)
val android.app.Activity.favoritesBtn1: com.oblario.bedcontrol.ui.views.favorites.FavoriteButton get() = findViewById(R.id.favoritesBtn1)
val android.app.Activity.favoritesBtn2: com.oblario.bedcontrol.ui.views.favorites.FavoriteButton get() = findViewById(R.id.favoritesBtn2)
val android.app.Activity.favoritesBtn3: com.oblario.bedcontrol.ui.views.favorites.FavoriteButton get() = findViewById(R.id.favoritesBtn3)
val android.app.Activity.favoritesBtn4: com.oblario.bedcontrol.ui.views.favorites.FavoriteButton get() = findViewById(R.id.favoritesBtn4)
val android.app.Activity.favoritesCustomRadioGroup: com.oblario.bedcontrol.ui.views.radio.CustomRadioGroup get() = findViewById(R.id.favoritesCustomRadioGroup)
val android.app.Activity.favoritesRbTelevision: android.widget.RadioButton get() = findViewById(R.id.favoritesRbTelevision)
val android.app.Activity.favoritesRbSleep: android.widget.RadioButton get() = findViewById(R.id.favoritesRbSleep)
val android.app.Activity.favoritesRbRead: android.widget.RadioButton get() = findViewById(R.id.favoritesRbRead)
val android.app.Activity.favoritesRbCustom: com.oblario.bedcontrol.ui.views.radio.EditRadioButton get() = findViewById(R.id.favoritesRbCustom)
val android.app.Activity.favoritesBtnSave: android.widget.Button get() = findViewById(R.id.favoritesBtnSave)
