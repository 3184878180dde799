/*
 * Pager adapter over a fixed list of fragments with optional titles. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed.
 */
package com.ralrato.baselib.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ralrato.baselib.ui.BaseFragment

class JQFragmentPagerAdapter(
        fragmets: List<BaseFragment<*, *>?>, fm: FragmentManager,
        private val fragmentTitles: List<String>? = null
) : FragmentPagerAdapter(
        fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {
    /**
     * Assigned from the constructor list in init, which holds the same list reference.
     */
    var fragment: List<BaseFragment<*, *>?>

    override fun getCount(): Int {
        return fragment.size
    }

    override fun getItem(position: Int): Fragment {
        // Casting a null entry throws, so every page the pager requests must be non-null.
        return fragment[position] as Fragment
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Without a title list, every title is null. A title list shorter than the fragments
        // throws for positions past its end.
        return fragmentTitles?.get(position)
    }

    init {
        fragment = fragmets
    }
}
