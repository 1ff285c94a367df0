/*
 * Shows the setup intro screen, which names the connected bed and lets the user continue or
 * disconnect. Dagger injects the presenter, using the App's appComponent as the parent component.
 * onViewCreated attaches this view to the presenter together with the fragment lifecycle. Continue
 * and disconnect both move the hosting SetupActivity's state forward or back, and disconnect first
 * has the presenter drop the bed. The back action either behaves like disconnect or finishes the
 * activity, depending on isRoot.
 */
package com.oblario.bedcontrol.presentation.ui.setup.fragments.setupintro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.oblario.bedcontrol.App
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.injection.components.fragments.DaggerSetupIntroViewComponent
import com.oblario.bedcontrol.injection.modules.fragments.SetupIntroViewModule
import com.oblario.bedcontrol.presentation.base.BaseFragment
import com.oblario.bedcontrol.presentation.ui.setup.SetupActivity
import com.oblario.bedcontrol.ui.views.BedView
import javax.inject.Inject

class SetupIntroFragment : BaseFragment(), SetupIntroContract.SetupIntroView {

    @Inject lateinit var presenter: SetupIntroPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater?.inflate(R.layout.fragment_setup_intro, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching must happen before setupListeners, so the presenter has its view and lifecycle
        // before any click can reach it.
        presenter.onViewCreated(this, lifecycle)

        setupListeners()
        // The bed graphic is disabled so it only displays the bed and does not respond to input on
        // this screen.
        this.view!!.findViewById<BedView>(R.id.setupIntroBedView).isEnabled = false
    }

    override fun injectDependencies() {
        DaggerSetupIntroViewComponent.builder()
                .appComponent((requireActivity().application as App).appComponent)
                .setupIntroViewModule(SetupIntroViewModule())
                .build()
                .inject(this)
    }

    override fun setupTranslations() {
        view!!.findViewById<TextView>(R.id.setupIntroTvConnectedMessage).text = Translation.onboarding.connectedTo
        view!!.findViewById<TextView>(R.id.setupIntroTvContent).text = Translation.onboarding.onboardingDescription
        view!!.findViewById<Button>(R.id.setupIntroBtnContinue).text = Translation.onboarding.start
    }

    override fun setupListeners() {
        // The bed-name button acts as the disconnect control.
        view!!.findViewById<Button>(R.id.setupIntroBtnBed).setOnClickListener { onDisconnectClicked() }
        view!!.findViewById<Button>(R.id.setupIntroBtnContinue).setOnClickListener { onContinueClicked() }
    }

    override fun setBedName(name : String) {
        // The name is written as the bed button's label.
        view!!.findViewById<Button>(R.id.setupIntroBtnBed).text = name
    }

    override fun onContinueClicked() {
        (activity as SetupActivity).moveStateForward()
    }

    override fun disconnectBed() {
        presenter.disconnectBed()
    }

    override fun onDisconnectClicked() {
        // The bed is disconnected before the activity steps back, so the earlier setup step starts
        // with no bed selected.
        disconnectBed()
        (activity as SetupActivity).moveStateBackwards()
    }

    override fun onBackPressed(isRoot : Boolean) {
        // At the root, back disconnects and steps back in setup; otherwise the whole activity is
        // closed.
        if (isRoot)
            onDisconnectClicked()
        else
            requireActivity().finish()
    }

}
