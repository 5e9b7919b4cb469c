/*
 * Presets for the dot button. Each entry holds resource IDs for its size, stroke width, colours
 * and icon, and the button resolves them through its context.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.SmallWhiteDotButton

import com.dalvoza.chicTrip.R

enum class SmallWhiteDotViewTypeEnum(
    val width: Int,
    val height: Int,
    val strokeWidth: Int,
    val backgroundColor: Int,
    val strokeColor: Int,
    val imageResource: Int,
) {

    /**
     * Width and height use the same dimension, which gives a square card.
     */
    RIDE_HAILING_YOXI(
        R.dimen.L,
        R.dimen.L,
        R.dimen.XS,
        R.color.gray_linear_start,
        R.color.transGreen,
        R.drawable.small_white_dot_logo,
    )
    ;

}
