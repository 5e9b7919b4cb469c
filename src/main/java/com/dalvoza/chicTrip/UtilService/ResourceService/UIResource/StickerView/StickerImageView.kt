/*
 * Sticker whose content is one ImageView, handed to BaseStickerView through getMainView, which
 * creates it on the first call and returns the same instance afterwards. The image setters and
 * getImageBitmap use that view directly, so they throw until getMainView has run.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.StickerView

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

class StickerImageView : BaseStickerView {
    lateinit var mStickerImageView: ImageView

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun getImageBitmap(): Bitmap {
        // Throws if no drawable is set or the drawable is not a BitmapDrawable.
        return (this.mStickerImageView.drawable as BitmapDrawable).bitmap
    }

    override fun getMainView(): View {
        if (!this::mStickerImageView.isInitialized) {
            this.mStickerImageView = ImageView(context)
        }
        return this.mStickerImageView
    }

    fun setImageBitmap(bitmap: Bitmap) {
        this.mStickerImageView.setImageBitmap(bitmap)
    }

    fun setImageDrawable(drawable: Drawable) {
        this.mStickerImageView.setImageDrawable(drawable)
    }

    fun setImageResource(resourcesId: Int) {
        this.mStickerImageView.setImageResource(resourcesId)
    }
}
