// Stand-in (stubs/) for the Kotlin Android Extensions accessors of layout fragment_bed_control (no such compiler plugin for Kotlin 2 outside Gradle).
package kotlinx.android.synthetic.main.fragment_bed_control

import com.oblario.bedcontrol.R

/**
 * requireView() throws IllegalStateException when the fragment has no view, where Kotlin Android
 * Extensions returns null; it also caches found views per fragment, which this stub does not.
 */
val androidx.fragment.app.Fragment.bedControlBedView: com.oblario.bedcontrol.ui.views.BedView get() = requireView().findViewById(R.id.bedControlBedView)
val androidx.fragment.app.Fragment.controlMultiUp: android.widget.Button get() = requireView().findViewById(R.id.controlMultiUp)
val androidx.fragment.app.Fragment.controlMultiDown: android.widget.Button get() = requireView().findViewById(R.id.controlMultiDown)
val androidx.fragment.app.Fragment.controlSingleUp: android.widget.Button get() = requireView().findViewById(R.id.controlSingleUp)
val androidx.fragment.app.Fragment.controlSingleDown: android.widget.Button get() = requireView().findViewById(R.id.controlSingleDown)
val androidx.fragment.app.Fragment.bedControlBtnLightToggle: android.widget.Button get() = requireView().findViewById(R.id.bedControlBtnLightToggle)
val androidx.fragment.app.Fragment.bedControlTvFavoriteTitle: android.widget.TextView get() = requireView().findViewById(R.id.bedControlTvFavoriteTitle)
val androidx.fragment.app.Fragment.bedControlFavoritesLinearLayout: android.widget.LinearLayout get() = requireView().findViewById(R.id.bedControlFavoritesLinearLayout)
val androidx.fragment.app.Fragment.bedControlBtnFav1: com.oblario.bedcontrol.ui.views.favorites.FavoriteButton get() = requireView().findViewById(R.id.bedControlBtnFav1)
val androidx.fragment.app.Fragment.bedControlBtnFav2: com.oblario.bedcontrol.ui.views.favorites.FavoriteButton get() = requireView().findViewById(R.id.bedControlBtnFav2)
val androidx.fragment.app.Fragment.bedControlBtnFav3: com.oblario.bedcontrol.ui.views.favorites.FavoriteButton get() = requireView().findViewById(R.id.bedControlBtnFav3)
val androidx.fragment.app.Fragment.bedControlBtnFav4: com.oblario.bedcontrol.ui.views.favorites.FavoriteButton get() = requireView().findViewById(R.id.bedControlBtnFav4)
val androidx.fragment.app.Fragment.flatPosBtn: android.widget.Button get() = requireView().findViewById(R.id.flatPosBtn)
