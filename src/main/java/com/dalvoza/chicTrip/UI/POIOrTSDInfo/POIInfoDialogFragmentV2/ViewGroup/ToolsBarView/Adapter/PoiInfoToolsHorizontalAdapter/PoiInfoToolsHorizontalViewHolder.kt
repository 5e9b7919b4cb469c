/*
 * Sets up the one row of the horizontal tool bar in init by giving each tool view in the binding
 * an icon, a label and a PoiInfoToolsClickListener that holds this holder and a numeric click id.
 * The two option flags decide whether the add tool and its divider appear and which option the add
 * tool stands for. Nothing is rebound later, so the flags have their effect only when the holder
 * is built.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.ToolsBarView.Adapter.PoiInfoToolsHorizontalAdapter

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.PoiInfoToolsHorizontalItemBinding

import poi.tools.PoiInfoToolsClickListener

class PoiInfoToolsHorizontalViewHolder(
    mContext: Context,
    binding: PoiInfoToolsHorizontalItemBinding,
    hasOptionA: Boolean,
    hasOptionB: Boolean,
    val onPrimaryClick: () -> Unit,
    val onAnimationClick: () -> Unit,
    val onOptionAClick: () -> Unit,
    val onOptionBClick: () -> Unit,
    val onSecondaryClick: () -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * This is the click id for the main button; the other tools use the literal ids 1 to 4.
         */
        const val DEFAULT_ID = 0
    }

    /**
     * Click ids passed to the listener here are: button 0 (navigate), share tool 1 (add to
     * itinerary), add tool 2 for option A (ride service) or 3 for option B (booking service), and
     * leading tool 4 (upload).
     */
    init {
        binding.button.apply {
            isSelected = true
            setOnClickListener(PoiInfoToolsClickListener(this@PoiInfoToolsHorizontalViewHolder, DEFAULT_ID))
        }
        binding.leadingTool.apply {
            mIconId = R.drawable.ic_poi_tool_default
            mTextId = R.string.poi_tool_default
            setOnClickListener(PoiInfoToolsClickListener(this@PoiInfoToolsHorizontalViewHolder, 4))
        }
        binding.addTool.apply {
            // The add tool and divider are hidden only when both flags are false, and the same
            // condition on the next line keeps the divider's visibility the same as the tool's.
            visibility = if (!hasOptionA && !hasOptionB) View.GONE else View.VISIBLE
        }
        binding.divider.apply {
            visibility = if (!hasOptionA && !hasOptionB) View.GONE else View.VISIBLE
        }
        // With neither flag set, the add tool gets no listener, but it is GONE then.
        if (hasOptionA) {
            binding.addTool.mIconId = R.drawable.ic_transports_car
            binding.addTool.mTextId = R.string.str_transportation
            binding.addTool.setOnClickListener(PoiInfoToolsClickListener(this@PoiInfoToolsHorizontalViewHolder, 2))
        }
        // This runs after the option A block, so when both flags are true, option B's icon, label
        // and id 3 replace option A's icon, label and id 2.
        if (hasOptionB) {
            binding.addTool.mIconId = R.drawable.ic_tool_hotel
            binding.addTool.mTextId = R.string.tool_hotel
            binding.addTool.setOnClickListener(PoiInfoToolsClickListener(this@PoiInfoToolsHorizontalViewHolder, 3))
        }
        binding.shareTool.apply {
            mIconId = R.drawable.ic_add_schedule_24
            mTextId = R.string.add_to_schedule
            setOnClickListener(PoiInfoToolsClickListener(this@PoiInfoToolsHorizontalViewHolder, 1))
        }
    }
}
