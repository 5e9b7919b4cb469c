/*
 * Toggles a day's selection when its row is tapped and keeps dayCount in step. Deselecting a
 * selected day adds 1 to the count. Selecting an unselected day subtracts 1, but only while the
 * check box is unselected. For example, counts of 2 then 1 then 0 allow two picks, and a third tap
 * is ignored. After each tap, checkReduceDayHaveTSD recomputes hasTsdDays.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.AlleRenReducedDialogFragment

import app.alleren.AlleRenReduceObject

class DayItemClickListener(private val fragment: AlleRenReducedDialogFragment) : (AlleRenReduceObject) -> Unit {
    override fun invoke(dayObject: AlleRenReduceObject) {
        fragment.viewModel.dayListSubject.value?.let { list ->
            fragment.viewModel.dayCountSubject.value?.let { currentCount ->
                if (dayObject.isSelected) {
                    // selected day -> dayCount +1
                    fragment.viewModel.dayCountSubject.onNext(currentCount + 1)
                    // The item is found by day in the current list. If no day matches, the count
                    // still changes but no item is updated.
                    list.firstOrNull { it.day == dayObject.day }?.let { item ->
                        item.selectedSubject.onNext(false)
                        item.enabled = true
                    }
                } else if (!fragment.mBinding.checkBox.isSelected) {
                    // minus day -> dayCount -1
                    fragment.viewModel.dayCountSubject.onNext(currentCount - 1)
                    list.firstOrNull { it.day == dayObject.day }?.let { item ->
                        item.selectedSubject.onNext(true)
                        item.enabled = true
                    }
                    // Redraws the rows after a day is selected; the deselect branch does not call
                    // this.
                    ItineraryRefresher.refreshDays(fragment, list)
                }
            }
        }
        // check whether or not to show the TSD alert dialog
        fragment.checkReduceDayHaveTSD()
    }
}
