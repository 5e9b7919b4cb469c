/*
 * Returns whether the fragment is attached; the advertisement list is ignored.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation.PageAdapter.RecommendFragment

import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject

internal suspend fun RecommendFragment.isAddedOnAdvertises(ads: List<AdvertiseObject>): Boolean {
    return isAdded
}
