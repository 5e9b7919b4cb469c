/*
 * Row holder for an album section that, on creation, wires a nested RecyclerView to a
 * MediaListItemAdapter over the section's media.
 */
package com.dalvoza.chicTrip.UI.CustomGallery.SubFragment.RecentMediaListFragment.MediaListAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dalvoza.chicTrip.UI.CustomGallery.SubFragment.RecentMediaListFragment.MediaListAdapter.MediaItemAdapter.MediaItemViewHolder
import com.dalvoza.chicTrip.UtilService.GalleryService.model.Media
import com.dalvoza.chicTrip.databinding.MediaListItemBinding

class MediaListItemViewHolder(
    mContext: Context,
    mItems: ArrayList<out Media>,
    binding: MediaListItemBinding,
    private val onSelected: ((holder: MediaItemViewHolder) -> Unit)? = null,
    private val onClick: ((holder: MediaItemViewHolder) -> Unit)? = null
) : RecyclerView.ViewHolder(binding.root) {
    init {
        // Built once here, so the grid keeps the list and callbacks given at creation for the life
        // of this holder.
        val photoListAdapter = MediaListItemAdapter(mContext, mItems, onSelected, onClick)
        binding.photoList.apply {
            adapter = photoListAdapter
            // Three columns scrolling vertically, with a staggered grid so cells of uneven height
            // pack without row gaps.
            layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        }
    }
}
