/*
 * A clickable span for the fan and tracking counts on the profile. Both span types are drawn the
 * same way. Type 0 opens the fan and tracking dialog on the fan side, and any other type opens it
 * on the tracking side.
 */
package com.dalvoza.chicTrip.UI.Profile.OtherProfileDialogFragment

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.dalvoza.chicTrip.R

class OtherProfileClickableSpan(
    private val fragment: OtherProfileDialogFragment,
    private val spanType: Int,
) : ClickableSpan() {

    /**
     * The underline is removed and the color is fixed for every span type, so the link reads like
     * plain text.
     */
    override fun updateDrawState(ds: TextPaint) {

        when (spanType) {

            // 其他用戶 - 粉絲
            0 -> {
                ds.isUnderlineText = false
                ds.color = fragment.requireContext().getColor(R.color.hex_2D4057)
            }

            // 其他用戶 - 追蹤
            else -> {
                ds.isUnderlineText = false
                ds.color = fragment.requireContext().getColor(R.color.hex_2D4057)
            }
        }
    }

    override fun onClick(widget: View) {

        when (spanType) {

            // 其他用戶 - 粉絲
            0 -> {
                OtherProfileActions.showFanAndTrackingDialog(fragment, true)
            }

            // 其他用戶 - 追蹤
            else -> {
                OtherProfileActions.showFanAndTrackingDialog(fragment, false)
            }
        }
    }
}
