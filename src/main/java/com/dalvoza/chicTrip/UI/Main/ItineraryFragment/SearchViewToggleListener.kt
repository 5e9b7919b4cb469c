/*
 * Shows the search results list and a transparent divider while the search is open or holds
 * non-blank text. Otherwise the divider is white0 and the list is INVISIBLE, which keeps its
 * space.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment

import android.view.View
import androidx.core.content.ContextCompat
import com.dalvoza.chicTrip.R

internal class SearchViewToggleListener(private val fragment: ItineraryFragment) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        // Text of only whitespace counts as empty.
        val hasText = fragment.mBinding.searchView.editText.text.trim().isNotEmpty()
        val shouldShowClearButton = hasText || show
        val bottomLineColorResId = if (!shouldShowClearButton) R.color.white0 else android.R.color.transparent
        fragment.mBinding.searchView.setDividerLineBackgroundColor(ContextCompat.getColor(fragment.requireContext(), bottomLineColorResId))
        fragment.mBinding.searchLocationRecyclerView.visibility = if (shouldShowClearButton) View.VISIBLE else View.INVISIBLE
    }
}
