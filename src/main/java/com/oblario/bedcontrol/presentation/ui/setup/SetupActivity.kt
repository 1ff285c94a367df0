/*
 * Runs the bed setup flow as a pager of fragments that cannot be swiped, so pages change only
 * through moveStateForward and moveStateBackwards, called from the toolbar, the back handlers and
 * the fragments. Both go through setPage, which either shows a page in range or leaves the flow:
 * going back past the start returns to onboarding, and going forward past the end opens the
 * control screen. Whether the activity is the task root decides the entry page and what leaving
 * backwards means. The adapter's fragment list is shared state, and setPage casts index 0 to
 * SetupIntroFragment while the page listener casts index 2 to SetupCompleteFragment.
 */
package com.oblario.bedcontrol.presentation.ui.setup

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.presentation.ui.control.ControlActivity
import com.oblario.bedcontrol.presentation.ui.onboarding.OnboardingActivity
import com.oblario.bedcontrol.presentation.ui.setup.fragments.setupbed.SetupBedFragment
import com.oblario.bedcontrol.presentation.ui.setup.fragments.setupcomplete.SetupCompleteFragment
import com.oblario.bedcontrol.presentation.ui.setup.fragments.setupintro.SetupIntroFragment
import com.oblario.bedcontrol.ui.pagers.SetupViewPager
import com.oblario.bedcontrol.ui.views.CustomViewPager
import androidx.viewpager.widget.ViewPager
import timber.log.Timber

class SetupActivity : AppCompatActivity() {
    
    
    /**
     * Built with the activity's fragment manager; its fragments list is indexed by pager position
     * below.
     */
    private val adapter = SetupViewPager(supportFragmentManager)
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setup)
    
        setupTranslations()
        setupListeners()
        setupViewPager()
        checkIfIsRoot()
    }
    
    private fun checkIfIsRoot() {
        // When opened on top of another activity, the flow steps one page forward from the initial
        // item, so it starts past the first page, and setPage later finishes on reaching page 0
        // again.
        if (!isTaskRoot)
            moveStateForward()
    }
    
    private fun setupTranslations() {
        val toolbar = findViewById<Toolbar>(R.id.setupToolbar)
        toolbar.title = Translation.onboarding.setupBed
    }
    
    private fun setupListeners() {
        // Tapping the toolbar steps one page back.
        findViewById<Toolbar>(R.id.setupToolbar).setOnClickListener {
            moveStateBackwards()
        }
    
    
        findViewById<CustomViewPager>(R.id.setupViewPager)
            .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) { }
    
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }
    
                override fun onPageSelected(position: Int) {
                    // setup complete page
                    if (position == 2) {
                        // Position 2 must hold a SetupCompleteFragment; any other adapter order
                        // makes this cast throw.
                        val fragment = adapter.fragments[2]
                        (fragment as SetupCompleteFragment).startFinishAnimation()
                    }
                }
            })
        
    }
    
    private fun setupViewPager() {
        findViewById<CustomViewPager>(R.id.setupViewPager).adapter = adapter
        // With swiping off, setPage is the only path that changes the page.
        findViewById<CustomViewPager>(R.id.setupViewPager).setPagingEnabled(false)
    }
    
    
    fun moveStateForward() {
        val page = findViewById<CustomViewPager>(R.id.setupViewPager).currentItem+1
        setPage(page)
    }
    
    fun moveStateBackwards() {
        val page = findViewById<CustomViewPager>(R.id.setupViewPager).currentItem-1
        setPage(page)
    }
    
    /**
     * Example with getCount() of 3: going back from item 0 gives -1, which as task root
     * disconnects and opens onboarding, while as non-root -1 matches no branch and nothing
     * happens. Going forward from item 2 gives 3, which opens the control screen.
     */
    private fun setPage(page: Int) {
        if (page < 0 && isTaskRoot) {
            // Disconnect from bed if exists
            val fragment = adapter.fragments[0]
            (fragment as SetupIntroFragment).disconnectBed()
            
            startOnboardingActivity()
            return
        }
        if (page == 0 && !isTaskRoot) {
            super.finish()
            return
        }
        if (page >= adapter.getCount()) {
            requestFinishActivity()
            return
        }
        if (page in 0..(adapter.getCount()-1)) {
            findViewById<CustomViewPager>(R.id.setupViewPager).setCurrentItem(page)
        }
    }
    
    override fun onBackPressed() {
        // Back is handed to the current page's fragment only for the intro and bed pages; super is
        // never called, so on other pages back does nothing.
        val fragment = adapter.fragments[findViewById<CustomViewPager>(R.id.setupViewPager).currentItem]
        
        if (fragment is SetupIntroFragment)
            fragment.onBackPressed(isTaskRoot)
        else if (fragment is SetupBedFragment)
            fragment.onBackPressed(isTaskRoot)
    }
    
    
    private fun requestFinishActivity() {
        startControlActivity()
    }
    
    fun startOnboardingActivity() {
        Timber.d("Starting Onboarding Activity")
        val intent = Intent( this,OnboardingActivity::class.java)
        // NEW_TASK with CLEAR_TASK discards the existing task, so onboarding becomes its only
        // activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }
    
    fun startControlActivity() {
        Timber.d("Starting Control Activity")
        val intent = Intent( this,ControlActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }
}
