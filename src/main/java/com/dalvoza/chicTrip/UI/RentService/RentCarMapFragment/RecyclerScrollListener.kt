/*
 * RecyclerView scroll listener whose state-change hook only defers to the base class and adds no
 * behavior.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarMapFragment

import androidx.recyclerview.widget.RecyclerView

class RecyclerScrollListener: RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
    }
}
