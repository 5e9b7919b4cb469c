/*
 * Feeds the media list into a grid, making one MediaItemViewHolder per item and passing both
 * callbacks to every cell. mItems holds the same Media objects the cells change when tapped, so
 * selection state lives in the list itself.
 */
package com.dalvoza.chicTrip.UI.CustomGallery.SubFragment.RecentMediaListFragment.MediaListAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.CustomGallery.SubFragment.RecentMediaListFragment.MediaListAdapter.MediaItemAdapter.MediaItemViewHolder
import com.dalvoza.chicTrip.UtilService.GalleryService.model.Media
import com.dalvoza.chicTrip.databinding.AlbumMediaItemBinding

/**
 * 這是媒體清單项目版
 *
 * @property mContext
 * @property mItems
 * @property onSelected 選擇項目後的動作
 * @property onClick 按下項目後的動作
 */
class MediaListItemAdapter(
    private val mContext: Context,
    val mItems: ArrayList<out Media>,
    private val onSelected: ((holder: MediaItemViewHolder) -> Unit)? = null,
    private val onClick: ((holder: MediaItemViewHolder) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflation uses the parent's context, while the holder receives the adapter's stored one.
        val binding = AlbumMediaItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MediaItemViewHolder(mContext, binding, onSelected, onClick)
    }

    /**
     * The cast holds because onCreateViewHolder here only ever returns a MediaItemViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MediaItemViewHolder).bind(mItems[position])
    }

    override fun getItemCount(): Int {
        // An empty list gives an empty grid.
        return mItems.size
    }
}
