/*
 * Builds one ViewPager2 page per AreaTabModel in items. A tab with seqNo 1 becomes a
 * RecommendFragment and every other tab an AreaFragment, each getting its seqNo under "mSeqNo".
 */
package com.dalvoza.chicTrip.UI.SelectedLocation.PageAdapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dalvoza.chicTrip.UI.SelectedLocation.PageAdapter.AreaFragment.AreaFragment
import com.dalvoza.chicTrip.UI.SelectedLocation.PageAdapter.RecommendFragment.RecommendFragment

import areatab.AreaTabModel

class SelectedLocationFragmentPageAdapter(supportFragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(supportFragmentManager,lifecycle) {
    /**
     * Filled by callers, and the page count follows its size.
     */
    val items = ArrayList<AreaTabModel>()
    /**
     * For example, seqNo 3 gives an AreaFragment with mSeqNo = 3.
     */
    override fun createFragment(position: Int): Fragment = when(items[position].seqNo){
        1 -> RecommendFragment().apply {
            arguments = bundleOf(Pair("mSeqNo",items[position].seqNo))
        }
        else -> AreaFragment().apply {
            arguments = bundleOf(Pair("mSeqNo",items[position].seqNo))
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * IDs follow position, so pages are keyed by index, not by tab content.
     */
    override fun getItemId(position: Int)= position.toLong()
}
