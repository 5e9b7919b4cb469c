package com.dalvoza.chicTrip.UI.TravelBook.TravelBookStickerViewsDialogFragment.TravelBookStickerAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.databinding.TravelBookStickerItemBinding
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookStickerViewsDialogFragment.TravelBookStickerListener

class TravelBookStickerViewHolder (
    mContext: Context,
    val binding: TravelBookStickerItemBinding,
    val mListener: TravelBookStickerListener
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    init {
        // The cell reports the sticker bound to it when tapped.
        itemView.setOnClickListener {
            mListener.selectSticker(stickerId)
        }

    }

    // Drawable resource id of the bound sticker, -1 until bound
    var stickerId: Int = -1
}
