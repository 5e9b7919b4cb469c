/*
 * Serves a caller-supplied list of fragments to a ViewPager2 as its pages, one page per list
 * entry, in list order.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment.PageViewAdapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import java.util.ArrayList

class MyProfileMessagePageAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    // 存放的Fragment
    lateinit var fragments: ArrayList<Fragment>

    /**
     * The page count is read from fragments, which is lateinit, so it must be assigned before the
     * pager asks for items.
     */
    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {

       return fragments[position]
    }
}
