/*
 * Supplies the three setup pages to a ViewPager in fixed order (intro, bed setup, completion),
 * creating each fragment once with the adapter and returning those same instances by position.
 */
package com.oblario.bedcontrol.ui.pagers

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.oblario.bedcontrol.presentation.ui.setup.fragments.setupbed.SetupBedFragment
import com.oblario.bedcontrol.presentation.ui.setup.fragments.setupcomplete.SetupCompleteFragment
import com.oblario.bedcontrol.presentation.ui.setup.fragments.setupintro.SetupIntroFragment

class SetupViewPager(supportFragmentManager: FragmentManager): FragmentPagerAdapter(supportFragmentManager) {

    val fragments: Array<Fragment> =
            arrayOf(SetupIntroFragment(), SetupBedFragment(), SetupCompleteFragment())

    /**
     * Positions outside 0..2 throw from the array access.
     */
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
