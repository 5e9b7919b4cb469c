/*
 * Routes each Rx emission for the destinations dialog to one handler chosen by kind: even codes
 * from 0 to 8 carry data, while odd codes and any other value are treated as errors that are cast
 * and dropped. Kind 0 refreshes the search result list, 2 scrolls the selection strip, 4 passes
 * API messages to the fragment, 6 redraws the selection strip and its padding, and 8 feeds the
 * nine-grid view. Each instance serves one stream, so its kind must match what that stream emits
 * or the cast throws.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItineraryDestinationsDialogFragment

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.marginBottom
import androidx.core.view.marginTop
import androidx.recyclerview.widget.DiffUtil
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItineraryDestinationsDialogFragment.ItineraryDestinationSearchResultItemAdapter.ItemDiffCallback
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItineraryDestinationsDialogFragment.ItineraryDestinationSearchResultItemAdapter.ItineraryDestinationSearchResultAdapter
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import io.reactivex.rxjava3.functions.Consumer
import app.ui.itinerary3.ItineraryDestinationObject

internal class ItineraryDestinationsConsumer(
    private val fragment: ItineraryDestinationsDialogFragment,
    private val kind: Int
) : Consumer<Any> {

    override fun accept(obj: Any) {
        when (kind) {
            // [SearchResult SUB] ==========================================================================================

            0 -> {
                @Suppress("UNCHECKED_CAST")
                val list = obj as List<ItineraryDestinationObject>
                val trimInput = fragment.mBinding.search.getSearchText()
                val searchResultAdapter = fragment.mSearchDestinationItemAdapter.apply {
                    // The adapter's keyword is replaced on every emission, even when the new list
                    // is empty.
                    keyword = trimInput
                }
                // An empty result skips diffing and resets the whole list at once.
                if (list.isEmpty()) {
                    searchResultAdapter.destinations.clear()
                    searchResultAdapter.notifyDataSetChanged()
                } else {
                    // The diff must be computed before the old contents are cleared; calculateDiff
                    // runs immediately, so the adapter's list is read while it still holds the
                    // previous items.
                    val differ = DiffUtil.calculateDiff(
                        ItemDiffCallback(
                            searchResultAdapter.destinations,
                            list,
                        )
                    )
                    searchResultAdapter.destinations.clear()
                    searchResultAdapter.destinations.addAll(list)
                    differ.dispatchUpdatesTo(searchResultAdapter)
                }
                // The lighter A40 tint is used only with no input and no results together; a typed
                // keyword that finds nothing still gives A80.
                val color = when {
                    list.isEmpty() && trimInput.isEmpty() -> ContextCompat.getColor(fragment.requireContext(), R.color.color_black_A40)
                    else -> ContextCompat.getColor(fragment.requireContext(), R.color.color_black_A80)
                }
                fragment.mBinding.recyclerView.setBackgroundColor(color)
            }

            1 -> {
                // Errors are ignored.
                obj as Throwable
            }

            // [Selected SUB] ==========================================================================================

            2 -> {
                val needScroll = obj as Boolean
                // A false value leaves the strip where it is.
                if (needScroll) {
                    fragment.mBinding.selectedLocationOperateView.scrollToLastItem()
                }
            }

            3 -> {
                // Errors are ignored.
                obj as Throwable
            }

            4 -> {
                val model = obj as ApiMessageModel
                // The fragment decides how each API state message is handled.
                fragment.onApiState(model)
            }

            5 -> {
                // Errors are ignored.
                obj as Throwable
            }

            6 -> {
                @Suppress("UNCHECKED_CAST")
                val list = obj as List<ItineraryDestinationObject>
                fragment.mBinding.selectedLocationOperateView.apply {
                    setItems(list)
                    setMaterialDividerState(list)
                    setStoreButtonState(list)
                    // 有選取的資料時才顯示，並依其高度調整 padding ↓
                    val showTip = list.isNotEmpty()
                    binding.container.visibility = if (showTip) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    // Bottom padding reserves room for the strip's button, for example a 48px
                    // button with 8px top and bottom margins and 4px container top padding gives
                    // 68, and the visible tip adds the margin_12 size on top. Both scroll areas
                    // receive the same value.
                    val height = binding.button.height + binding.button.marginTop + binding.button.marginBottom + binding.container.paddingTop
                    val finalPaddingTop = if (showTip) {
                        height + context.resources.getDimensionPixelSize(R.dimen.margin_12)
                    } else {
                        height
                    }
                    fragment.mBinding.nestedScrollView.setPadding(fragment.mBinding.nestedScrollView.paddingLeft, fragment.mBinding.nestedScrollView.paddingTop, fragment.mBinding.nestedScrollView.paddingRight, finalPaddingTop)
                    fragment.mBinding.recyclerView.setPadding(fragment.mBinding.recyclerView.paddingLeft, fragment.mBinding.recyclerView.paddingTop, fragment.mBinding.recyclerView.paddingRight, finalPaddingTop)
                }
            }

            7 -> {
                // Errors are ignored.
                obj as Throwable
            }

            // [九宮格區 SUB] ==========================================================================================

            8 -> {
                @Suppress("UNCHECKED_CAST")
                val list = obj as List<ItineraryDestinationObject>
                // The nine-grid view receives the list as is; the selection flags on its items are
                // set by toggleDestination.
                fragment.mBinding.imageView.setItems(list)
            }

            else -> {
                // Errors are ignored.
                obj as Throwable
            }

        }
    }
}
