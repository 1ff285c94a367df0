package com.oblario.bedcontrol.ui.views

import android.content.Context
import androidx.appcompat.app.AlertDialog
import android.view.View
import android.widget.ProgressBar
import com.oblario.bedcontrol.domain.models.Translation

class ReconnectingDialog(context: Context) : AlertDialog(context) {

    /**
     * Any view passed in is ignored; the content always comes from buildCustomView.
     */
    override fun setView(view: View?) {
        super.setView(buildCustomView())
    }

    /**
     * Gives this dialog the disconnect title and reconnecting message, and returns a progress
     * spinner as its content.
     */
    fun buildCustomView(): View {
        setTitle(Translation.connecting.deviceDisconnectTitle)
        setMessage(Translation.connecting.reconnecting)
        return ProgressBar(context)
    }

}
