/*
 * Renders one row of the image grid that holds up to two materials and an upload control. Each
 * bind copies the adapter's list and category into ImageGridItemViewHolder and fills the first
 * slot. It shows the second slot only when a second material exists and toggles the upload view
 * the opposite way. Entries beyond index 1 are never shown.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.ImageGridView.Adapter.ImageGridItemAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoDataMaterialObject
import com.dalvoza.chicTrip.databinding.ImageGridItemBinding

class ImageGridItemAdapter(
    private val context: Context,
    private val onItemClick: (POIInfoDataMaterialObject?) -> Unit,
    private val onAddClick: () -> Unit,
    private val materials: List<POIInfoDataMaterialObject>,
    private val categoryType: String
) : RecyclerView.Adapter<ImageGridItemViewHolder>() {

    override fun onBindViewHolder(holder: ImageGridItemViewHolder, position: Int) {
        holder.materials = materials
        holder.categoryType = categoryType

        val materials = holder.materials
        val binding = holder.binding

        // The first slot is always bound; with an empty list it receives a default
        // POIInfoDataMaterialObject rather than being hidden.
        val item1 = materials.getOrNull(0) ?: POIInfoDataMaterialObject()
        holder.bindMediaImage(binding.firstMediaImageView, item1)

        val item2 = materials.getOrNull(1)
        // Example: a single material leaves the second view GONE and the upload view VISIBLE,
        // while two or more materials show the second view and hide the upload view.
        binding.secondMediaImageView.visibility = if (item2 != null) View.VISIBLE else View.GONE
        item2?.let { item -> holder.bindMediaImage(binding.secondMediaImageView, item) }

        // The upload button is shown only while the second slot is empty
        val item3 = materials.getOrNull(1)
        binding.uploadMediaView.visibility = if (item3 != null) View.GONE else View.VISIBLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageGridItemViewHolder =
        ImageGridItemViewHolder(
            context,
            ImageGridItemBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false),
            onItemClick,
            onAddClick
        )

    override fun onViewRecycled(holder: ImageGridItemViewHolder) {
        super.onViewRecycled(holder)
        holder.binding.run {
            // Both image views release their resources when the holder is recycled; the next
            // onBindViewHolder sets them up again.
            firstMediaImageView.releaseResource()
            secondMediaImageView.releaseResource()
        }
    }

    override fun getItemCount(): Int = 1
}
