/*
 * Binds one media thumbnail and wires its image and remove button once, at construction. Both
 * handlers read the item the adapter last stored and the holder's bindingAdapterPosition at tap
 * time.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment.Adapter.MediaSection.MediaItem

import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoDataMaterialObject
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService.setOnSingleClickListener
import com.dalvoza.chicTrip.databinding.PoiInfoWriteCommentMediaItemBinding

class MediaItemViewHolder(val binding: PoiInfoWriteCommentMediaItemBinding,
                          val onMediaClickListener: (POIInfoDataMaterialObject, Int) -> Unit,
                          val onMediaRemoveListener: (POIInfoDataMaterialObject, Int) -> Unit):
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until the first bind, so a tap before then reports nothing.
     */
    var item: POIInfoDataMaterialObject? = null

    init {

        binding.mediaImage.setOnSingleClickListener {
            // NO_POSITION appears while the holder is being removed or the adapter is mid-update,
            // and such taps are dropped rather than reporting a stale index.
            bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
                item?.apply {
                    onMediaClickListener(this, it)
                }
            }
        }

        // Same guards as the image tap, so removal reports the position the item holds at tap
        // time, not at bind time.
        binding.removeImage.setOnSingleClickListener {
            bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
                item?.apply {
                    onMediaRemoveListener(this, it)
                }
            }
        }

    }

}
