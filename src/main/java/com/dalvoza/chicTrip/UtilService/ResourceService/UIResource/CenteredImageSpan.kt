/*
 * An ImageSpan whose drawable is centered vertically on the text line rather than sitting on the
 * baseline. getSize widens the line's font metrics so the drawable's height fits around the text's
 * center, and draw translates the canvas so the drawable's center meets the midpoint of ascent and
 * descent. The drawable's bounds must be set before the span is measured, since both methods read
 * them.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

internal class CenteredImageSpan constructor(drawable: Drawable): ImageSpan(drawable) {
    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val drawable = drawable
        // Save and restore keep the translation from shifting later drawing on the same canvas.
        canvas.save()
        val fontMetricsInt = paint.fontMetricsInt
        // For example, with baseline y 100, ascent -30 and descent 10, the midpoint is (110 + 70)
        // / 2 = 90, so a 20-px drawable is drawn from top 80.
        val translateY = ((y + fontMetricsInt.descent + y + fontMetricsInt.ascent) / 2 - drawable.bounds.height() / 2 )

        canvas.translate(x, translateY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val drawable = drawable
        val rect = drawable.bounds
        if (fm != null) {
            val fmPaint = paint.fontMetricsInt
            val fontHeight = fmPaint.descent - fmPaint.ascent
            val drHeight = rect.bottom - rect.top
            val centerY = fmPaint.ascent + fontHeight / 2

            // For example, with ascent -30 and descent 10, fontHeight is 40 and centerY is -10, so
            // a 20-px drawable sets ascent and top to -20 and descent and bottom to 0.
            fm.ascent = centerY - drHeight / 2
            fm.top = fm.ascent
            fm.bottom = centerY + drHeight / 2
            fm.descent = fm.bottom

        }

        // bounds.right equals the drawable's width only when its bounds start at left 0.
        return rect.right
    }
}
