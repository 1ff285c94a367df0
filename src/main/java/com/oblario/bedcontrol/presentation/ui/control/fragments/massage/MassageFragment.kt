/*
 * Hosts the massage controls. After injection and inflation, it hands itself to the presenter,
 * wires the four buttons to presenter calls and marks the bed drawing for massage. Clicks flow one
 * way into MassagePresenter, which calls back into getSelectedSections to learn which bed sections
 * the user picked. All view accessors go through the fragment's root view, so they only work once
 * onCreateView has returned it.
 */
package com.oblario.bedcontrol.presentation.ui.control.fragments.massage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.oblario.bedcontrol.App
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.injection.components.fragments.DaggerMassageViewComponent
import com.oblario.bedcontrol.injection.modules.fragments.MassageViewModule
import com.oblario.bedcontrol.presentation.base.BaseFragment
import com.oblario.bedcontrol.ui.views.BedView

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_massage.view.*

import timber.log.Timber

class MassageFragment : BaseFragment(), MassageContract.MassageView {

    @Inject
    lateinit var presenter: MassagePresenter

    override fun injectDependencies() {
        // Builds the component on top of the App-wide component so the injected presenter can
        // receive its BedRepository. The presenter field stays unset until this runs.
        DaggerMassageViewComponent.builder()
                .appComponent((requireActivity().application as App).appComponent)
                .massageViewModule(MassageViewModule())
                .build()
                .inject(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater?.inflate(R.layout.fragment_massage, container, false)
    }

    override fun setupListeners() {
        view.massageBtnIntensityPlus.setOnClickListener {
            Timber.d("Massage Plus Clicked")
            presenter.increaseIntensity()
        }

        view.massageBtnIntensityMinus.setOnClickListener {
            Timber.d("Massage Minus Clicked")
            presenter.decreaseIntensity()
        }

        view.massageBtnToggle.setOnClickListener {
            Timber.d("Massage Toggle Clicked")
            presenter.toggleMassage()
        }

        view.massageBtnMode.setOnClickListener {
            Timber.d("Massage Mode Clicked")
            presenter.toggleMode()
        }
    }

    override fun getSelectedSections(): List<BedView.Section> {
        // The selection lives in the bed drawing itself and the fragment keeps no copy, so each
        // call reflects the current taps.
        return view.massageBedView.getSelectedActuators()
    }

    override fun setupMassageBed() {
        view.massageBedView.setMassageVisibility(true, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching the view first lets the presenter reach getSelectedSections once the listeners
        // below start routing clicks.
        presenter.onViewCreated(this, lifecycle)

        setupListeners()
        setupMassageBed()
    }

    override fun setupTranslations() {
        view.massageTvIntensity.text = Translation.massage.intensity
        view.massageTvMode.text = Translation.massage.mode
    }

}
