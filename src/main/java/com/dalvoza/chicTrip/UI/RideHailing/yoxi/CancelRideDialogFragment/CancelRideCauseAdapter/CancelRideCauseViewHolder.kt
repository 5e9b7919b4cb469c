/*
 * Holds one cancel-reason row's binding together with the enum entry currently bound to it. Taps
 * on the row go to a ViewClickDispatcher with code 0. mItem is assigned by the adapter's
 * onBindViewHolder, and reading it earlier throws UninitializedPropertyAccessException.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.CancelRideDialogFragment.CancelRideCauseAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.CancelRideDialogFragment.CancelRideDialogFragment
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.CancelRideDialogFragment.DataModel.CancelRideCauseItemEnum
import com.dalvoza.chicTrip.databinding.CancelRideCauseItemBinding
import app.ui.listeners.ViewClickDispatcher

class CancelRideCauseViewHolder(
    // Context 物件
    val mContext: Context,
    // 傳遞參數的 Listener
    val mListener: CancelRideDialogFragment,
    // 對應至layout的binding
    val binding: CancelRideCauseItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val INITIAL_VALUE = 0
    }

    // 對應binding的宣告模組
    lateinit var mItem: CancelRideCauseItemEnum

    /**
     * The listener is attached once per holder at creation, not on each bind, so it survives
     * recycling.
     */
    init {
        // 設置點擊監聽器
        itemView.setOnClickListener(ViewClickDispatcher(this, 0))
    }
}
