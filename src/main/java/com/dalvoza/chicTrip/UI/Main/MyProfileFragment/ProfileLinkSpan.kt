/*
 * A clickable text span that opens the fragment's fan or tracking dialog and draws its text in a
 * fixed color with no underline.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.dalvoza.chicTrip.R

class ProfileLinkSpan(private val fragment: MyProfileFragment, private val position: Int) :
    ClickableSpan() {

    override fun onClick(widget: View) {
        // Position 0 passes true; every other position passes false.
        when (position) {
            0 -> fragment.showFanAndTrackingDialog(
                true
            )  // 前往追蹤他的人
            else -> fragment.showFanAndTrackingDialog(false) // 前往他追蹤的人
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // 自動設置為高亮色
        ds.color = fragment.requireContext().getColor(R.color.hex_2D4057)
        ds.isUnderlineText = false // 去除默认的下划线
    }
}
