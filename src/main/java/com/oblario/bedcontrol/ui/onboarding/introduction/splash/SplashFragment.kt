/*
 * Shows the onboarding splash screen: onCreateView returns the root of a binding that a delegate
 * supplies from the splash layout, and the inflater and container it is given go unused.
 */
package com.oblario.bedcontrol.ui.onboarding.introduction.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.databinding.SplashBinding
import com.oblario.bedcontrol.util.bindingProvider

class SplashFragment : Fragment() {
    /**
     * Read first in onCreateView, so that is where the delegate must supply the binding.
     */
    private val binding: SplashBinding by bindingProvider(R.layout.splash)
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View = binding.root
}
