/*
 * A full-screen dialog that cannot be dismissed and shows a loading view. setLoading and
 * setSuccess pass their texts straight to that view. A click on the success button is forwarded to
 * onSuccessButtonClick.
 */
package com.oblario.bedcontrol.ui.common.genericloading

import android.os.Bundle
import android.view.View
import com.oblario.bedcontrol.BR
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.databinding.GenericLoadingDialogBinding
import com.oblario.bedcontrol.ui.common.FullScreenDialog
import com.oblario.bedcontrol.util.bindingProvider

open class GenericLoadingDialog : FullScreenDialog() {

    override val binding by bindingProvider<GenericLoadingDialogBinding>(
        R.layout.generic_loading_dialog,
        BR.binding to this
    )

    /**
     * This is read when the button is clicked, not when setSuccess runs, so it can be set later.
     * If it is null, the click does nothing.
     */
    var onSuccessButtonClick: ((View) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The back button and outside touches cannot close it, so it only goes away when code
        // dismisses it.
        isCancelable = false
    }

    fun setLoading(
        headlineText: String? = null,
        bodyText: String? = null,
        subtitleText: String? = null,
        showToolbar: Boolean = false
    ) {
        binding.loadingView.setLoading(
            headlineText = headlineText,
            bodyText = bodyText,
            subtitleText = subtitleText,
            showToolbar = showToolbar
        )
    }

    fun setSuccess(
        headlineText: String? = null,
        bodyText: String? = null,
        subtitleText: String? = null,
        buttonText: String? = null,
        showToolbar: Boolean = false
    ) {
        binding.loadingView.setSuccess(
            headlineText = headlineText,
            bodyText = bodyText,
            subtitleText = subtitleText,
            buttonText = buttonText,
            showToolbar = showToolbar
        ) {
            // `it` is the clicked view that the loading view passes to this handler.
            onSuccessButtonClick?.invoke(it)
        }
    }

    companion object {
        fun newInstance() : GenericLoadingDialog {
            return GenericLoadingDialog()
        }
    }
}
