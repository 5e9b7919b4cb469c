/*
 * A replacement span that draws nothing and reports zero width, while copying the paint's font
 * metrics into the line's metrics so the line keeps the text's height. getSize must run first,
 * because it sets the laidOut flag and stores the metrics. Before that, getHeight throws
 * IllegalStateException and getFontMetrics fails on the uninitialized lateinit field.
 */
package app.text.spans

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

class PlaceholderSpan : ReplacementSpan() {

    /**
     * Set by getSize and checked by getHeight.
     */
    private var laidOut = false
    private var ascentMargin = 0
    private var height = 0
    /**
     * The paint's metrics from the latest getSize call.
     */
    private lateinit var fontMetrics: Paint.FontMetricsInt

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fontMetrics: Paint.FontMetricsInt?,
    ): Int {
        laidOut = true
        paint.textSize
        this@PlaceholderSpan.fontMetrics = paint.fontMetricsInt.apply {
            // Throws IllegalArgumentException when descent is not below ascent, for example ascent
            // -10 with descent -10.
            require(descent > ascent) {
                "Invalid fontMetrics: line height can not be negative."
            }
        }

        // Both values are ceil(0f), so both are 0, and the span has no width or height of its own.
        ascentMargin = ceil(0f).toInt()
        height = ceil(0f).toInt()

        fontMetrics?.apply {
            ascent = this@PlaceholderSpan.fontMetrics.ascent
            descent = this@PlaceholderSpan.fontMetrics.descent
            leading = this@PlaceholderSpan.fontMetrics.leading
            // Height is 0 here, so only a positive ascent is clamped to 0. A usual ascent such as
            // -12 stays as it is.
            if (ascent > -getHeight()) ascent = -getHeight()
            // top and bottom widen so they still cover the adjusted ascent and descent.
            top = min(this@PlaceholderSpan.fontMetrics.top, ascent)
            bottom = max(this@PlaceholderSpan.fontMetrics.bottom, descent)
        }

        check(laidOut) {
            "PlaceholderSpan is not laid out yet."
        }
        // The width handed to the layout is ascentMargin, which is 0.
        return ascentMargin
    }


    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint,
    ) = Unit

    fun getFontMetrics() = fontMetrics

    fun getHeight(): Int {
        check(laidOut) {
            "PlaceholderSpan is not laid out yet."
        }
        return height
    }
}
