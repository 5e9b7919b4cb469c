package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.TSDListObject
import kotlinx.coroutines.launch

/** 紀錄：垂直 TSD 廣告點擊數 */
fun ExpertItineraryDetailFragment.recordVerticalTSDAdvertiseClickGALog(tsd: TSDListObject) {
    // Tied to the fragment's lifecycleScope, so the event is dropped if the lifecycle ends before
    // this runs.
    lifecycleScope.launch {
        mGABuilder.onVerticalTSDAdvertiseClick(tsd)
    }
}

/** 紀錄：垂直 TSD 廣告可視數 */
fun ExpertItineraryDetailFragment.recordVerticalTSDAdvertiseVisibleGALog(tsd: TSDListObject) {
    lifecycleScope.launch {
        mGABuilder.onVerticalTSDAdvertiseVisible(tsd)
    }
}
