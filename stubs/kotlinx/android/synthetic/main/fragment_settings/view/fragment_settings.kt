// Stand-in (stubs/) for the Kotlin Android Extensions accessors of layout fragment_settings (no such compiler plugin for Kotlin 2 outside Gradle).
package kotlinx.android.synthetic.main.fragment_settings.view

import com.oblario.bedcontrol.R

/**
 * Looks up the settings layout's views by id under the given root view on every read, with no
 * caching; a null root throws NullPointerException.
 */
val android.view.View?.settingsTvBedName: android.widget.TextView get() = this!!.findViewById(R.id.settingsTvBedName)
val android.view.View?.settingsBtnSetBedName: android.widget.Button get() = this!!.findViewById(R.id.settingsBtnSetBedName)
val android.view.View?.settingsBtnChangeFavorites: android.widget.Button get() = this!!.findViewById(R.id.settingsBtnChangeFavorites)
val android.view.View?.settingsBtnBedSetup: android.widget.Button get() = this!!.findViewById(R.id.settingsBtnBedSetup)
val android.view.View?.settingsTvLanguage: android.widget.TextView get() = this!!.findViewById(R.id.settingsTvLanguage)
val android.view.View?.settingsBtnSetLanguage: android.widget.Button get() = this!!.findViewById(R.id.settingsBtnSetLanguage)
val android.view.View?.settingsBtnTerms: android.widget.Button get() = this!!.findViewById(R.id.settingsBtnTerms)
val android.view.View?.settingsBtnAbout: android.widget.Button get() = this!!.findViewById(R.id.settingsBtnAbout)
val android.view.View?.settingsTvVersion: android.widget.TextView get() = this!!.findViewById(R.id.settingsTvVersion)
