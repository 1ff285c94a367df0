package com.oblario.bedcontrol.ui.onboarding.introduction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.databinding.FlowContainerBinding
import com.oblario.bedcontrol.ui.onboarding.introduction.IntroductionFlowViewModel.Screen
import com.oblario.bedcontrol.ui.onboarding.introduction.benefits.BenefitsFragment
import com.oblario.bedcontrol.ui.onboarding.introduction.splash.SplashFragment
import com.oblario.bedcontrol.util.ViewModelScope
import com.oblario.bedcontrol.util.bindingProvider
import com.oblario.bedcontrol.util.viewModelProvider

/**
 * First onboarding step: the splash, then the benefits pager, as the view model's current screen
 * says. The benefits buttons are passed on to the host.
 */
class IntroductionFlowFragment : Fragment() {

    var onCreateUserClick: (() -> Unit)? = null
    var onSignInClick: (() -> Unit)? = null
    var onNextClick: (() -> Unit)? = null

    private val binding: FlowContainerBinding by bindingProvider(R.layout.flow_container)
    private val model: IntroductionFlowViewModel by viewModelProvider(ViewModelScope.FRAGMENT) { IntroductionFlowViewModel() }

    /**
     * The callbacks are read at click time, so the host may set them after the benefits attach.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        if (childFragment is BenefitsFragment) {
            childFragment.onCreateUserClick = { onCreateUserClick?.invoke() }
            childFragment.onSignInClick = { onSignInClick?.invoke() }
            childFragment.onNextClick = { onNextClick?.invoke() }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        model.currentScreen.observe(viewLifecycleOwner) { screen ->
            // A restored child is kept, so only a change of screen replaces it
            val current = childFragmentManager.findFragmentById(R.id.container)
            when (screen!!) {
                Screen.SPLASH -> if (current !is SplashFragment) show(SplashFragment())
                Screen.BENEFITS -> if (current !is BenefitsFragment) show(BenefitsFragment())
            }
        }
    }

    private fun show(fragment: Fragment) {
        childFragmentManager.commit {
            setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
            replace(R.id.container, fragment)
        }
    }

    companion object {
        fun newInstance() = IntroductionFlowFragment()
    }
}
