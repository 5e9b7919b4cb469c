/*
 * One adapter fills two callback roles, each needing a different target type. As an
 * OnSuccessListener it casts target to a one-argument lambda and calls it with the result. As a
 * refresh listener it casts target to POIInfoDialogFragment. A target of the wrong kind throws
 * ClassCastException.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.tasks.OnSuccessListener

internal class SuccessCallbackAdapter(
    private val target: Any
) : OnSuccessListener<Any?>, SwipeRefreshLayout.OnRefreshListener {

    override fun onSuccess(result: Any?) {
        @Suppress("UNCHECKED_CAST")
        val cast = target as (Any?) -> Unit
        cast.invoke(result)
    }

    override fun onRefresh() {
        (target as POIInfoDialogFragment).apply {
            // If a player exists, its b0() value is stored as the view model's timestamp and t0()
            // is called before the reference is cleared. Details then reload either way.
            player?.let {
                viewModel.timestamp = it.b0()
                it.t0()
                player = null
            }
            loadPoiDetail(false)
        }
    }
}
