/*
 * Appends every holder it receives to the fragment's shared selectedHolders list, without checking
 * for duplicates. That is the list RecentMediaItemClickListener walks and clears.
 */
package com.dalvoza.chicTrip.UI.CustomGallery.SubFragment.RecentMediaListFragment

import androidx.recyclerview.widget.RecyclerView

class RecentMediaHolderCollector(private val fragment: RecentMediaListFragment) :
    Function1<RecyclerView.ViewHolder, Unit> {
    override fun invoke(it: RecyclerView.ViewHolder) {
        fragment.selectedHolders.add(it)
    }
}
