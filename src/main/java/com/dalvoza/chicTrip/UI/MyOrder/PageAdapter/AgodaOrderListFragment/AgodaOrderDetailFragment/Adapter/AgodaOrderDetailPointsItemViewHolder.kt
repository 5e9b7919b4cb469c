/*
 * Fills the points card once, at construction, from the order's pointStatus. That enum supplies
 * the state text, the rules text and the card colour, and it decides which icons, which points
 * count and whether the cancellation policy show. Taps on the info icon call showPointsPolicy on
 * the callback with the same order. When adding points failed, taps on a marked span of the rules
 * text do the same.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment.Adapter

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment.DataModel.AgodaOrderDetailObject
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment.DataModel.AgodaOrderPointsStateEnum.ADD_POINTS_FAIL
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment.DataModel.AgodaOrderPointsStateEnum.ADD_POINTS_SUCCESS
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment.DataModel.AgodaOrderPointsStateEnum.NO_POINTS
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.FunctionService.StringHelper
import com.dalvoza.chicTrip.databinding.AgodaOrderDetailPointsItemViewBinding

class AgodaOrderDetailPointsItemViewHolder(
    private val mContext: Context,
    binding: AgodaOrderDetailPointsItemViewBinding,
    private val mItem: AgodaOrderDetailObject,
    private val mListener: AgodaOrderDetailAdapterCallback
): RecyclerView.ViewHolder(binding.root) {

    init {

        // The single-click wrapper comes from FunctionService. The icon is hidden below for
        // ADD_POINTS_SUCCESS, so this listener is reachable only in the other states.
        FunctionService.setOnSingleClickListener(binding.pointsInfoIcon) {
            mListener.showPointsPolicy(mItem)
        }

        binding.pointsStateText.text = mContext.getString(mItem.pointStatus.pointsState)
        binding.pointsRulesText.apply {
            isVisible = mItem.pointStatus != ADD_POINTS_SUCCESS
            // pointsRules is a nullable resource id. A state that has none gets an empty rules
            // text.
            val rules = mItem.pointStatus.pointsRules?.let { mContext.getString(it) } ?: ""

            if (mItem.pointStatus == ADD_POINTS_FAIL) {
                // LinkMovementMethod is what lets the ClickableSpan receive taps.
                movementMethod = LinkMovementMethod.getInstance()
                // The text between the first and the last "%" becomes clickable.
                val startIndex = rules.indexOf("%")
                val endIndex = rules.lastIndexOf("%")
                // Each % becomes a space, so the string keeps its length and the indices found
                // above still line up. For "Read %policy% here", the span runs from 6 up to 12 and
                // covers the word policy.
                val spannableString = SpannableString(rules.replace("%", " "))
                spannableString.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            mListener.showPointsPolicy(mItem)
                        }
                    },
                    startIndex + 1,
                    endIndex,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )

                // The transparent highlight stops the span from flashing a colour when it is
                // tapped.
                highlightColor = Color.TRANSPARENT
                text = spannableString
            } else if (rules.contains("%i")) {
                text = rules.replace("%i", mItem.daysAfterAddPoint.toString())
            } else {
                text = rules
            }
        }

        binding.pointsInfoIcon.isVisible = mItem.pointStatus != ADD_POINTS_SUCCESS
        binding.pointsIcon.apply {
            this.isVisible = mItem.pointStatus != NO_POINTS && mItem.pointStatus != ADD_POINTS_FAIL
            binding.pointsText.apply {
                this.isVisible = mItem.pointStatus != NO_POINTS && mItem.pointStatus != ADD_POINTS_FAIL

                // The count is set even while it is hidden. formatNumber comes from StringHelper
                // and is called as an extension inside run.
                text = StringHelper.run { mItem.points.formatNumber() }
            }
        }
        binding.pointsCard.run {
            this.setCardBackgroundColor(
                mContext.getColor(
                    mItem.pointStatus.cardColor
                )
            )
        }
        // The cancellation policy title and its text are hidden together once points were added
        // successfully.
        binding.cancellationPolicyTitleText.visibility = if (mItem.pointStatus != ADD_POINTS_SUCCESS) View.VISIBLE else View.GONE
        binding.cancellationPolicyText.visibility = if (mItem.pointStatus != ADD_POINTS_SUCCESS) View.VISIBLE else View.GONE
        binding.cancellationPolicyText.text = mItem.cancellationPolicy
    }
}
