/*
 * Holds one grid cell's binding, the material it shows, and a width computed once from the screen.
 * The adapter halves itemWidth to size the cell's height. The init block styles the image and
 * routes clicks to onItemClick with the current material.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.GridMaterialsFragment.Adapter

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoDataMaterialObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.ImageGridView.Adapter.ViewGrop.DataModel.MediaImageTypeEnum.MediaImageTypeEnum
import com.dalvoza.chicTrip.databinding.GridMaterialItemBinding

class GridMaterialViewHolder(
	val binding: GridMaterialItemBinding,
	val onItemClick: ((material: POIInfoDataMaterialObject) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

	/**
	 * Assigned by the adapter's onBindViewHolder; reading it before that throws, since it is
	 * lateinit.
	 */
	lateinit var mMaterial: POIInfoDataMaterialObject

	/**
	 * Screen width in pixels minus the standard_16 dimension, read once when the holder is
	 * created.
	 */
	val itemWidth: Int =
		itemView.context.resources.displayMetrics.widthPixels - itemView.context.resources.getDimensionPixelSize(R.dimen.standard_16)

	init {
		with(binding) {
			mediaImage.apply {
				setRadius(12f)
				setMediaImageType(MediaImageTypeEnum.COMMON)
			}
		}

		itemView.setOnClickListener {
			// With no callback, the listener returns and the click does nothing.
			this@GridMaterialViewHolder.mMaterial.let(onItemClick ?: return@setOnClickListener)
		}
	}
}
