/*
 * Shows the chosen locations as rows through a ListAdapter. New lists come in through submitList
 * and are diffed with ItemDiffCallback2 before rows change. Each row is bound in onBindViewHolder,
 * where the holder's location is stored and a fixed look is applied. Taps are delivered by the
 * holder's own click listener.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.ItineraryFragmentAdapter.ExpertTourSelectedLocationOperateItemAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel.ExpertTourLocationObject
import com.dalvoza.chicTrip.databinding.ExpertTourSelectedLocationOperateItemBinding

import app.rx.ItemDiffCallback2

class ExpertTourSelectedLocationOperateItemAdapter(
    private val mContext: Context,
    private val onItemClick: (ExpertTourLocationObject) -> Unit,
) : ListAdapter<ExpertTourLocationObject, ExpertTourSelectedLocationOperateItemViewHolder>(ItemDiffCallback2(5)) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpertTourSelectedLocationOperateItemViewHolder {
        val binding = ExpertTourSelectedLocationOperateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ExpertTourSelectedLocationOperateItemViewHolder(mContext, binding, onItemClick)
    }

    override fun onBindViewHolder(holder: ExpertTourSelectedLocationOperateItemViewHolder, position: Int) {
        // The ?. skips binding when getItem gives null, and the holder then shows its earlier
        // content.
        getItem(position)?.also { model ->
            holder.apply {
                // Stored first so the holder's click listener reports this row's location.
                mExpertTourLocationObject = model
                binding.apply {
                    // Every row gets the same look here, whatever the location's isSelect flag
                    // says: the image is visible, the label is gray68 and the container is
                    // unselected. Because this is reset on each bind, no styling leaks in from a
                    // recycled row.
                    image.visibility = View.VISIBLE
                    val label = mExpertTourLocationObject.name
                    this.label.text = label
                    this.label.setTextColor(ContextCompat.getColor(mContext, R.color.gray68))
                    container.isSelected = false
                }
            }
        }
    }
}
