/*
 * Focus-change handler that shows the search result list while the field has focus or holds
 * non-blank text, and shows a divider line otherwise.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.dalvoza.chicTrip.R

internal class InitSearchViewFocusHandler(
    private val fragment: ExploreInspirationFragment
) : (Boolean) -> Unit {
    override fun invoke(hasFocus: Boolean) {
        // Text is trimmed first, so "  " without focus counts as empty and hides the results.
        val hasClickItems = hasFocus || fragment.binding.searchView.editText.text.trim().isNotEmpty()
        val dividerLineBackground = if (!hasClickItems) {
            ContextCompat.getColor(fragment.requireContext(), R.color.secondary_200)
        } else {
            ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent)
        }
        fragment.binding.searchView.setDividerLineBackgroundColor(dividerLineBackground)
        // The list's visibility and the divider colour both come from the same flag, so they
        // always change together.
        fragment.binding.searchResultRecyclerView.isVisible = hasClickItems
    }
}
