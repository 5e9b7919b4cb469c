/*
 * Holds the views of a two-slot grid row and the data the adapter writes on each bind. Listeners
 * are attached once in init and read materials only when tapped, so each tap reports whatever list
 * the latest bind stored. bindMediaImage configures one slot from a material and the current
 * categoryType.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.ImageGridView.Adapter.ImageGridItemAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.MediaTypeEnum
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoDataMaterialObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.ImageGridView.Adapter.ViewGrop.DataModel.MediaImageTypeEnum.MediaImageTypeEnum
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.ImageGridView.Adapter.ViewGrop.MediaImageView
import com.dalvoza.chicTrip.UtilService.ResourceService.PoiClassificationIconTypeEnum
import com.dalvoza.chicTrip.databinding.ImageGridItemBinding

class ImageGridItemViewHolder(
    mContext: Context,
    val binding: ImageGridItemBinding,
    val onItemClick: (POIInfoDataMaterialObject?) -> Unit,
    val onAddClick: () -> Unit
) : RecyclerView.ViewHolder(binding.rootLayout) {

    companion object { const val DEFAULT_TYPE = 0 }
    /**
     * Assigned in onBindViewHolder; a tap before the first bind would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var materials: List<POIInfoDataMaterialObject>
    var categoryType = PoiClassificationIconTypeEnum.ENTERTAINMENT.type

    init {
        binding.run {
            binding.firstMediaImageView.setOnClickListener {
                // Because of getOrNull, a tap on a slot with no matching material passes null to
                // onItemClick, for example the first slot when the list is empty.
                onItemClick(materials.getOrNull(0))
            }
            binding.secondMediaImageView.setOnClickListener {
                onItemClick(materials.getOrNull(1))
            }
            binding.uploadMediaView.setOnClickListener {
                onAddClick()
            }
        }
    }

    fun bindMediaImage(view: MediaImageView, item: POIInfoDataMaterialObject) {
        view.let {
            // Unknown category strings map to GENERAL; a photo uses url and any other type uses
            // coverUrl.
            it.setMediaImageType(MediaImageTypeEnum.entries.firstOrNull { it.type == categoryType } ?: MediaImageTypeEnum.GENERAL)
            it.setImageUrl(if (item.type == MediaTypeEnum.PHOTO.type) item.url else item.coverUrl)
            it.setLength(item.length)
        }
    }
}
