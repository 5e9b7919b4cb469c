/*
 * Supplies Album rows to a RecyclerView. ListAdapter diffs each submitted list on its own,
 * onCreateViewHolder inflates an AlbumItemBinding and wraps it in a new AlbumListItemViewHolder,
 * and onBindViewHolder hands the Album at that position to the holder.
 */
package com.dalvoza.chicTrip.UI.CustomGallery.SubFragment.AlbumListFragment.AlbumListAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.dalvoza.chicTrip.UtilService.GalleryService.model.Album
import com.dalvoza.chicTrip.databinding.AlbumItemBinding

/**
 * List of albums. Rows are matched by name through SegmentDiffCallback, and a tap passes
 * that row's Album to clickListener.
 */
class AlbumListItemAdapter(
    private val context: Context,
    private val clickListener: (Album)->Unit
): ListAdapter<Album, AlbumListItemViewHolder>(SegmentDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumListItemViewHolder {
        val binding = AlbumItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder gets the adapter's constructor context, while the inflation uses the parent's
        // context.
        return AlbumListItemViewHolder(context, binding, clickListener)
    }

    override fun onBindViewHolder(holder: AlbumListItemViewHolder, position: Int) {
        // getItem reads from the list most recently applied by ListAdapter.
        holder.onBindViewHolder(getItem(position))
    }
}
