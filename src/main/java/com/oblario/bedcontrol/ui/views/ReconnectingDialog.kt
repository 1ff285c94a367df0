package com.oblario.bedcontrol.ui.views

import android.app.ProgressDialog
import android.content.Context
import androidx.appcompat.app.AlertDialog
import android.view.View
import com.oblario.bedcontrol.domain.models.Translation

class ReconnectingDialog(context: Context) : AlertDialog(context) {

    /**
     * Any view passed in is ignored; the content always comes from buildCustomView.
     */
    override fun setView(view: View?) {
        super.setView(buildCustomView())
    }

    /**
     * Shows a cancelable progress dialog with the disconnect title and reconnecting message, and
     * returns its list view.
     */
    fun buildCustomView(): View {
        val dialog = ProgressDialog.show(context, Translation.connecting.deviceDisconnectTitle,
                Translation.connecting.reconnecting, false, true)
        return dialog.listView
    }

}
