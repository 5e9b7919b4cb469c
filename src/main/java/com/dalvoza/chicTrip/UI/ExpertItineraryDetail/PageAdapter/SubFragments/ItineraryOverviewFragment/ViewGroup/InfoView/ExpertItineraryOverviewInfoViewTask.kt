/*
 * A Runnable that reads measured TextView sizes from an ExpertItineraryOverviewInfoView, so its
 * results only mean something once that view has been laid out.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment.ViewGroup.InfoView

import androidx.core.view.isVisible

import com.dalvoza.chicTrip.UtilService.FunctionService.UIFunctionHelper.isTextTruncatedByEllipsisCount

// kind 0 shows the destination text, any other kind checks whether the introduction needs "read more"
class ExpertItineraryOverviewInfoViewTask(
    private val infoView: ExpertItineraryOverviewInfoView,
    private val text: String,
    private val kind: Int) : Runnable {
    override fun run() = when (kind) {
        0 -> {
            infoView.binding.run {
                passLocationCountTextView.text = text
                coverTextView.isVisible = passLocationCountTextView.isTextTruncatedByEllipsisCount()
            }
        }
        else -> {
            infoView.binding.run {
                // Estimates how many characters fit as width over text size, floored, times
                // maxLines; for example, 600px wide, 40px text and 3 lines give 15 × 3 = 45, so a
                // 40-character intro loses its read-more listener.
                val perLineNumber = Math.floor((itineraryIntroTextView.measuredWidth / itineraryIntroTextView.textSize * 1.0).toDouble())* itineraryIntroTextView.maxLines
                val charNumbers = perLineNumber.toInt()
                if (text.length <= charNumbers) {
                    readMoreView.setOnClickListener(null)
                }
            }
        }
    }
}
