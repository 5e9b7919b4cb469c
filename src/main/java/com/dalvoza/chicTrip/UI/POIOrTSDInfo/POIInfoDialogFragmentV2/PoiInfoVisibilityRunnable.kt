/*
 * Applies a deferred bar change, but only while the fragment is at least STARTED, so a run after
 * stop does nothing. Mode 0 shows or hides the bottom bar; any other mode sets the divider alpha
 * and forces the tab layout visible.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import android.view.View
import androidx.lifecycle.Lifecycle

internal class PoiInfoVisibilityRunnable(private val fragment: POIInfoDialogFragmentV2, private val visible: Boolean, private val visibilityMode: Int): Runnable {
    override fun run() {
        when(visibilityMode) {
            0 -> {
                if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
                    fragment.binding.bottomBarView.visibility = if(visible) View.VISIBLE else View.GONE
                }
            }
            else -> {
                if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    // The flag is inverted here: visible true gives alpha 0. Example: at scrollY
                    // 200 with visible false the divider gets 1.0, while at scrollY 0 it is always
                    // 0.
                    val alpha = if(visible) 0.0f else 1.0f
                    fragment.binding.appBarView.mDividerViewAlpha = if(fragment.binding.nestedScrollView.scrollY == 0) 0.0f else alpha
                    // This branch only ever shows the tab layout and never hides it.
                    if (fragment.binding.tabLayoutView.visibility != View.VISIBLE) {
                        fragment.binding.tabLayoutView.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
