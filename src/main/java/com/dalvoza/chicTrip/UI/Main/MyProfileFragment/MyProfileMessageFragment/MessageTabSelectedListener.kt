/*
 * Lets the user jump back to the top of the message list they are already viewing by tapping its
 * tab again.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment

import com.google.android.material.tabs.TabLayout

/** The message tabs: re-selecting the tab shown scrolls its list back to the top. */
class MessageTabSelectedListener(private val fragment: MyProfileMessageFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {}

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {
        // tab.position indexes pageFragments, so tab order must match that list. A fragment of
        // another type casts to null, and isAdded keeps a detached page's binding from being
        // touched.
        val page = fragment.viewModel.pageFragments[tab.position] as? com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment.PageFragment.MyProfileMessagePageFragment
        if (page != null && page.isAdded) page.mBinding.recyclerView.scrollToPosition(0)
    }
}
