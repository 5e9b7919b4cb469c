/*
 * A leading-margin span that takes no margin width. When it draws the margin of a layout's last
 * line and that line is ellipsized, it shifts the canvas it is given sideways by padding measured
 * through EllipsizedPadding.
 */
package app.text.spans

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan

internal class EllipsisOffsetMarginSpan : LeadingMarginSpan {
    override fun getLeadingMargin(first: Boolean) = 0

    override fun drawLeadingMargin(
        canvas: Canvas?,
        paint: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseLine: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?,
    ) {
        // Without a layout the line can't be found, and without a paint the padding can't be
        // measured, so nothing is shifted.
        if (layout == null || paint == null) return

        val lineNumber = layout.getLineForOffset(start)

        // only an ellipsized last line gets shifted
        if (lineNumber == layout.lineCount - 1 && layout.getEllipsisCount(lineNumber) > 0) {
            val offsetX = EllipsizedPadding.left(layout, lineNumber, paint)
            // The shift is the right padding plus the left padding, so the canvas is translated
            // only when their sum is non-zero.
            val offsetSpaceX = EllipsizedPadding.right(layout, lineNumber, paint).plus(offsetX)
            if (offsetSpaceX != 0F) canvas!!.translate(offsetSpaceX, 0F)
        }
    }
}
