/*
 * Builds a reflection image for a recommended itinerary. It loads url through Glide at a size
 * derived from the screen width, flips a copy vertically, passes it to blurMirror, and draws the
 * original above the result. The image is then cropped to four fifths of the stacked height. It
 * runs on Dispatchers.IO because submit().get() blocks, and any exception prints its stack trace
 * and yields null.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.RecommendItineraryView

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalvoza.chicTrip.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Create mirror image ， 產生倒影
 *
 * @return [Bitmap]，失敗時為 null
 */
internal suspend fun ImageBlurProcessor.createMirrorImageWithBlur(): Bitmap? = withContext(Dispatchers.IO) {
    // For example, a 1080 px screen with dp_25 at 75 px gives width 930 and height 930*260/351 =
    // 688 after integer division.
    try {

        // 照片遮照距離畫面邊
        val imageMask = application.resources.getDimensionPixelOffset(R.dimen.dp_25) * 2

        // 照片寬
        val imageWidth = application.resources.displayMetrics.widthPixels - imageMask

        // 照片高 (高 = 寬 * 260 / 351)
        val imageWithGradientLayerDrawableHeight = imageWidth * 260 / 351

        // 使用 Glide 的 Future 同步取得 Bitmap
        val originalBitmap = Glide.with(application)
            .asBitmap()
            .load(url)
            .apply(RequestOptions().centerCrop())
            .submit(imageWidth, imageWithGradientLayerDrawableHeight)
            .get()

        // 取得原始圖片的寬度和高度
        val width = originalBitmap.width
        val height = originalBitmap.height

        // 創建一個新的矩陣，用於翻轉圖片
        val matrix = Matrix()

        // 垂直翻轉圖片
        matrix.postScale(1f, -1f)

        // 根據矩陣創建翻轉後的圖片
        val bitmap = Bitmap.createBitmap(originalBitmap, 0, 0, width, height, matrix, true)
        val blurImg = blurMirror(bitmap)

        // 新建一個空白的 Bitmap 作為最終的結果
        val finalBitmap = Bitmap.createBitmap(originalBitmap.width, originalBitmap.height * 2, Bitmap.Config.ARGB_8888)
        // 創建 Canvas
        val canvas = Canvas(finalBitmap)

        // 將原始圖片繪製到上半部分
        canvas.drawBitmap(originalBitmap, 0f, 0f, null)

        // 將模糊處理後的圖片繪製到下半部分
        canvas.drawBitmap(blurImg, 0f, originalBitmap.height.toFloat(), null)
        // With a 688 px original the canvas is 1376 px tall, and 1376*4/5 = 1100 px are kept,
        // dropping the bottom of the reflection.
        Bitmap.createBitmap(finalBitmap, 0, 0, finalBitmap.width, finalBitmap.height * 4/5)
    } catch (e: Exception){
        e.printStackTrace()
        null
    }
}
