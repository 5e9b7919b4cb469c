/*
 * Holds the state of the itinerary options list. expandedStates records which itineraries are
 * open, keyed by itinerary id, together with the recommended day each one had.
 * produceItineraryItemList rebuilds ItineraryItem objects from the shared ItineraryListDataService
 * data on the IO dispatcher and publishes them through itineraryItemsFlow. Expand state therefore
 * survives rebuilds only through expandedStates, because every rebuild creates fresh items.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment

import androidx.lifecycle.viewModelScope

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel.ItineraryListOptionItemExpendStateModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel.ItineraryListOptionModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryDataModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel.ItineraryItem
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryDataComparator

import io.reactivex.rxjava3.disposables.CompositeDisposable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ItineraryListOptionsFragmentViewModel : BaseViewModel() {
    var selectedPosition = 0
    val disposables = CompositeDisposable()
    var itineraryListOption = ItineraryListOptionModel()
    /**
     * Starts as an empty list, so a collector's first value is an empty list until
     * produceItineraryItemList has finished once.
     */
    val itineraryItemsFlow = MutableStateFlow<List<ItineraryItem>>(emptyList())
    var itineraryListOptionItem = ItineraryItem()
    /**
     * Nothing prevents duplicates. Expanding the same id twice stores two entries, and one
     * collapse removes only the first of them.
     */
    val expandedStates = ArrayList<ItineraryListOptionItemExpendStateModel>()
    var keyword = ""

    fun setItemExpanded(
        itineraryListOptionItemModel: ItineraryItem,
        expanded: Boolean
    ) {
        if (expanded) {
            val newState = ItineraryListOptionItemExpendStateModel("", 0)
            newState.itineraryId = itineraryListOptionItemModel.itineraryInfo.id

            // Falls back to 0 if the subject holds no value yet.
            newState.recommendDay = itineraryListOptionItemModel.recommendDaySubject.value ?: 0
            expandedStates.add(newState)
        } else {
            // indexOfFirst returns -1 when the id is absent, so collapsing an item that was never
            // expanded changes nothing.
            val index =
                expandedStates.indexOfFirst { it.itineraryId == itineraryListOptionItemModel.itineraryInfo.id }
            if (index != -1) {
                expandedStates.removeAt(index)
            }
        }
    }

    fun produceItineraryItemList() {
        // The copy is taken on the calling thread before the IO coroutine starts. Later
        // setItemExpanded calls therefore cannot modify the non-thread-safe ArrayList while the
        // loop is reading it.
        val statesSnapshot = ArrayList(expandedStates)
        viewModelScope.launch(Dispatchers.IO) {
            // A null service value is treated as an empty list. Sorting happens before filtering,
            // so the kept items stay in comparator order.
            val list =
                (ItineraryListDataService._mItineraryListData.value ?: ArrayList<ItineraryDataModel>()).sortedWith(
                    ItineraryDataComparator(2)
                ).filter {
                    // An itinerary with totalDay 0 (or negative) is dropped. For example, days [3,
                    // 0, 1] keep only the 3-day and 1-day itineraries.
                    it.totalDay > 0
                }

            val newList = ArrayList<ItineraryItem>()
            for (itin in list) {
                // When the id is found, its stored recommendDay is restored, for example 2. When
                // it is not found, the item is built collapsed with recommendDay 0.
                val expandedState = statesSnapshot.find { it.itineraryId == itin.id }
                val isExpanded = expandedState != null
                val recommendDay = expandedState?.recommendDay ?: 0

                newList.add(
                    ItineraryItem().apply {
                        setExpanded(isExpanded)
                        itinerarySubject.onNext(itin)
                        recommendDaySubject.onNext(recommendDay)
                    }
                )
            }
            // StateFlow.value may be assigned from the IO thread. The collector in the initializer
            // receives the list on its own lifecycleScope context.
            itineraryItemsFlow.value = newList
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Ends the Rx subscriptions the initializer added. In RxJava, a CompositeDisposable that
        // has been disposed also disposes anything added to it later.
        disposables.dispose()
    }
}
