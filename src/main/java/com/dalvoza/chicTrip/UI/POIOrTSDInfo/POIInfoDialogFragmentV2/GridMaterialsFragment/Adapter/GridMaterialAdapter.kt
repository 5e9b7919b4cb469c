/*
 * Shows a list of POIInfoDataMaterialObject items as grid cells whose heights follow each item's
 * aspect ratio. ListAdapter diffs each submitted list through ItemDiffCallback2.
 * onCreateViewHolder inflates a cell and hands it the click callback; onBindViewHolder stores the
 * material on the holder, sizes the cell and loads its image; onViewRecycled releases the image
 * view's resources.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.GridMaterialsFragment.Adapter

import androidx.recyclerview.widget.DiffUtil

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.ListAdapter

import app.rx.ItemDiffCallback2
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.MediaTypeEnum
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoDataMaterialObject
import com.dalvoza.chicTrip.databinding.GridMaterialItemBinding

class GridMaterialAdapter(val onItemClick: ((material: POIInfoDataMaterialObject) -> Unit)? = null) :
	ListAdapter<POIInfoDataMaterialObject, GridMaterialViewHolder>(ItemDiffCallback2<POIInfoDataMaterialObject>(22)) {

	override fun onBindViewHolder(mediaViewHolder: GridMaterialViewHolder, position: Int) {

		getItem(position)?.let { media ->
			mediaViewHolder.mMaterial = media
			media.apply {
				// Scale the item height to half of the available width, keeping the media's aspect ratio
				val newHeight = (media.height.toDouble() * (mediaViewHolder.itemWidth / 2) / media.width).let { if (it.isFinite()) it.toInt() else 0 }
				// The height is at least 1 pixel, even when the calculation above gives 0.
				mediaViewHolder.itemView.updateLayoutParams { height = if (newHeight < 1) 1 else newHeight }
				with(mediaViewHolder.binding) {

					var imageUrl = media.coverUrl
					// Photos load their full url; every other type shows its coverUrl.
					if (media.type == MediaTypeEnum.PHOTO.type) {
						imageUrl = media.url
					}
					mediaImage.setImageUrl(imageUrl)
					mediaImage.setLength(media.length)
				}
			}
		}

	}

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int,
	): GridMaterialViewHolder {

		val binding = GridMaterialItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

		return GridMaterialViewHolder(
			binding = binding,
			onItemClick = onItemClick
		)
	}

	override fun onViewRecycled(holder: GridMaterialViewHolder) {
		super.onViewRecycled(holder)
		// Calls releaseResource on the image view once the holder is recycled, before it can be
		// bound to another item.
		holder.binding.mediaImage.releaseResource()
	}
}
