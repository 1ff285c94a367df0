/*
 * Models one voice assistant row for the data-bound list. Its label is chosen from the provider,
 * and a click from the layout passes that provider to the callback given by the list screen.
 */
package com.oblario.bedcontrol.ui.more.voicecontrol

import android.view.View
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.binding.Bindable
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.domain.models.VoiceControlProvider
import com.oblario.ui.commons.itemdecoration.OblarioListItemDecoration

class VoiceControlItemBindable(
    private val provider: VoiceControlProvider,
    private val onClick: (VoiceControlProvider) -> Unit
) : Bindable, OblarioListItemDecoration.Decorable {

    //<editor-fold desc="Bindable variables">
    override val layoutResource: Int = R.layout.voice_control_item

    /**
     * Resolved once at construction, and the when must cover every provider.
     */
    val name: CharSequence = when (provider) {
        VoiceControlProvider.AMAZON_ALEXA -> Translation.voiceControl.amazonAlexa
        VoiceControlProvider.GOOGLE_ASSISTANT -> Translation.voiceControl.googleAssistant
    }
    //</editor-fold>

    //<editor-fold desc="On clicks">
    fun onClick(view: View) {
        onClick.invoke(provider)
    }
    //</editor-fold>
}
