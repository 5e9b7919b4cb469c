/*
 * Rebuilds the itinerary list. On the IO dispatcher it flattens the overview's days into rows:
 * each day gets a header followed by either one empty-day row or one row per tsd entry. It then
 * stores these rows in the view model. Back on the lifecycle scope, it filters the rows by the
 * pending emoji id, refills the adapter and refreshes the map markers.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.Adapter.SmallitineraryAdapter.SmallItineraryAdapter
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.DayListObject
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.ExpertItineraryObject
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.SmallItineraryObject
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun ExpertItineraryDetailFragment.handleSmallItineraryObjectsData() {
  lifecycleScope.launch {
    withContext(Dispatchers.IO) {
      // Rows are built in a local list first, so if the overview's start date is null, the view
      // model keeps its old rows.
      val pendingEmojis = ArrayList<SmallItineraryObject>()
      (viewModel.overviewFlow.value as ExpertItineraryObject).overview?.startDate?.let {
        // Seconds; starts one day before the first day and advances one day per entry
        var initTimeStamp = FunctionService.dateTimeToTimeStamp(it, "yyyy/MM/dd") / 1000 - 86400
        val dayList = (viewModel.overviewFlow.value as ExpertItineraryObject).dayList
        dayList.forEachIndexed { index, dayListObject ->
          initTimeStamp += 86400
          val isLastDayData = (index == dayList.size - 1)
          val isTsdListEmpty = (dayListObject as DayListObject).tsdList.isEmpty()
          // viewType 0 is the day header. Every row of a day carries whether it is the final day
          // and whether that day has no tsd entries.
          pendingEmojis.add(SmallItineraryObject(dayListObject.day, viewType = 0, dayByDate = FunctionService.timeStampToDateWhichDayString(initTimeStamp * 1000, "MM/dd EEEE"), isLastDay = isLastDayData, isFooterEmpty = isTsdListEmpty))
          if (dayListObject.tsdList.isEmpty()) {
            pendingEmojis.add(SmallItineraryObject(dayListObject.day, viewType = 2, dayByDate = FunctionService.timeStampToDateWhichDayString(initTimeStamp * 1000, "MM/dd EEEE"), isLastDay = isLastDayData, isFooterEmpty = isTsdListEmpty))
          } else {
            dayListObject.tsdList.forEach { tsdListObject ->
              pendingEmojis.add(SmallItineraryObject(dayListObject.day, FunctionService.timeStampToDateWhichDayString(initTimeStamp * 1000, "MM/dd EEEE"), tsdListObject, 1, true, isLastDayData, isTsdListEmpty))
            }
          }
        }
        // The shared list is replaced only after every day is built.
        viewModel.smallItineraryObjects.clear()
        viewModel.smallItineraryObjects.addAll(pendingEmojis)
      }
    }
    mBinding.itemList.smoothScrollToPosition(0)
    val emojiSelectId = viewModel.pendingEmojiIdFlow.value
    // An id of 0 keeps every row with a positive day number. Any other id keeps only the rows of
    // that day.
    val insertEmojis = if (emojiSelectId == 0) {
      viewModel.smallItineraryObjects.filter { smallItineraryObject ->
        smallItineraryObject.day > 0
      }
    } else {
      viewModel.smallItineraryObjects.filter { smallItineraryObject ->
        smallItineraryObject.day == emojiSelectId
      }
    }
        val adapterOldPendingEmojis = mSmallItineraryAdapter.items
    // The adapter's own list is emptied and reported as changed, then refilled and reported as a
    // range inserted from position 0.
    adapterOldPendingEmojis.clear()
    mSmallItineraryAdapter.notifyDataSetChanged()
    adapterOldPendingEmojis.addAll(insertEmojis)
    mSmallItineraryAdapter.notifyItemRangeInserted(0, adapterOldPendingEmojis.size)
    updateGoogleMapMarkers(true)
  }
}
