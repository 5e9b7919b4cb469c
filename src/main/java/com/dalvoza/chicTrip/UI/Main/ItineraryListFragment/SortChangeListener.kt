/*
 * Receives sort-type changes from the sort dialog and also acts as an RxJava Predicate. A change
 * re-sorts through onChangeSortType on an IO coroutine. test returns fragment.isAdded for every
 * type code, so filtered events pass only while the fragment is attached.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryListFragment

import androidx.lifecycle.lifecycleScope
import app.itinerary.event.ItineraryEventListener
import io.reactivex.rxjava3.functions.Predicate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SortChangeListener(
    private val fragment: ItineraryListFragment,
    private val type: Int
) : ItineraryEventListener, Predicate<Any> {
    override fun onSortTypeChanged(sortType: String) {
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            fragment.onChangeSortType(sortType)
        }
    }

    override fun test(t: Any): Boolean {
        return when (type) {
            1 -> {
                fragment.isAdded
            }
            else -> {
                fragment.isAdded
            }
        }
    }
}
