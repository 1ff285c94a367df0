package com.oblario.bedcontrol.presentation.base

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

/**
 * An old-generation fragment: its presenter is injected when it is attached, and its texts are set
 * once its view exists.
 */
abstract class BaseFragment : Fragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectDependencies()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTranslations()
    }

    abstract fun injectDependencies()

    abstract fun setupTranslations()
}
