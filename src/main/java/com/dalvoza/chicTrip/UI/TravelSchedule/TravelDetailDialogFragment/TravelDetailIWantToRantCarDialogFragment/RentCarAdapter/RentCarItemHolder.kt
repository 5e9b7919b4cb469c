/*
 * Builds the view holder for one service card: it keeps the binding the adapter writes into and
 * the click listener. Its init block wires both row layouts to click handlers and sets the card's
 * margins.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailIWantToRantCarDialogFragment.RentCarAdapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.RentCarItemBinding
import listener.ItemClickListener
import listener.PositionClickListener
import model.RentCarServiceGroup

class RentCarItemHolder(
    mContext: Context,
    val binding: RentCarItemBinding,
    val mListener: ItemClickListener,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Set by the adapter in onBindViewHolder before any view is filled; reading it before the
     * first bind throws.
     */
    lateinit var mServiceObject: RentCarServiceGroup

    init {
        // 設置第一排點擊事件
        val clickListener = PositionClickListener(this, 0)
        // The first row gets index 0 and the second index 1, matching the serviceItems indices the
        // adapter stores in each row's tag.
        binding.firstServiceLayout.setOnClickListener(clickListener)

        // 設置第二排點擊事件
        val clickListener2 = PositionClickListener(this, 1)
        binding.secondServiceLayout.setOnClickListener(clickListener2)

        // 設置layout參數
        val layoutParams: ViewGroup.MarginLayoutParams =
            binding.cardView.layoutParams as ViewGroup.MarginLayoutParams
        // 設置上下左右距離
        val topMargin: Int = mContext.resources.getDimensionPixelSize(R.dimen._14sdp)
        val sideMargin: Int = mContext.resources.getDimensionPixelSize(R.dimen._2sdp)
        val bottomMargin: Int = sideMargin
        // setMargins takes left, top, right, bottom, so the card gets _14sdp on top and _2sdp on
        // the other three sides.
        layoutParams.setMargins(sideMargin, topMargin, bottomMargin, sideMargin)
    }
}
