/*
 * Holds one options tab row. A tap on tagLayout, registered through
 * FunctionService.setOnSingleClickListener, sends the item the adapter last bound here to the
 * dialog fragment's onOptionItemClick.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookOptionsAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookDialogFragment
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.TravelBookTabItemBinding

class TravelBookOptionsViewHolder(

    /** 上下文 */
    val mContext: Context,

    /** 監聽器 */
    val mListener: TravelBookOptionsListener,

    /** 顯示器 */
    val binding: TravelBookTabItemBinding

) : RecyclerView.ViewHolder(binding.root) {

    lateinit var mItem: TravelBookOptionsItem

    init {
        /**
         * 設定點擊監聽器
         */
        FunctionService.setOnSingleClickListener(binding.tagLayout) {
            // mItem is lateinit, so a tap before the adapter binds an item would throw
            // UninitializedPropertyAccessException.
            val item1 = mItem

            /** 通知點擊圖示對應的功能 */
            val listener1 = mListener as TravelBookDialogFragment
            listener1.onOptionItemClick(item1)
        }
    }
}
