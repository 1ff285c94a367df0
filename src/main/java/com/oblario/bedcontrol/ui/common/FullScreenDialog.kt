/*
 * Subclasses supply binding, and its root becomes the dialog's content. The fullscreen style is
 * set in onCreate, and the window is stretched to fill the screen each time the dialog starts.
 */
package com.oblario.bedcontrol.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.oblario.bedcontrol.R

/**
 * A dialog that fills the screen and shows its [binding]'s root; the toolbar's up button calls
 * [onUpClick].
 */
abstract class FullScreenDialog : DialogFragment() {

    abstract val binding: ViewDataBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Oblario_Dialog_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog's window exists only from this point, so its size is set here; with no
        // dialog, the ?. calls skip it.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    @Suppress("UNUSED_PARAMETER")
    open fun onUpClick(view: View) {
        dismiss()
    }
}
