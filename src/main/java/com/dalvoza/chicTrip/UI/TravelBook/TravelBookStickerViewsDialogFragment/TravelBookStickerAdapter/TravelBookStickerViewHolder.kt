package com.dalvoza.chicTrip.UI.TravelBook.TravelBookStickerViewsDialogFragment.TravelBookStickerAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.databinding.TravelBookStickerItemBinding
import handlers.ApiResponseHandler

class TravelBookStickerViewHolder (
    mContext: Context,
    val binding: TravelBookStickerItemBinding,
    val mListener: ApiResponseHandler
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    init {
        // Every cell makes the same call with true; the bound stickerId is not passed on.
        itemView.setOnClickListener {
            mListener.onPixabayImageResponse(true)
        }

    }

    // Drawable resource id of the bound sticker, -1 until bound
    var stickerId: Int = -1
}
