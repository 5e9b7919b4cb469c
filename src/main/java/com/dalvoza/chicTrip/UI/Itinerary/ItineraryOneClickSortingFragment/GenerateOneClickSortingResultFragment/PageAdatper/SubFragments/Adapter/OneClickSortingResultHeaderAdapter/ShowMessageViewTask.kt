/*
 * Builds the message bubble for the selected result: it finds that item's view in the horizontal
 * list, creates the message and aims its arrow at the item's screen position. It then adds the
 * message to the header's constraint layout under the list and fades it in before MessageViewTask
 * makes it visible.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.PageAdatper.SubFragments.Adapter.OneClickSortingResultHeaderAdapter

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.PageAdatper.SubFragments.Adapter.OneClickSortingResultHeaderAdapter.ViewGrop.OneClickSortingResultHeaderMessageView

class ShowMessageViewTask(
    private val holder: OneClickSortingResultHeaderViewHolder,
    private val position: Int,
    private val text: String
) : Runnable {
    override fun run() {
        // Stops quietly if no view is laid out for that position.
        val findHolderView = holder.binding.recyclerView.findViewHolderForAdapterPosition(position)?.itemView ?: return
        val itemMessageView = OneClickSortingResultHeaderMessageView(holder.mContext, null)
        holder.messageView = itemMessageView
        // Marking the notice shown in the bound model keeps the next bind from posting it again.
        itemMessageView.onClick = {
            holder.mResultModel.bestSortResultList.getOrNull(position)?.isNoticeShowed = true
            holder.dismissMessageView()
        }
        itemMessageView.visibility = View.GONE
        itemMessageView.setText(text)

        val layout = holder.binding.constraintLayout

        val horizontalModeThemeAttrsMargin =
            holder.mContext.resources.getDimensionPixelSize(R.dimen.agoda_points_policy_margin)
        val locationIntArray = intArrayOf(0, 0)
        findHolderView.getLocationOnScreen(locationIntArray)
        val screenWidth = holder.mContext.resources.displayMetrics.widthPixels
        val calculatedArrowOffset = (horizontalModeThemeAttrsMargin * 2) + locationIntArray[0]
        val calculatedMessageWidth =
            holder.mContext.resources.getDimensionPixelSize(R.dimen.agoda_points_policy_margin)
        // Both sizes read the same dimension M, so the end margin is screenWidth - 3M - itemLeft;
        // for example, 1080 - 48 - 400 = 632 with M at 16 and the item at x 400.
        itemMessageView.setArrowMarginEnd(
            screenWidth - (calculatedMessageWidth + calculatedArrowOffset)
        )

        // Added before the ConstraintSet is applied, since applyTo only acts on existing children.
        layout.addView(itemMessageView)

        // places the message right below the list content, spanning the layout width
        val constraintSet = ConstraintSet()
        constraintSet.clone(layout)
        // Top (3) is tied to the list's top, offset by its height minus its bottom padding, so 200
        // - 24 puts it 176 px down; 4, 6 and 7 pin the bottom, start and end.
        constraintSet.connect(
            itemMessageView.id, 3, holder.binding.recyclerView.id, 3, holder.binding.recyclerView.height -
                    holder.binding.recyclerView.paddingBottom
        )
        constraintSet.connect(itemMessageView.id, 4, layout.id, 4,0)
        constraintSet.connect(
            itemMessageView.id, 6, layout.id, 6, horizontalModeThemeAttrsMargin
        )
        constraintSet.connect(
            itemMessageView.id, 7, layout.id, 7, horizontalModeThemeAttrsMargin
        )
        constraintSet.applyTo(layout)

        // Width is set after applyTo to match constraints, spanning start to end minus the
        // margins; height wraps its text.
        val messageViewLayoutParams = itemMessageView.layoutParams as ConstraintLayout.LayoutParams
        messageViewLayoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        messageViewLayoutParams.width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        itemMessageView.layoutParams = messageViewLayoutParams

        itemMessageView.animate().alpha(1.0F).setInterpolator(
            AccelerateDecelerateInterpolator()
        ).setDuration(holder.mContext.resources.getInteger(R.integer.reply_motion_duration_large).toLong()
        ).withEndAction(
            MessageViewTask(holder, action = 1)
        ).start()
    }
}
