package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.ToolsBarView.Adapter.PoiInfoToolsVerticalAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import app.poi.PoiInfoToolsClickListener
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.PoiInfoToolsVerticalItemBinding

class PoiInfoToolsVerticalViewHolder(
    mContext: Context,
    binding: PoiInfoToolsVerticalItemBinding,
    val onPrimaryClick: () -> Unit,
    val onAnimationClick: () -> Unit,
    val onOptionAClick: () -> Unit,
    val onSecondaryClick: () -> Unit,
    val onTertiaryClick: () -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val DEFAULT_ID = 0
    }

    /**
     * Ids here are: button 0 (navigate), share tool 1 (add to itinerary), add tool 2 (ride),
     * leading tool 3 (upload) and like tool 4 (hotel). Leading tool and like use ids 4 and 3 in
     * the horizontal holder, so an id can mean a different tool in each layout.
     */
    init {
        binding.button.apply {
            isSelected = true
            setOnClickListener(PoiInfoToolsClickListener(this@PoiInfoToolsVerticalViewHolder, DEFAULT_ID))
        }
        binding.leadingTool.apply {
            mIconId = R.drawable.ic_poi_tool_default
            mTextId = R.string.poi_tool_default
            setOnClickListener(PoiInfoToolsClickListener(this@PoiInfoToolsVerticalViewHolder, 3))
        }
        binding.addTool.apply {
            mIconId = R.drawable.ic_transports_car
            mTextId = R.string.str_transportation
            setOnClickListener(PoiInfoToolsClickListener(this@PoiInfoToolsVerticalViewHolder, 2))
        }
        binding.likeTool.apply {
            mIconId = R.drawable.ic_tool_hotel
            mTextId = R.string.tool_hotel
            setOnClickListener(PoiInfoToolsClickListener(this@PoiInfoToolsVerticalViewHolder, 4))
        }
        binding.shareTool.apply {
            mIconId = R.drawable.ic_add_schedule_24
            mTextId = R.string.add_to_schedule
            setOnClickListener(PoiInfoToolsClickListener(this@PoiInfoToolsVerticalViewHolder, 1))
        }
    }
}
