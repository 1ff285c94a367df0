/*
 * Shows the onboarding guide screen, fills its texts from Translation and wires its hide button.
 * Dagger injects the presenter from the App component, and onViewCreated attaches this view to it
 * with the lifecycle. A tap on hide advances the hosting OnboardingActivity and then has the
 * presenter record that the guide was seen.
 */
package com.oblario.bedcontrol.presentation.ui.onboarding.fragments.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import com.oblario.bedcontrol.App
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.injection.components.fragments.DaggerGuideViewComponent
import com.oblario.bedcontrol.injection.modules.fragments.GuideViewModule
import com.oblario.bedcontrol.presentation.base.BaseFragment
import com.oblario.bedcontrol.presentation.ui.onboarding.OnboardingActivity

import javax.inject.Inject

import timber.log.Timber

class GuideFragment : BaseFragment(), GuideContract.GuideView {

    @Inject
    lateinit var presenter: GuidePresenter

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater?.inflate(R.layout.fragment_onboarding_guide, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lateinit presenter must already be injected here, or this access throws. Attaching
        // it before wiring clicks binds the presenter before any click can reach it.
        presenter.onViewCreated(this, lifecycle)
        setupClickListeners()
    }

    override fun setupTranslations() {
        // Each view!! throws if there is no view, so this must run after onCreateView and before
        // the view is destroyed.
        view!!.findViewById<TextView>(R.id.guideTvDongleHeading).text =
                Translation.guide.dongleTitle
        view!!.findViewById<TextView>(R.id.guideTvDongleContent).text =
                Translation.guide.dongleSubtitle
        view!!.findViewById<TextView>(R.id.guideTvPowerHeading).text =
                Translation.guide.buttonTitle
        view!!.findViewById<TextView>(R.id.guideTvPowerContent).text =
                Translation.guide.buttonSubtitle
        view!!.findViewById<Button>(R.id.guideBtnHide).text =
                Translation.guide.hide
    }

    override fun injectDependencies() {
        // Requires the application to be App; the built component injects the presenter into this
        // fragment.
        val appComponent = (requireActivity().application as App).appComponent
        DaggerGuideViewComponent.builder()
                .appComponent(appComponent)
                .guideViewModule(GuideViewModule())
                .build()
                .inject(this)
    }

    override fun setupClickListeners() {
        view!!.findViewById<Button>(R.id.guideBtnHide).setOnClickListener {
            Timber.d("Guide Button Click")
            (activity as OnboardingActivity).moveStateForward()
            presenter.onHideGuideClicked()
        }
    }

}
