package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment.Adapter.Header

import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.dalvoza.chicTrip.databinding.PoiInfoWriteCommentHeaderBinding

/** 評論標題區. view-holder */
class HeaderViewHolder(
    val binding: PoiInfoWriteCommentHeaderBinding,
    val listener: (rating: Int) -> Unit,
) : ViewHolder(binding.root)
