/*
 * Lists attached media as thumbnails through a ListAdapter, so updates arrive as submitted lists
 * that DiffUtil compares with MediaItemDiffCallback. Each bind stores the item on its holder and
 * loads item.url into the thumbnail with Coil, and the holder reports taps and removals through
 * the two callbacks with the item and its current position.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment.Adapter.MediaSection.MediaItem

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import coil.load
import coil.size.Scale
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoDataMaterialObject
import com.dalvoza.chicTrip.UtilService.FunctionService.defaultDrawables
import com.dalvoza.chicTrip.databinding.PoiInfoWriteCommentMediaItemBinding

class MediaItemListAdapter(val onMediaClickListener: (POIInfoDataMaterialObject, Int) -> Unit,
                           val onMediaRemoveListener: (POIInfoDataMaterialObject, Int) -> Unit):
    ListAdapter<POIInfoDataMaterialObject, MediaItemViewHolder>(MediaItemDiffCallback){

    override fun onBindViewHolder(holder: MediaItemViewHolder, position: Int) {
        holder.apply {
            val item = getItem(position)
            // Stored before the image loads so the holder's click handlers report the item now
            // shown and not one left from an earlier bind of a recycled view.
            this.item = item
            binding.mediaImage.load(item.url) {
                defaultDrawables(R.drawable.img_media_placeholder)
                scale(Scale.FILL)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaItemViewHolder {
        val binding = PoiInfoWriteCommentMediaItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MediaItemViewHolder(binding, onMediaClickListener, onMediaRemoveListener)
    }

    /**
     * Identity is the url, so two entries with the same url count as one item even if other fields
     * differ; areContentsTheSame then decides whether to rebind.
     */
    object MediaItemDiffCallback: DiffUtil.ItemCallback<POIInfoDataMaterialObject>() {
        override fun areItemsTheSame(oldItem: POIInfoDataMaterialObject, newItem: POIInfoDataMaterialObject): Boolean {
            return oldItem.url == newItem.url
        }

        override fun areContentsTheSame(oldItem: POIInfoDataMaterialObject, newItem: POIInfoDataMaterialObject): Boolean {
            // Uses the model's equals, and a false result rebinds that position.
            return oldItem == newItem
        }
    }

}
