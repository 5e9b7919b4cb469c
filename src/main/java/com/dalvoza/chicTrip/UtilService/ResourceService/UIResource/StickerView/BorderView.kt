/*
 * Draws a 2-pixel, anti-aliased blue outline rectangle. onDraw rebuilds it on every pass from the
 * view's layout position and margins, so the parent must give this view FrameLayout.LayoutParams.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.StickerView

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

@SuppressLint("ViewConstructor")
class BorderView : View {
    /**
     * Created on first draw and reused afterwards, as is the paint below.
     */
    private val border: Rect by lazy {
        Rect()
    }

    private val borderPaint: Paint by lazy {
        Paint()
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    @SuppressLint("DrawAllocation")
    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Throws if the layout params are null or of another type.
        val borderViewLayoutParams: FrameLayout.LayoutParams = layoutParams as FrameLayout.LayoutParams
        // Each edge is the position in the parent minus its margin: left 30 with leftMargin 10
        // gives 20.
        this.border.left = left - borderViewLayoutParams.leftMargin
        this.border.top = top - borderViewLayoutParams.topMargin
        this.border.right = right - borderViewLayoutParams.rightMargin
        this.border.bottom = bottom - borderViewLayoutParams.bottomMargin
        this.borderPaint.strokeWidth = 2f
        this.borderPaint.color = Color.BLUE
        this.borderPaint.style = Paint.Style.STROKE
        this.borderPaint.isAntiAlias = true
        canvas.drawRect(this.border, this.borderPaint)
    }
}
