/*
 * Lists the sort options, each pairing a label string resource with a field key and an "asc" or
 * "desc" direction.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.ExclusiveRecommendationView.DataModel.ECProductSortCondition

import com.dalvoza.chicTrip.R

enum class ECProductSortConditionEnum(
    val textId: Int,
    val type: String,
    val sort: String,
) {
    NEW_PRODUCT(R.string.new_product, "createtime", "desc"),
    PRICE_LOW_TO_HIGH(R.string.price_low_to_high, "price", "asc"),
    PRICE_HIGH_TO_LOW(R.string.price_high_to_low, "price", "desc"),
}
