/*
 * Lists the states an airport transfer order can be in, each paired with a lowercase key and the
 * resources that show it.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.DataModel

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.dalvoza.chicTrip.R

/**
 * state, background and textColor are resource ids, not text or colors, so they must be resolved
 * through a Context before display.
 */
enum class AirportTransferOrderStateEnum (val key: String, @StringRes val state: Int, @DrawableRes val background: Int, @ColorRes val textColor: Int){
    BOOKED("booked", R.string.booked, R.drawable.btn_blue_primary_bg, R.color.black),
    DISPATCH("dispatch", R.string.dispatch, R.drawable.btn_green_success_bg, R.color.white),
    CLOSE("close", R.string.close, R.drawable.btn_gray_close_bg, R.color.yellow),
    /**
     * CANCEL is also the default status of a new list item.
     */
    CANCEL("cancel", R.string.cancel, R.drawable.btn_gray_cancel_bg, R.color.line_text_orange)
}
