package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.TSDListObject
import kotlinx.coroutines.launch

/** 紀錄：垂直 TSD 廣告點擊數 */
fun ExpertItineraryDetailFragment.recordVerticalTSDAdvertiseClickGALog(tsd: TSDListObject) {
    // The app sends no event here: the expert tour page's copy of this step launches an empty
    // block, and the GA builder has no advertise event.
    lifecycleScope.launch {
    }
}

/** 紀錄：垂直 TSD 廣告可視數 */
fun ExpertItineraryDetailFragment.recordVerticalTSDAdvertiseVisibleGALog(tsd: TSDListObject) {
    // As for the click: no event is sent.
    lifecycleScope.launch {
    }
}
