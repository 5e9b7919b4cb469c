/*
 * Shows a comment's media as a list of images. onBindViewHolder stores each row's material on its
 * holder, so the holder's click listener can pass it to onMediaClick, and loads the material's url
 * with Coil. POICommentMediaDiffCallback matches rows by id when the list is replaced.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.POICommentView.Adapter.POICommentMedia

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import coil.load
import coil.size.Scale

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoDataMaterialObject
import com.dalvoza.chicTrip.UtilService.FunctionService.defaultDrawables
import com.dalvoza.chicTrip.databinding.PoiInfoCommentViewCommentMediaItemBinding

class POICommentMediaAdapter(
    private val onMediaClick: (material: POIInfoDataMaterialObject?, view: View) -> Unit
) : ListAdapter<POIInfoDataMaterialObject, POICommentMediaViewHolder>(POICommentMediaDiffCallback) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): POICommentMediaViewHolder = POICommentMediaViewHolder(
        PoiInfoCommentViewCommentMediaItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        onMediaClick
    )

    override fun onBindViewHolder(holder: POICommentMediaViewHolder, position: Int) {
        getItem(position).run {
            // Holders are recycled, so item is reassigned on every bind; without this a click
            // would report the material of the row the holder showed before.
            holder.item = this

            //圖片設定
            holder.binding.mediaImage.load(url) {
                // The placeholder drawable is what the image view shows before the url loads.
                defaultDrawables(R.drawable.img_media_placeholder)
                scale(Scale.FILL)
            }
        }
    }

    /**
     * Rows are the same item when their ids match. Their contents are compared with equals, and a
     * mismatch makes the row bind again.
     */
    object POICommentMediaDiffCallback : DiffUtil.ItemCallback<POIInfoDataMaterialObject>() {
        override fun areItemsTheSame(
            oldItem: POIInfoDataMaterialObject,
            newItem: POIInfoDataMaterialObject
        ): Boolean = (oldItem.id == newItem.id)

        override fun areContentsTheSame(
            oldItem: POIInfoDataMaterialObject,
            newItem: POIInfoDataMaterialObject
        ): Boolean = oldItem == newItem
    }
}
