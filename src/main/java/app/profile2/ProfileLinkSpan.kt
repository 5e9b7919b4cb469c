/*
 * Clickable text span in a profile info row that opens the fans and tracking dialog. It passes
 * true for action 0 and false for any other action. Both branches of updateDrawState draw the span
 * in the gold text color without an underline.
 */
package app.profile2

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Profile.BrowseProfileDialogFragment.BrowseProfileAdapter.BrowsProfileInfoItemViewHolder
import com.dalvoza.chicTrip.UI.Profile.BrowseProfileDialogFragment.openFanAndTrackingDialog

class ProfileLinkSpan(val holder: BrowsProfileInfoItemViewHolder, val action: Int):
    ClickableSpan() {
    override fun onClick(widget: View) {
        when (action) {
            0 -> holder.mListener.openFanAndTrackingDialog(true)
            else -> holder.mListener.openFanAndTrackingDialog(false)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        when (action) {
            0 -> {
                // The color is resolved from the holder's context on each draw.
                ds.color = holder.mContext.getColor(R.color.gold_text)
                ds.isUnderlineText = false
            }
            else -> {
                ds.color = holder.mContext.getColor(R.color.gold_text)
                ds.isUnderlineText = false
            }
        }
    }
}
