package androidx.camera.core;

import android.graphics.Paint;
import android.text.Layout;

import androidx.compose.ui.text.android.style.IndentationFixSpan_androidKt;

/**
 * The R8-merged holder of the ellipsis padding helpers that app.text.spans.EllipsisOffsetMarginSpan
 * calls: x is the left, y the right padding of an ellipsized line (compose's own helpers).
 */
public final class a_2 {
    public static float x(Layout layout, int lineIndex, Paint paint) {
        return IndentationFixSpan_androidKt.getEllipsizedLeftPadding(layout, lineIndex, paint);
    }

    public static float y(Layout layout, int lineIndex, Paint paint) {
        return IndentationFixSpan_androidKt.getEllipsizedRightPadding(layout, lineIndex, paint);
    }
}
