/*
 * Fills the forum footer's text with a count once, when the holder is built, and passes taps on
 * that text to the optional callback.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment.ViewGroup.ForumView.Adapter.ForumFooterAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.ExpertItineraryOverviewForumFooterItemBinding

import androidx.core.content.ContextCompat

import java.util.Locale

class ForumFooterViewHolder(
    mContext: Context,
    binding: ExpertItineraryOverviewForumFooterItemBinding,
    private val onClick: (() -> Unit)?,
    count: Long
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Each literal "%i" in the string resource is replaced with the count's decimal digits;
        // for a count of 12, every "%i" becomes "12".
        val footerText = ContextCompat.getString(
            mContext, R.string.expert_itinerary_overview_forum_footer_text
        ).replace("%i", String.format(Locale.getDefault(), count.toString()))
        binding.footerText.text = footerText
        // When onClick is null, taps do nothing.
        FunctionService.setOnSingleClickListener(binding.footerText) {
            onClick?.invoke()
        }
    }
}
