// Stand-in (stubs/) for the Kotlin Android Extensions accessors of layout fragment_massage (no such compiler plugin for Kotlin 2 outside Gradle).
package kotlinx.android.synthetic.main.fragment_massage.view

import com.oblario.bedcontrol.R

/**
 * Looks up the massage layout's views by id under the given root view on every read; a null root
 * throws NullPointerException.
 */
val android.view.View?.massageBedView: com.oblario.bedcontrol.ui.views.BedView get() = this!!.findViewById(R.id.massageBedView)
val android.view.View?.massageTvIntensity: android.widget.TextView get() = this!!.findViewById(R.id.massageTvIntensity)
val android.view.View?.massageBtnIntensityPlus: android.widget.Button get() = this!!.findViewById(R.id.massageBtnIntensityPlus)
val android.view.View?.massageBtnIntensityMinus: android.widget.Button get() = this!!.findViewById(R.id.massageBtnIntensityMinus)
val android.view.View?.massageTvMode: android.widget.TextView get() = this!!.findViewById(R.id.massageTvMode)
val android.view.View?.massageBtnToggle: android.widget.Button get() = this!!.findViewById(R.id.massageBtnToggle)
val android.view.View?.massageBtnMode: android.widget.Button get() = this!!.findViewById(R.id.massageBtnMode)
