/*
 * Supplies the layout for the settings footer and its version line. The line joins the translated
 * version label with a fixed version string.
 */
package com.oblario.bedcontrol.ui.more.settings

import com.oblario.bedcontrol.App
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.binding.Bindable
import com.oblario.bedcontrol.domain.models.Translation

class SettingsVersionFooterBindable: Bindable {
    override val layoutResource: Int = R.layout.settings_version_footer

    private val appVersion : String = ""

    /**
     * This is built once at construction, so a later change to the translated label is not
     * reflected.
     */
    val versionText = Translation.settings.version + " 5.2.4 (253)"

    private val appName: CharSequence
        get() = App.instance.getString(R.string.app_name)

    private val appBuildType: CharSequence
        get() = "release".capitalize()
}
