/*
 * Turns values from the detail fragment's streams into UI work, choosing the handler by the
 * integer type fixed at construction. Day and tsd lists are filtered to their model types and
 * passed to fragment coroutines. Page indexes move the pager and clear focus, and sheet states
 * reposition the sheet, overlay and floating buttons. Update times trigger a reload on
 * Dispatchers.IO, and API messages go to onApiState. Every branch reads the fragment's binding and
 * viewModel directly, and branch 1 uses viewLifecycleOwner, which Android rejects while the
 * fragment has no view.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.Dispatchers
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoDayDataModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel
import kotlinx.coroutines.launch
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject

// Shared observer callback of the itinerary detail fragment; [type] selects the handled stream.
class ItineraryDetailCallback(val fragment: ItineraryDetailFragment, val type: Int) : Consumer<Any> {


    override fun accept(t: Any) {
        when (type) {
            0 -> {
                // The cast checks only for List; filterIsInstance then drops any element that is
                // not an ItineraryInfoDayDataModel, so a mixed list gives a shorter day list
                // instead of a crash.
                val dayList = t as List<*>
                fragment.lifecycleScope.launch { fragment.initObserverDayList(dayList.filterIsInstance<ItineraryInfoDayDataModel>()) }
            }

            1 -> {
                // Any Number is accepted and truncated to Int, so a Long index 3L becomes page 3.
                val position = (t as Number).toInt()
                // Paging is tied to the view lifecycle and is cancelled when the view is
                // destroyed; the other launches here use the fragment's own lifecycle.
                fragment.viewLifecycleOwner.lifecycleScope.launch { setViewPageByPositionCoroutine(fragment, position) }

                fragment.updateAdvertiseVisibility()

                fragment.viewModel.pageStateSubject.onNext(false)
                // Page 0 is the overview page built by the page adapter, so the sort tooltip check
                // runs only for day pages.
                if (position != 0) {
                    fragment.lifecycleScope.launch { fragment.checkShowOneKeySortTooltipAndIpAnim(position) }
                }

                fragment.binding.focusView.clearFocus()
                fragment.binding.focusView.dispatchTouchEvent(null)
            }

            2 -> {
                val advertiseList = t as List<*>

                // setContent replaces the composition, so each emission rebuilds the advert row
                // from the new list.
                fragment.binding.advertiseComposeView.setContent {
                    SetDayAdvertiseViewContent(advertiseList.filterIsInstance<AdvertiseObject>(), fragment).invoke()
                }
                fragment.updateAdvertiseVisibility()
            }

            3 -> {
                val tsdList = t as List<*>
                fragment.lifecycleScope.launch { fragment.initObserverTsdMarkers(tsdList.filterIsInstance<ItineraryInfoTsdDataModel>()) }
            }

            4 -> {
                val updateTime = (t as Number).toLong()
                // Zero means no time: lastUpdateTime keeps its old value, but the reload below
                // still runs.
                if (updateTime != 0L) fragment.viewModel.lastUpdateTime = updateTime
                // This launch leaves the main dispatcher that lifecycleScope uses by default.
                fragment.lifecycleScope.launch(Dispatchers.IO) { reloadItineraryDetailCoroutine(fragment) }
            }

            7 -> {
                val sheetViewState = t as SheetViewStateEnum

                fragment.updateSheetHandleState()

                // FILL_VIEW hides both the overlay and the day header, HALF_VIEW shows only the
                // overlay, and COLLAPSE_VIEW shows both.
                val isCollapseView = sheetViewState != SheetViewStateEnum.FILL_VIEW
                val isShowDayHeader = sheetViewState == SheetViewStateEnum.COLLAPSE_VIEW
                fragment.binding.sheetOverlayLayout.visibility = if (isCollapseView) View.VISIBLE else View.GONE
                fragment.binding.dayHeaderLayout.visibility = if (isShowDayHeader) View.VISIBLE else View.GONE
                // Faded views stay shown in every state except FILL_VIEW, and on page 0 they stay
                // shown even in FILL_VIEW.
                fragment.setViewVisibleWithFade(sheetViewState != SheetViewStateEnum.FILL_VIEW || fragment.viewModel.selectedPageSubject.value == 0)

                when (sheetViewState) {
                    SheetViewStateEnum.FILL_VIEW -> {
                        // A full sheet uses zero translation and zero bottom margin, and the
                        // floating buttons get the full screen height as their offset.
                        val percent = 0f
                        fragment.animateViewTranslation(percent)
                        fragment.updateFabCornerShape(false)
                        fragment.updateFloatingButtons(false, fragment.resources.displayMetrics.heightPixels.toFloat())
                        fragment.fadeBottomViewVisibility(true)
                        fragment.updateSheetBottomMargin(percent.toInt())
                    }

                    SheetViewStateEnum.HALF_VIEW -> {
                        // For a 1200 px container, the translation, the button offset and the
                        // bottom margin are all 600. Before layout the height is 0, so all three
                        // are 0.
                        val peekHeight = (fragment.binding.contentContainer.height / 2).toFloat()
                        fragment.animateViewTranslation(peekHeight)
                        fragment.updateFloatingButtons(true, peekHeight)
                        fragment.updateFabCornerShape(true)
                        fragment.fadeBottomViewVisibility(false)
                        fragment.updateSheetBottomMargin(peekHeight.toInt())
                    }

                    else -> {
                        // Only a strip of the collapse height is left: a 1200 px container with a
                        // 200 px dimen gives 1000. An unmeasured container gives a negative value.
                        val peekHeight =
                            (fragment.binding.contentContainer.height - fragment.requireContext().resources.getDimensionPixelSize(R.dimen.itinerary_context_sheet_collapse_height)).toFloat()
                        fragment.animateViewTranslation(peekHeight)
                        fragment.updateFloatingButtons(true, peekHeight)
                        fragment.updateFabCornerShape(true)
                        fragment.fadeBottomViewVisibility(false)
                        fragment.updateSheetBottomMargin(peekHeight.toInt())
                    }
                }
                fragment.updateAdvertiseVisibility()
            }


            // Only type 12 carries API status messages, and any other payload fails the cast.
            12 -> fragment.onApiState(t as ApiMessageModel)

            // The error streams (5, 6, 8-11) all come here.
            else -> Log.e("ItineraryDetailCallback", (t as Throwable).message, t)
        }
    }
}
