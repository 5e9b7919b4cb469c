/*
 * Shows one page image in the new-pages list and forwards a tap on the whole row to the shared
 * TravelBookListener as a photo click carrying that row's adapter position.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookNewPagesDialogFragment.TravelBookNewPagesAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import travelbook.TravelBookListener

import com.dalvoza.chicTrip.databinding.TravelBookNewPageItemBinding

class TravelBookNewPageViewHolder(
    val mContext: Context,
    val binding: TravelBookNewPageItemBinding,
    val mListener: TravelBookListener
) : RecyclerView.ViewHolder(binding.root) {

    init {
        /** 設定項目的點擊監聽器 */
        itemView.setOnClickListener {
            /** 取得被點擊項目的位置 */
            val position = adapterPosition
            // adapterPosition is RecyclerView.NO_POSITION (-1) when the holder has no current
            // position, and that value is passed on as it is.
            mListener.onPhotoClick(position)
        }
    }
}
