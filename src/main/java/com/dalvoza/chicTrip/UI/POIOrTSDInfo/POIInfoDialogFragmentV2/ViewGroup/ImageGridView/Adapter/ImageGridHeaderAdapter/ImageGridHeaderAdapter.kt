/*
 * Shows one material as a single tile at the head of the image grid. onBindViewHolder copies the
 * material and category string the adapter was built with into ImageGridHeaderVIewHolder, whose
 * click listener reads them later, and then configures the holder's media image view.
 * onViewRecycled calls releaseResource on that view, and the next bind configures it again.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.ImageGridView.Adapter.ImageGridHeaderAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.MediaTypeEnum
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoDataMaterialObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.ImageGridView.Adapter.ViewGrop.DataModel.MediaImageTypeEnum.MediaImageTypeEnum
import com.dalvoza.chicTrip.databinding.ImageGridHeaderItemBinding

class ImageGridHeaderAdapter(
    private val context: Context,
    private val onItemClick: (POIInfoDataMaterialObject?) -> Unit,
    private val material: POIInfoDataMaterialObject,
    private val categoryType: String
) : RecyclerView.Adapter<ImageGridHeaderVIewHolder>() {

    /**
     * Binding must run before any tap, because the holder's click listener reads the lateinit
     * material assigned here.
     */
    override fun onBindViewHolder(holder: ImageGridHeaderVIewHolder, position: Int) {
        holder.material = material
        holder.categoryType = categoryType

        val binding = holder.binding
        val material = holder.material
        val categoryType = holder.categoryType

        binding.mediaImage.let { view ->
            view.setMediaImageType(MediaImageTypeEnum.entries.firstOrNull { it.type == categoryType } ?: MediaImageTypeEnum.GENERAL)
            // A photo shows its own url; any other media type shows its coverUrl instead.
            view.setImageUrl(if (material.type == MediaTypeEnum.PHOTO.type) material.url else material.coverUrl)
            view.setLength(material.length)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageGridHeaderVIewHolder =
        ImageGridHeaderVIewHolder(
            context,
            ImageGridHeaderItemBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false),
            onItemClick,
        )

    override fun onViewRecycled(holder: ImageGridHeaderVIewHolder) {
        super.onViewRecycled(holder)
        holder.binding.mediaImage.releaseResource()
    }

    override fun getItemCount(): Int = 1
}
