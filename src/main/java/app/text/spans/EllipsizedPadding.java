package app.text.spans;

import android.graphics.Paint;
import android.text.Layout;

import androidx.compose.ui.text.android.style.IndentationFixSpan_androidKt;

/**
 * The R8-merged holder of the ellipsis padding helpers that app.text.spans.EllipsisOffsetMarginSpan
 * calls: left and right give the padding of an ellipsized line (compose's own helpers).
 */
public final class EllipsizedPadding {
    public static float left(Layout layout, int lineIndex, Paint paint) {
        return IndentationFixSpan_androidKt.getEllipsizedLeftPadding(layout, lineIndex, paint);
    }

    public static float right(Layout layout, int lineIndex, Paint paint) {
        return IndentationFixSpan_androidKt.getEllipsizedRightPadding(layout, lineIndex, paint);
    }
}
