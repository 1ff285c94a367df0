/*
 * Holds one label and address for the About screen's link list, rendered with the about_link
 * layout. A click opens the address in a Custom Tab launched from the clicked view's context.
 */
package com.oblario.bedcontrol.ui.more.support

import android.net.Uri
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.binding.Bindable
import com.oblario.ui.commons.itemdecoration.OblarioListItemDecoration

class AboutLinkBindable(
    val text: String,
    private val uri: Uri
) : Bindable, OblarioListItemDecoration.Decorable {
    override val layoutResource: Int = R.layout.about_link

    fun onClick(view: View) {
        CustomTabsIntent.Builder()
            .build()
            .launchUrl(view.context, uri)
    }
}
