/*
 * Submits the itinerary list to popularityItinerariesItemAdapter, then redraws whichever row was
 * last before the update.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UI.Explorelnspiration.DataModel.ExploreTourItineraryObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

//體驗行程列表展示
suspend fun ExploreInspirationFragment.showItineraryList(itineraryList: MutableList<ExploreTourItineraryObject>) {
    val tempLastIndex = itineraryList.size
    Log.d(TAG, "showItineraryList() size - $tempLastIndex")
    lifecycleScope.launch {
        // Taken before submitList so it still points at the old last row; five items give 4.
        val lastPosition = popularityItinerariesItemAdapter.itemCount - 1
        popularityItinerariesItemAdapter.submitList(itineraryList)
        // With no earlier rows the index is -1 and the coroutine ends here.
        if (lastPosition < 0) return@launch
        //稍等列表更新後再刷新原本的最後一項
        withContext(Dispatchers.IO) {
            delay(100L)
        }
        popularityItinerariesItemAdapter.notifyItemChanged(lastPosition)
    }
}
