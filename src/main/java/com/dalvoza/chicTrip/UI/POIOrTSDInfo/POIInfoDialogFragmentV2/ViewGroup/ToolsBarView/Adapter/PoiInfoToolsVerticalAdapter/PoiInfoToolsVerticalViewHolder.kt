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
     * Ids here are: button 0, share 1, add 2, leading tool 3 and like 4. Leading tool and like use
     * ids 4 and 3 in the horizontal holder, so an id can mean a different tool in each layout.
     */
    init {
        binding.button.apply {
            isSelected = true
            setOnClickListener(PoiInfoToolsClickListener(this@PoiInfoToolsVerticalViewHolder, DEFAULT_ID))
        }
        binding.leadingTool.apply {
            mIconId = 2131231937
            mTextId = 2131952692
            setOnClickListener(PoiInfoToolsClickListener(this@PoiInfoToolsVerticalViewHolder, 3))
        }
        binding.addTool.apply {
            mIconId = R.drawable.ic_add_schedule_24
            mTextId = R.string.add_to_schedule
            setOnClickListener(PoiInfoToolsClickListener(this@PoiInfoToolsVerticalViewHolder, 2))
        }
        binding.likeTool.apply {
            mIconId = R.drawable.ic_add_bucket_24
            mTextId = R.string.add_to_like
            setOnClickListener(PoiInfoToolsClickListener(this@PoiInfoToolsVerticalViewHolder, 4))
        }
        binding.shareTool.apply {
            mAnimId = R.raw.lottie_share
            mTextId = R.string.share_to
            setOnClickListener(PoiInfoToolsClickListener(this@PoiInfoToolsVerticalViewHolder, 1))
        }
    }
}
