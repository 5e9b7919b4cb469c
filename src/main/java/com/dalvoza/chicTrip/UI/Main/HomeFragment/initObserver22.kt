/*
 * Returns the fragment's isAdded state and never reads the advertise list.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject

private suspend fun HomeFragment.initObserver22(list : List<AdvertiseObject>): Boolean {
    return isAdded
}
