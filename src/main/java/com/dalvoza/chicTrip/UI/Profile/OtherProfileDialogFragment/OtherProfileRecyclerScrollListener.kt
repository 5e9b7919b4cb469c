/*
 * Asks for more materials when the list has come to rest at its bottom edge.
 */
package com.dalvoza.chicTrip.UI.Profile.OtherProfileDialogFragment

import androidx.recyclerview.widget.RecyclerView

class OtherProfileRecyclerScrollListener(
    private val fragment: OtherProfileDialogFragment
) : RecyclerView.OnScrollListener() {

    /**
     * Both checks must hold: canScrollVertically(1) being false means the bottom is reached, and
     * IDLE limits the request to when scrolling stops.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // 已經不能再往下滑動
        if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
            OtherProfileActions.loadMaterialList(fragment, false)
        }
    }
}
