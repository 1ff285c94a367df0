/*
 * Full-screen terms dialog whose layout binds to its text fields and click methods. Each button
 * click runs the host-supplied callback, if any, then dismisses the dialog, then logs an accept or
 * cancel analytics event. The callbacks are plain fields and are not kept in saved state, so a
 * host must assign them again whenever the dialog is recreated.
 */
package com.oblario.bedcontrol.ui.more.automaticdrive

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.oblario.bedcontrol.BR
import com.oblario.bedcontrol.Flavor
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.databinding.AutomaticDriveTermsBinding
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.tracking.AnalyticsManager
import com.oblario.bedcontrol.tracking.event.AlarmEvents
import com.oblario.bedcontrol.util.bindingProvider

class AutomaticDriveTermsDialog : DialogFragment() {

    // Binding variable 1 is bound to this dialog
    private val binding: AutomaticDriveTermsBinding by bindingProvider(R.layout.automatic_drive_terms, BR.binding to this)

    val toolbarTitle: CharSequence = Translation.automaticdrive.linkTerms
    val terms: CharSequence = Flavor.termsAndConditions
    val cardText: CharSequence = Translation.alarm.termsOfUseDialogTitle

    val positiveButtonText: CharSequence = Translation.alarm.termsOfUseAccept
    val negativeButtonText: CharSequence = Translation.defaultSection.cancel

    /**
     * When a callback is null, its button only dismisses the dialog and logs the event.
     */
    var onNegativeClick: (() -> Unit)? = null
    var onPositiveClick: (() -> Unit)? = null

    companion object {

        fun newInstance() = AutomaticDriveTermsDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when called before the dialog is created, which is why it is
        // done in onCreate.
        setStyle(STYLE_NORMAL, R.style.Oblario_Dialog_Fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = binding.root

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart. Setting MATCH_PARENT in both dimensions makes it
        // fill the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun onNegativeClick(view: View) {
        onNegativeClick?.invoke()
        dismiss()

        AnalyticsManager.logEvent(AlarmEvents.NoticeTermsCancel())
    }

    fun onPositiveClick(view: View) {
        // The host callback runs before dismissal, and logging comes last, so the event is
        // recorded even when no callback is set.
        onPositiveClick?.invoke()
        dismiss()

        AnalyticsManager.logEvent(AlarmEvents.NoticeTermsAccept())
    }
}
