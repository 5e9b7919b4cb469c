package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.AlleRenReducedDialogFragment

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Sets hasTsdDays asynchronously: true when any selected day lists TSD names; an empty or null day
 * list gives false.
 */
fun AlleRenReducedDialogFragment.checkReduceDayHaveTSD() {
    lifecycleScope.launch(Dispatchers.IO) {
        val filterList = viewModel.dayListSubject.value?.filter {
            it.isSelected && it.tsdNameList.isNotEmpty()
        }
        viewModel.hasTsdDays = !filterList.isNullOrEmpty()
    }
}
