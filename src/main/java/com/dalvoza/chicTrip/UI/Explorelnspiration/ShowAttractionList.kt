/*
 * Hands a new attraction list to attractionListAdapter, then redraws the row that was last before
 * this update.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UI.Explorelnspiration.DataModel.AttractionListObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

//精選景點推薦展示
suspend fun ExploreInspirationFragment.showAttractionList(attractionRandomList: MutableList<AttractionListObject>) {
    val tempLastIndex = attractionRandomList.size
    Log.d(TAG, "showAttractionList() size - $tempLastIndex")
    lifecycleScope.launch {
        // Read before submitList so it indexes the old last row; an adapter holding three items
        // gives 2.
        val lastPosition = attractionListAdapter.itemCount - 1
        attractionListAdapter.submitList(attractionRandomList)
        // An empty adapter gives -1, so there is no earlier row to redraw.
        if (lastPosition < 0) return@launch
        //稍等列表更新後再刷新原本的最後一項
        withContext(Dispatchers.IO) {
            delay(100L)
        }
        attractionListAdapter.notifyItemChanged(lastPosition)
    }
}
