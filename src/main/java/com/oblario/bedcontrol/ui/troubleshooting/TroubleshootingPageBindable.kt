/*
 * Describes one troubleshooting page: an icon drawable and its headline and body text, always laid
 * out with troubleshooting_page.
 */
package com.oblario.bedcontrol.ui.troubleshooting

import androidx.annotation.DrawableRes
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.binding.Bindable

class TroubleshootingPageBindable(@DrawableRes val icon: Int, val headlineText: CharSequence,
    val bodyText: CharSequence) : Bindable {

  override val layoutResource: Int = R.layout.troubleshooting_page
}
