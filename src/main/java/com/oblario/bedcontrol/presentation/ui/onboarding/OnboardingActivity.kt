/*
 * Hosts onboarding as a two-step flow, guide then search, and moves on to ConnectionActivity when
 * the user goes forward from search. The presenter picks the first step through initState. After
 * that, moveStateForward, moveStateBackward and onBackPressed choose the next step by checking
 * which of the two reused fragment instances is visible. Each step swaps the fragment through
 * setCurrentFragment and sets the toolbar title from Translation to match.
 */
package com.oblario.bedcontrol.presentation.ui.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import android.view.View
import android.view.animation.AnimationUtils

import com.oblario.bedcontrol.App
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.injection.components.activities.DaggerOnboardingViewComponent
import com.oblario.bedcontrol.presentation.base.BaseActivity
import com.oblario.bedcontrol.presentation.base.BaseFragment
import com.oblario.bedcontrol.presentation.ui.connection.ConnectionActivity
import com.oblario.bedcontrol.presentation.ui.onboarding.fragments.guide.GuideFragment
import com.oblario.bedcontrol.presentation.ui.onboarding.fragments.search.SearchFragment

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_onboarding.*

class OnboardingActivity : BaseActivity(), OnboardingContract.OnboardingView {

    // Must be injected before onCreate calls presenter.onViewCreated, which asks the presenter for
    // the starting step.
    @Inject
    lateinit var presenter: OnboardingPresenter

    // Created once per activity instance and reused, so the isVisible checks below always refer to
    // these same objects.
    private val fragmentGuide = GuideFragment()
    private val fragmentSearch = SearchFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)
        presenter.onViewCreated(this, lifecycle)
        startRadarAnimation()
    }

    override fun injectDependencies() {
        val component = DaggerOnboardingViewComponent
            .builder()
            .appComponent((application as App).appComponent)
            .build()
        component.inject(this)
    }

    override fun setupTranslations() {
    }

    override fun initState(hasSeenGuide: Boolean) {
        val fragment: BaseFragment

        if (hasSeenGuide) {
            fragment = fragmentSearch
            onboardingToolbar.title = Translation.search.searchTitle
        } else {
            fragment = fragmentGuide
            onboardingToolbar.title = Translation.guide.title
        }

        setCurrentFragment(fragment)
    }

    override fun moveStateForward() {
        val fragment: BaseFragment

        // If neither fragment is visible, for example before any transaction has run, the flow
        // falls back to the guide.
        if (fragmentGuide.isVisible) {
            fragment = fragmentSearch
            onboardingToolbar.title = Translation.search.searchTitle
        } else if (fragmentSearch.isVisible) {
            startConnectionActivity()
            return
        } else {
            fragment = fragmentGuide
            onboardingToolbar.title = Translation.guide.title
        }

        setCurrentFragment(fragment)
    }

    override fun moveStateBackward() {
        val fragment: BaseFragment

        // Only search has a previous step. From the guide, or with nothing visible, this does
        // nothing.
        if (fragmentSearch.isVisible) {
            fragment = fragmentGuide
            onboardingToolbar.title = Translation.guide.title
            setCurrentFragment(fragment)
        }
    }

    override fun setCurrentFragment(fragment: Fragment) {
        // Every step is added to the back stack under the same name. Pop enter has no animation
        // (0), and pop exit fades out.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, 0, R.anim.fade_out)
            .replace(R.id.onboardingFrameLayout, fragment)
            .addToBackStack(GuideFragment::class.java.simpleName)
            .commit()
    }

    override fun startRadarAnimation() {
        onboardingImageViewRadar.startAnimation(AnimationUtils.loadAnimation(this, R.anim.radar_scale))
    }

    override fun showLoading(show: Boolean) {
        onboardingProgressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun startConnectionActivity() {
        val intent = Intent(this, ConnectionActivity::class.java)
        // Reuses ConnectionActivity if it is already at the top of the task instead of stacking a
        // second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }

    override fun onBackPressed() {
        // From the guide, the whole back stack is cleared first. The default back handling then
        // leaves the activity instead of popping earlier fragment steps.
        if (fragmentGuide.isVisible) {
            this.supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            super.onBackPressed()
        } else {
            moveStateBackward()
        }
    }
}
