/*
 * Rebuilds or refreshes the fragment's ConcatAdapter from the view model's adState. A non-empty
 * state shows a header adapter followed by an item adapter, and an empty state shows only the
 * empty-state adapter. When an item adapter is already present, only its list is resubmitted, so
 * the header stays in place. The passed list decides only whether the content view and the title
 * bar divider are visible.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryListFragment

import androidx.core.view.isVisible
import com.dalvoza.chicTrip.UI.Main.ItineraryListFragment.Adapters.ItineraryListEmptyAdapter.ItineraryListEmptyAdapter
import com.dalvoza.chicTrip.UI.Main.ItineraryListFragment.Adapters.ItineraryListHeaderAdapter.ItineraryListHeaderAdapter
import com.dalvoza.chicTrip.UI.Main.ItineraryListFragment.Adapters.ItineraryListItemAdapter.ItineraryListItemAdapter
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryDataModel

internal suspend fun ItineraryListFragment.updateAdapter(it: List<ItineraryDataModel>) {
    // The branch is chosen from adState, not from the argument.
    if ((viewModel.adState.value).isNotEmpty()) {
        val currentItemAdapter =
            mConcatAdapter.adapters.firstOrNull { it is ItineraryListItemAdapter } as? ItineraryListItemAdapter
        // No item adapter means the list is empty or showing the empty adapter, so everything is
        // cleared and rebuilt with the header added first, which puts it at position 0.
        if (currentItemAdapter == null) {
            if (mConcatAdapter.adapters.isNotEmpty()) {
                removeAllAdapters()
            }
            mConcatAdapter.addAdapter(
                ItineraryListHeaderAdapter(
                    requireContext(),
                    viewModel.mItineraryListHeaderModel.value
                ) { showSortDialog() }
            )
            mConcatAdapter.addAdapter(
                ItineraryListItemAdapter(
                    requireContext(),
                    { itemModel -> showItineraryDetail(itemModel) },
                    { itemModel -> shareItinerary(itemModel) },
                    { itemModel -> showItineraryOptions(itemModel) }
                ).apply {
                    submitList(viewModel.adState.value)
                }
            )
        } else {
            // On this path only the data changes, so the existing header adapter and item adapter
            // are kept.
            currentItemAdapter.submitList(viewModel.adState.value)
        }
    } else {
        // Clearing first leaves the empty adapter as the only one, whether the previous state was
        // a list or an earlier empty view.
        if (mConcatAdapter.adapters.isNotEmpty()) {
            removeAllAdapters()
        }
        mConcatAdapter.addAdapter(
            ItineraryListEmptyAdapter(requireContext()) { openCreateItinerary() }
        )
    }

    // Example: an empty argument hides the content view and the divider, even if list adapters
    // were just added above.
    mBinding.listContentView.isVisible = it.isNotEmpty()
    mBinding.titleBar.setDividerVisibility(it.isNotEmpty())
}

/** Takes every adapter out of the list's ConcatAdapter. */
internal fun ItineraryListFragment.removeAllAdapters() {
    // toList() takes a snapshot, so removing adapters does not change the collection being walked.
    mConcatAdapter.adapters.toList().forEach { mConcatAdapter.removeAdapter(it) }
}
