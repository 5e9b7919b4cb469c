/*
 * Copies a new advertisement list into the first AdvertiseAdapter inside the fragment's
 * ConcatAdapter and refreshes only its position 0; with no such adapter nothing happens.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation.PageAdapter.RecommendFragment

import androidx.recyclerview.widget.ConcatAdapter
import com.dalvoza.chicTrip.UI.SelectedLocation.PageAdapter.RecommendFragment.Adapter.AdvertiseAdapter.AdvertiseAdapter
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject

internal suspend fun RecommendFragment.applyAdvertises(ads: List<AdvertiseObject>) {
    ((mConcatAdapter as ConcatAdapter).adapters.firstOrNull { b -> b is AdvertiseAdapter } as? AdvertiseAdapter)?.let {  adapter ->
        adapter.ads = ArrayList(ads)
        adapter.notifyItemChanged(0)
    }
}
