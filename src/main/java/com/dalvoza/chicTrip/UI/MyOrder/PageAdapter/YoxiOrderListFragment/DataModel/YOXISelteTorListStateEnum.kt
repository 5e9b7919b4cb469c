/*
 * Ties each order status to its label string, background drawable and text colour resources; key
 * repeats the constant name, and only closed and cancelled trips are defined.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.DataModel

import com.dalvoza.chicTrip.R

enum class YOXISelteTorListStateEnum(val key: String, val state: Int, val background: Int, val textColor: Int) {
    CLOSE_TRIP("CLOSE_TRIP", R.string.ride_order_state_5, R.drawable.ride_order_status_close_bg, R.color.close_status_text_color),
    CANCEL_TRIP("CANCEL_TRIP", R.string.ride_order_state_6, R.drawable.ride_order_status_cancel_bg, R.color.cancel_status_text_color)
}
