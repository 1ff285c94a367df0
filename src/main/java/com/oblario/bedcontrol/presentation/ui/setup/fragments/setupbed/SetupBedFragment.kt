/*
 * Shows the bed setup page: two button radio groups ask for the motor count and massage support,
 * and a button shows the connected bed's name and disconnects it. The injected presenter reads the
 * selections through getBedMotors and getHasMassage, writes stored values back through
 * setBedMotors and setMassageEnabled, and calls finishFragment after saving, which advances the
 * SetupActivity pager. Every selection change reruns checkActionButton, which shows the done
 * button only once both groups have a choice. Every view access goes through requireView, so these
 * methods throw if called while the fragment has no view.
 */
package com.oblario.bedcontrol.presentation.ui.setup.fragments.setupbed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.oblario.bedcontrol.App
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.injection.components.fragments.DaggerSetupBedViewComponent
import com.oblario.bedcontrol.injection.modules.fragments.SetupBedViewModule
import com.oblario.bedcontrol.presentation.base.BaseFragment
import com.oblario.bedcontrol.presentation.ui.setup.SetupActivity
import com.oblario.bedcontrol.ui.views.radio.ButtonRadioGroup
import javax.inject.Inject

class SetupBedFragment : BaseFragment(), SetupBedContract.SetupBedView {
    
    @Inject lateinit var presenter: SetupBedPresenter
    
    /**
     * Order matters: getBedMotors maps index 0, 1, 2 to 2, 3, 4, and setBedMotors selects by the
     * number's string, so a stored 3 selects the "3" item.
     */
    private val motorOptions = listOf("2","3","4")
    /**
     * Index 0 is yes and 1 is no, matching getHasMassage and setMassageEnabled.
     */
    private val massageOptions = listOf(Translation.defaultSection.yes, Translation.defaultSection.no)
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater?.inflate(R.layout.fragment_setup_bed, container, false)
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the presenter to this view and the fragment lifecycle before the items and
        // listeners are set.
        presenter.onViewCreated(this@SetupBedFragment, lifecycle)
        
        setupViews()
        setupListeners()
    }
    
    override fun setupTranslations() {
        requireView().findViewById<Button>(R.id.setupBedBtnEdit).text =  Translation.onboarding.completeSetup
        requireView().findViewById<TextView>(R.id.setupBedTvMotors).text =  Translation.onboarding.motorsQuestion
        requireView().findViewById<TextView>(R.id.setupBedTvMassage).text =  Translation.onboarding.massageQuestion
    }
    
    override fun injectDependencies() {
        DaggerSetupBedViewComponent.builder()
            .appComponent(((requireActivity().application) as App).appComponent)
            .setupBedViewModule(SetupBedViewModule())
            .build()
            .inject(this)
    }
    
    override fun setupListeners() {
        requireView().findViewById<Button>(R.id.setupBedBtnEdit).setOnClickListener { onDoneButtonClicked() }
        requireView().findViewById<Button>(R.id.setupBedBtnBed).setOnClickListener { onDisconnectClicked() }
        
        requireView().findViewById<ButtonRadioGroup>(R.id.setupBedBGMotors).setOnButtonSelectedListener { _, _ ->
            checkActionButton()
        }
        requireView().findViewById<ButtonRadioGroup>(R.id.setupBedBGMassage).setOnButtonSelectedListener { _, _ ->
            checkActionButton()
        }
    }
    
    override fun setupViews() {
        requireView().findViewById<ButtonRadioGroup>(R.id.setupBedBGMotors).items = motorOptions
        requireView().findViewById<ButtonRadioGroup>(R.id.setupBedBGMassage).items = massageOptions
    }
    
    override fun getBedMotors(): Int? {
        // Any other index, such as -1 when nothing is chosen, yields null, which makes
        // saveBedSettings stop without saving.
        return when (requireView().findViewById<ButtonRadioGroup>(R.id.setupBedBGMotors).selectedIndex) {
            0 -> 2
            1 -> 3
            2 -> 4
            else -> null
        }
    }
    
    override fun getHasMassage(): Boolean? {
        return when (requireView().findViewById<ButtonRadioGroup>(R.id.setupBedBGMassage).selectedIndex) {
            0 -> true
            1 -> false
            else -> null
        }
    }
    
    override fun setBedMotors(motors: Int) {
        requireView().findViewById<ButtonRadioGroup>(R.id.setupBedBGMotors).setSelectedItem(motors.toString())
        // Rechecks after a prefill so that stored settings can show the done button at once.
        checkActionButton()
    }
    
    override fun setMassageEnabled(enabled: Boolean) {
        requireView().findViewById<ButtonRadioGroup>(R.id.setupBedBGMassage).setSelectedItem(if (enabled) 0 else 1)
        checkActionButton()
    }
    
    override fun setBedName(name: String) {
        requireView().findViewById<Button>(R.id.setupBedBtnBed).text = name
    }
    
    override fun onDoneButtonClicked() {
        presenter.saveBedSettings()
    }
    
    override fun onDisconnectClicked() {
        // Disconnects first, then clears the task and returns to onboarding.
        presenter.disconnectBed()
        (activity as SetupActivity).startOnboardingActivity()
    }
    
    override fun checkActionButton() {
        val motorsOk = requireView().findViewById<ButtonRadioGroup>(R.id.setupBedBGMotors).selectedIndex != -1
        val massageOk = requireView().findViewById<ButtonRadioGroup>(R.id.setupBedBGMassage).selectedIndex != -1
        // Example: motors chosen but massage unanswered gives motorsOk true and massageOk false,
        // so the button is GONE.
        requireView().findViewById<Button>(R.id.setupBedBtnEdit).visibility = if(motorsOk && massageOk) View.VISIBLE else View.GONE
    }
    
    override fun onBackPressed(isRoot: Boolean) {
        // As task root nothing lies behind setup, so back disconnects and returns to onboarding;
        // otherwise the activity just closes.
        if (isRoot) onDisconnectClicked() else requireActivity().finish()
    }
    
    override fun finishFragment() {
        (activity as SetupActivity).moveStateForward()
    }
    
    override fun showLoading(isLoading: Boolean) {
        // Disables the done button while a save runs, so repeated taps cannot start another save.
        requireView().findViewById<Button>(R.id.setupBedBtnEdit).isEnabled = !isLoading
    }
    
    
}
