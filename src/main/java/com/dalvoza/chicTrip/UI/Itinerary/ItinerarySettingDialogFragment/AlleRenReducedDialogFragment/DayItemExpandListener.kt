package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.AlleRenReducedDialogFragment

import app.alleren.AlleRenReduceObject

class DayItemExpandListener (private val fragment: AlleRenReducedDialogFragment): (AlleRenReduceObject) -> Unit {
    override fun invoke(dayObject: AlleRenReduceObject) {
        // The toggle reads isExpended from the tapped object, not from the matched list item.
        fragment.viewModel.dayListSubject.value?.let { it ->
            it.firstOrNull { item ->
                item.day == dayObject.day }.let { item ->
                if (dayObject.tsdNameList.isEmpty()){
                    // no TSD: keep the item collapsed
                    item?.isExpended?.onNext(false)
                    // This exits invoke, so collapsing a day with no TSD does not refresh the
                    // list.
                    return
                }
                // update is-expended property of current item
                item?.isExpended?.onNext(dayObject.isExpended.value != true)
                // refresh list after updating expended property
                ItineraryRefresher.refreshDays(fragment, it)
            }
        }
    }
}
