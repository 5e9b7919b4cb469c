package com.dalvoza.chicTrip.UI.PlayList.CollectListDetailDialogFragment

import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils

/**
 * The page's location-permission answer (all granted: the current and the last location are read,
 * as the program's list page does; a denial does nothing more) and its pull-to-refresh (the list is
 * loaded again from the start).
 */
class PoiResponseCallback(
    private val fragment: CollectListDetailDialogFragment
) : ActivityResultCallback<Map<String, @JvmSuppressWildcards Boolean>>, SwipeRefreshLayout.OnRefreshListener {

    override fun onActivityResult(permissions: Map<String, Boolean>) {
        if (permissions.any { !it.value }) return
        // The cached location is applied only while the fresh one has not arrived yet.
        AdPopupWindowUtils.requestFreshThenLastLocation(
            fragment.mFusedLocationClient, 100,
            onFresh = { location -> CurrentLocationFirstCallback(fragment)(location) },
            onLast = { location -> CurrentLocationSecondCallback(fragment)(location) }
        )
    }

    override fun onRefresh() {
        fragment.reloadData()
    }
}
