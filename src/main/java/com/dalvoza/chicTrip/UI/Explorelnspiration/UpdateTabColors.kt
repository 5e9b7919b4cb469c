/*
 * Turns one scroll percentage into the view model's tab tint, rising and falling label alphas, a
 * fading white colour and a progress value, each computed on a 0–100 scale divided by 100. The
 * input is not clamped.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

import android.graphics.Color
import kotlin.math.abs

fun ExploreInspirationFragment.updateTabColors(percentage: Double) {
        // 顏色漸變（由深灰到白）
        val startColor = Color.parseColor("#1C202B")
        val endColor = Color.parseColor("#FFFFFF")
        // A ratio of 0 gives startColor and 1 gives endColor; each channel is interpolated
        // linearly and truncated by toInt.
        val ratio = percentage / 100.0
            viewModel.tintColor.value =
                Color.rgb(
                    ((Color.red(endColor) - Color.red(startColor)) * ratio + Color.red(startColor)).toInt(),
                    ((Color.green(endColor) - Color.green(startColor)) * ratio + Color.green(startColor)).toInt(),
                    ((Color.blue(endColor) - Color.blue(startColor)) * ratio + Color.blue(startColor)).toInt()
                )

        // 透明度隨滑動比例增加
        viewModel.scrollAlpha.value =
            (percentage * 1.0 / 100.0) .toFloat()

        // 透明度隨滑動比例降低
        viewModel.fadeOutAlpha.value =

            (1.0 - abs(percentage * -1.0 / 100.0)).toFloat()

        // 白色的透明度：在 30% 滑動範圍內保持完全不透明，之後逐漸變透明
        val opaqueAlpha = Color.alpha(Color.WHITE)
        val transparentAlpha = Color.alpha(Color.TRANSPARENT)
        // Opaque is 255 and transparent 0, so past 30% the alpha falls from 255 toward 0 at 100%;
        // for example, 65% gives 35/70*(-255)+255 = 127.5, truncated to 127.
        viewModel.fadingWhiteColor.value =
            Color.argb(
                if (percentage < 30.0) {
                    opaqueAlpha  // 固定為不透明
                } else {
                    // 將 percentage 正規化到 30-100 的範圍內
                    ((percentage - 30) / 70.0 * (transparentAlpha - opaqueAlpha) + opaqueAlpha).toInt()  // 使用 70% 的區間進行漸變
                },
                255,
                255,
                255
            )

        // 滑動比例（0 到 1）
        viewModel.scrollProgress.value =
            (1.0 - ((1.0 - percentage / 100.0)))
    }
