package com.oblario.bedcontrol.ui

import androidx.fragment.app.Fragment

/**
 * Implementers expose a replaceable callback that receives a child fragment.
 */
interface ChildFragmentProvider {

    /**
     * Setter to provide view to child fragment.
     */
    var provideChildFragment: ((Fragment) -> Unit)?
}
