/*
 * Adapts the TSD fragment to swipe-refresh and location-success callbacks, casting the Any
 * callback to whatever type the called interface needs.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment

import android.location.Location

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.gms.tasks.OnSuccessListener

import kotlin.jvm.functions.Function1

@Suppress("UNCHECKED_CAST")
class TsdFragmentActionAdapter(private val callback: Any) : SwipeRefreshLayout.OnRefreshListener,
    OnSuccessListener<Location> {

    /**
     * If a player exists, its b0 value goes to lastRefreshTime, t0 is called on it and the
     * reference is cleared before details are requested again.
     */
    override fun onRefresh() {
        with(callback as TSDInfoDialogFragment) {
            val player = this.exoPlayer
            if (player != null) {
                viewModel.lastRefreshTime = player.b0()
                player.t0()
                this.exoPlayer = null
            }
            requestDetail(backToFirstPage = false)
        }
    }

    override fun onSuccess(p0: Location?) {
        (callback as Function1<Location?, Unit>).invoke(p0)
    }
}
