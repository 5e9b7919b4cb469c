/*
 * Applies one drawable resource to a Coil image request as its placeholder, error and fallback
 * image.
 */
package com.dalvoza.chicTrip.UtilService.FunctionService

import androidx.annotation.DrawableRes
import coil.request.ImageRequest

/**
 * 設置默認的 drawables (在載入時、發生錯誤時、以及為空時)
 */
fun ImageRequest.Builder.defaultDrawables(@DrawableRes drawableResId: Int) {
    placeholder(drawableResId)
    error(drawableResId)
    fallback(drawableResId)
}
