/*
 * Refreshes the itinerary detail screen from a new day list. It syncs the pager adapter and day
 * tabs, then picks the tsd items to show: the selected day's items, or every day's items combined.
 * It then chooses the page to focus, publishes the expanded items, fades a view out and shows one
 * of two popups based on a one-time-event flag. The isTabClickable field tells the first call,
 * which may honor a focus day from the arguments, apart from later calls that follow the selected
 * day.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoDayDataModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.ExpertItineraryEmojiScorePopupWindow.ExpertItineraryEmojiScorePopupWindow
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.OverlayPromoCarouselPopupWindow.DataModel.OverlayPromoCarouselModel
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.OverlayPromoCarouselPopupWindow.OverlayPromoCarouselPopupWindow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ItineraryDetailFragment.initObserverDayList(dayList: List<ItineraryInfoDayDataModel>) {
    val pageAdapter = this.pageAdapter

    // Update pageAdapter
    if (pageAdapter.items!!.count() != dayList.count()) {
        // Items are replaced only when the count differs, so a same-size list with changed
        // contents leaves the adapter as it was.
        pageAdapter.items!!.clear()
        pageAdapter.items!!.addAll(dayList)
        pageAdapter.notifyDataSetChanged()
    }

    // Update day tab
    binding.dayTabLayoutView.setDayList(dayList)

    // A day counts only if it is selected and its day number is above zero. If none qualifies,
    // every day's items are joined in list order, so days with 2 and 3 items give a 5-item list.
    val tsdList = dayList.firstOrNull { itemThis ->
        itemThis.isSelect && itemThis.day > 0
    }?.tsdList ?: let {
        val tsdListTmp: MutableList<ItineraryInfoTsdDataModel> = mutableListOf()
        dayList.forEach { itemThis ->
            tsdListTmp.addAll(itemThis.tsdList)
        }
        tsdListTmp
    }

    // Update tsd map
    binding.horizontalTsdListView.setDayList(ArrayList(tsdList))

    // mInitFocusDay is used only before isTabClickable is set, and is reset to 0 below so it
    // applies once.
    if (requireArguments().getInt("mInitFocusDay", 0) != 0 && !isTabClickable) {
        // Initial focus day passed in the arguments
        val position = dayList.indexOfFirst { itemThis ->
            itemThis.day == requireArguments().getInt("mInitFocusDay", 0)
        }
        // A focus day that is not in the list publishes no page.
        if (position != -1) {
            viewModel.selectedPageSubject.onNext(position)
        }
        arguments?.putInt("mInitFocusDay", 0)
    } else if (isTabClickable) {
        // Later updates: focus the selected day
        val position = dayList.indexOfFirst { itemThis ->
            itemThis.isSelect
        }
        if (position != -1) {
            viewModel.selectedPageSubject.onNext(position)
        }
    } else {
        // Default handling
        val position = if (dayList.any { itemThis ->
                itemThis.tsdList.any { it1 -> it1.viewType == 1 }
            }) 0 else 1
        // Page 0 if any day holds an item with viewType 1, otherwise page 1.
        viewModel.selectedPageSubject.onNext(position)
    }
    // Every path sets this, so all later calls take the selected-day branch.
    isTabClickable = true

    withContext(Dispatchers.Default) {
    }

    // Publish the expanded tsd items, sorted
    viewModel.dialogSubject.onNext(
        tsdList
            .filter { it.viewType == 1 && it.isTsdExpand }
            .sortedWith(TsdSortComparator(0))
            .let { ArrayList(it) }
    )

    withContext(Dispatchers.Default) {
    }

    hideViewWithFade()

    // Both branches test the same flag, so each call takes one popup path. The expert popup also
    // needs a non-empty schedule id.
    if (viewModel.mOneTimeEventsDao.getIsShowOneClickSortingCoverScreenPromo()) {
        val itinerary = ItineraryDataServiceExtension.getItinerary(
            itineraryId = viewModel.itineraryId
        )
        val expert = itinerary?.isAskExpertTourLike
        if (!expert?.expertTourTravelScheduleId.isNullOrEmpty()) {
            ExpertItineraryEmojiScorePopupWindow(
                context = requireContext(),
                name = expert?.expertName ?: "",
                photoUrl = expert?.expertPhotoUrl ?: "",
                emojiScoreListener = EmojiScoreSelectedListener(this, expert),
                dismissListener = null
            ).show()
        }
    } else if (!viewModel.mOneTimeEventsDao.getIsShowOneClickSortingCoverScreenPromo()) {
        val promoToolConfig = listOf(
            OverlayPromoCarouselModel(
                0,
                R.string.itinerary_day_list_title,
                R.raw.itinerary_sorting_tutorial_1,
                true,
            ),
            OverlayPromoCarouselModel(
                1,
                R.string.itinerary_day_list_title,
                R.raw.itinerary_sorting_tutorial_2,
                false,
            ),
        )
        OverlayPromoCarouselPopupWindow(
            context = requireContext(),
            lifecycleOwner = viewLifecycleOwner,
            models = promoToolConfig,
            closeListener = OneKeySortPromoAction(this)
        ).show()
    }
}
