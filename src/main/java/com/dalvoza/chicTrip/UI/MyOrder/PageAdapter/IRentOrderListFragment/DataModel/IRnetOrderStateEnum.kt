/*
 * Order states for iRent, each pairing a key string with the string, background drawable and text
 * color resources used to display it.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.DataModel

import com.dalvoza.chicTrip.R

enum class IRnetOrderStateEnum (
    val key: String,
    val state: Int,
    val background: Int,
    val textColor: Int,
) {
    BOOKED(key = "booked", state = R.string.irent_order_state_booked, background = R.drawable.corner_r10_volumn_blue_fill, textColor = R.color.white),

}
