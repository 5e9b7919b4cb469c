/*
 * Maps each points state of an order to a string key, a card colour, a state label and an optional
 * rules text, all as resource ids.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment.DataModel

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

import com.dalvoza.chicTrip.R

enum class AgodaOrderPointsStateEnum(
    val key: String, @ColorRes
    val cardColor: Int,
    @StringRes
    val pointsState: Int,
    @StringRes
    val pointsRules: Int?,
) {
    NO_POINTS("NoPoints", R.color.tan02, R.string.NoPoints, R.string.NoPointsRules),
    WAITING_ADD_POINTS("WaitingAddPoints", R.color.red02, R.string.WaitingAddPoints, R.string.WaitingAddPointsRules),
    /**
     * This is the only state whose pointsRules is null, so callers must handle a missing rules
     * text.
     */
    ADD_POINTS_SUCCESS("AddPointsSuccess", R.color.red02, R.string.AddPointsSuccess, null),
    /**
     * Shows the NO_POINTS label and colour but has its own rules text.
     */
    ADD_POINTS_FAIL("AddPointsFail", R.color.tan02, R.string.NoPoints, R.string.AddPointsFailRules)
}
