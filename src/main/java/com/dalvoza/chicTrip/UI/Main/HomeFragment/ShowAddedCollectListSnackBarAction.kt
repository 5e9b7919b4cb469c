/*
 * An action that, when invoked, opens the fragment's collect-list sheet for the given poi and its
 * index.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import app.ralmemex.RalmeMexPoiObject

//showAddedCollectListSnackBar
class ShowAddedCollectListSnackBarAction(
    private val fragment: HomeFragment,
    private val poi: RalmeMexPoiObject,
    private val index: Int
) : () -> Unit{

    override fun invoke() {
        fragment.showCollectListSheet(poi, index)
    }

}
