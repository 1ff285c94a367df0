package com.oblario.bedcontrol.binding

import android.content.Context
import androidx.databinding.ViewDataBinding

/**
 * A piece of UI that inflates its own binding; its root is added to a container by the
 * "inflatable" binding adapters.
 */
abstract class Inflatable(val context: Context) {
    abstract val binding: ViewDataBinding
}
