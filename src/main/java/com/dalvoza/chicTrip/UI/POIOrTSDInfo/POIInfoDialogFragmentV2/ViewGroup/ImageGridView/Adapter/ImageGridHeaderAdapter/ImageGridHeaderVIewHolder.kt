/*
 * Holds the header tile's binding plus the material and categoryType that ImageGridHeaderAdapter
 * writes on each bind. A tap on the media image sends onItemClick the material that is current at
 * the moment of the tap.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.ImageGridView.Adapter.ImageGridHeaderAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoDataMaterialObject
import com.dalvoza.chicTrip.UtilService.ResourceService.PoiClassificationIconTypeEnum
import com.dalvoza.chicTrip.databinding.ImageGridHeaderItemBinding

class ImageGridHeaderVIewHolder(
    mContext: Context,
    val binding: ImageGridHeaderItemBinding,
    val onItemClick: (POIInfoDataMaterialObject?) -> Unit,
) : RecyclerView.ViewHolder(binding.rootLayout) {

    companion object { const val DEFAULT_TYPE = 0 }
    /**
     * Assigned only in onBindViewHolder; a tap before the first bind would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var material: POIInfoDataMaterialObject
    var categoryType = PoiClassificationIconTypeEnum.ENTERTAINMENT.type

    init {
        binding.mediaImage.setOnClickListener {
            onItemClick(material)
        }
    }
}
