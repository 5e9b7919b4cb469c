package com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.RecommendItineraryView

import android.graphics.Bitmap
import android.graphics.Canvas
import android.renderscript.Allocation
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.Target
import com.dalvoza.chicTrip.ChicTripApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageBlurProcessor(
	private val app: ChicTripApp,
	private val imageUrl: String
) {

	/**
	 * The blocking load and the blur run inside withContext rather than in the caller's context.
	 */
	/** The app and the photo's address, read by the card's other mirror maker (createMirrorImageWithBlur). */
	internal val application: ChicTripApp get() = app
	internal val url: String get() = imageUrl

	/** The banded blur of this processor, for a bitmap the caller has already flipped. */
	internal fun blurMirror(bitmap: Bitmap): Bitmap = blurBitmap(app, bitmap)

	suspend fun createMirrorImage(): Bitmap? =
		withContext(Dispatchers.IO) {
			createMirrorImageWithBlur(this@ImageBlurProcessor)
		}


	private companion object {

		fun createMirrorImageWithBlur(bitmapBlurProcessor: ImageBlurProcessor): Bitmap?
		{
			with(bitmapBlurProcessor)
			{
				return try
				{
					// Both Glide caches are skipped and the image loads at full size. Any
					// exception from loading or blurring returns null.
					Glide.with(app)
						.asBitmap()
						.skipMemoryCache(true)
						.diskCacheStrategy(DiskCacheStrategy.NONE)
						.load(imageUrl)
						.submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
						.get()
						.let { blurBitmap(app, it) }
				}
				catch(ignore: Exception)
				{
					/**
					 * loading or blurring the image failed
					 */
					null
				}
			}
		}

		fun ImageBlurProcessor.blurBitmap(app: ChicTripApp, originalBitmap: Bitmap): Bitmap
		{
			// The image is split into 5 horizontal bands. Blur grows band by band: 8*(i+1)/5 gives
			// 1.6, 3.2, 4.8, 6.4 and 8.0.
			val height = 5
			val radius = 8.0f
			val bitmap =
				originalBitmap.copy(originalBitmap.config ?: Bitmap.Config.ARGB_8888, true)
			val width = originalBitmap.width
			val fullHeight = originalBitmap.height
			// Integer division: a height of 1003 gives bands of 200, and the last band takes 203.
			// Below 5 pixels the first bands have zero height, createBitmap throws, and the caller
			// returns null.
			val chunkHeight = fullHeight / height

			val renderScript = RenderScript.create(app)
			try
			{
			for(index in 0 until height)
			{
				/**
				 * 由 index 0 開始計算
				 */
				val originalPosition = index + 1

				val radiusProgress = (radius * originalPosition) / height
				val startY = chunkHeight * index
				val endY = if(index == height - 1) fullHeight else chunkHeight * originalPosition

				val chunk =
					Bitmap.createBitmap(
						bitmap,
						0,
						startY,
						width,
						endY - startY
					)
				/**
				 * blur
				 */
				val input =
					Allocation.createFromBitmap(renderScript, chunk)
				val output =
					Allocation.createTyped(renderScript, input.type)
				val scriptIntrinsicBlur =
					/**
					 * Intrinsics in RenderScript are based on computation rather than purely C-based
					 * implementations, which allows developers to take advantage of special hardware
					 * or software acceleration when available.
					 */
					ScriptIntrinsicBlur.create(renderScript, input.element)
				/**
				 * 這裡可以調整模糊程度, radius取值[0~25]
				 */
				scriptIntrinsicBlur.setRadius(radiusProgress.coerceAtMost(25f))
				scriptIntrinsicBlur.setInput(input)
				scriptIntrinsicBlur.forEach(output)
				output.copyTo(chunk)

				// Each band is blurred alone and drawn back at its own startY, so edges between
				// bands are not blended.
				with(Canvas(bitmap))
				{
					drawBitmap(chunk, 0f, startY.toFloat(), null)
				}

				/**
				 * destroy the temp bimap
				 */
				input.destroy()
				output.destroy()
				scriptIntrinsicBlur.destroy()
			}
			}
			finally
			{
				renderScript.destroy()
			}

			return bitmap
		}
	}
}
