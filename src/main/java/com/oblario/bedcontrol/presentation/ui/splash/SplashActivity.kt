/*
 * BaseActivity.onCreate injects the presenter before anything here runs. The presenter then drives
 * navigation once it is given this view and its lifecycle.
 */
package com.oblario.bedcontrol.presentation.ui.splash

import android.content.Intent
import android.os.Bundle
import com.oblario.bedcontrol.App
import com.oblario.bedcontrol.injection.components.activities.DaggerSplashViewComponent
import com.oblario.bedcontrol.presentation.base.BaseActivity
import com.oblario.bedcontrol.presentation.ui.onboarding.OnboardingActivity
import javax.inject.Inject

/**
 * The old generation's entry: shows the window background, then onboarding.
 */
class SplashActivity : BaseActivity(), SplashContract.SplashView {

    @Inject
    lateinit var presenter: SplashPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate must come first: it runs injectDependencies, and without it presenter
        // would be an uninitialized lateinit and throw.
        super.onCreate(savedInstanceState)
        presenter.onViewCreated(this, lifecycle)
    }

    override fun injectDependencies() {
        DaggerSplashViewComponent.builder()
            .appComponent((application as App).appComponent)
            .build()
            .inject(this)
    }

    override fun setupTranslations() {
    }

    override fun startOnboardingActivity() {
        startActivity(Intent(this, OnboardingActivity::class.java))
        // Finishing removes the splash from the back stack, so pressing back in onboarding does
        // not return here.
        finish()
    }
}
