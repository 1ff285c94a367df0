/*
 * Shows a generic error with an optional icon, a title, a description and a button. It binds
 * itself as the data-binding variable of the generic_error layout, so the layout can read these
 * properties.
 */
package com.oblario.bedcontrol.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.oblario.bedcontrol.BR
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.binding.Inflatable
import com.oblario.bedcontrol.databinding.GenericErrorBinding

open class GenericErrorInflatable(
    context: Context,
    val iconRes: Int?,
    val title: CharSequence,
    val description: CharSequence,
    val buttonText: CharSequence,
    val onButtonClick: () -> Unit
) : Inflatable(context) {

    /**
     * Lazy, so inflation happens on the first read of binding. The view is created without a
     * parent and left unattached.
     */
    private val bindingLazy: Lazy<ViewDataBinding> = lazy {
        DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(this.context),
            R.layout.generic_error,
            null,
            false
        ).also { it.setVariable(BR.binding, this) } // data-binding variable id 1 is bound to this inflatable
    }

    /**
     * The cast holds only because generic_error generates GenericErrorBinding.
     */
    override val binding: GenericErrorBinding
        get() = bindingLazy.value as GenericErrorBinding

    /**
     * Ignores the clicked view and runs onButtonClick.
     */
    fun onClick(view: View) {
        onButtonClick()
    }
}
