/*
 * Shows one album section's media as a single row of the outer list. That row is a
 * MediaListItemViewHolder, which holds its own three-column grid adapter over the whole items
 * list. The selection and click callbacks pass unchanged to each thumbnail cell in that grid.
 */
package com.dalvoza.chicTrip.UI.CustomGallery.SubFragment.RecentMediaListFragment.MediaListAdapter.MediaItemAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.CustomGallery.SubFragment.RecentMediaListFragment.MediaListAdapter.MediaListItemViewHolder
import com.dalvoza.chicTrip.UtilService.GalleryService.model.Media
import com.dalvoza.chicTrip.databinding.MediaListItemBinding

class MediaItemAdapter(
    private val context: Context,
    private val items: ArrayList<out Media>,
    private val onSelected: ((holder: MediaItemViewHolder) -> Unit)? = null, // onSelected - what to do after selected
    private val onClick: ((holder: MediaItemViewHolder) -> Unit)? = null     // onClick - what to do after clicked
) : RecyclerView.Adapter<MediaListItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaListItemViewHolder {
        val binding = MediaListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MediaListItemViewHolder(context, items, binding, onSelected, onClick)
    }

    /**
     * Nothing to bind here, because the holder builds its grid from items when it is created.
     */
    override fun onBindViewHolder(holder: MediaListItemViewHolder, position: Int){ }

    override fun getItemCount(): Int {
        // Always one row, since the entire section's media sits inside that row's nested grid.
        return PHOTO_COUNT
    }

    companion object {
        const val PHOTO_COUNT = 1
    }
}
