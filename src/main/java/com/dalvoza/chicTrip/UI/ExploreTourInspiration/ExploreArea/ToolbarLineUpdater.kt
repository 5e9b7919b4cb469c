/*
 * Puts the toolbar into its full state, then after a 250 ms pause sets the line view's top margin.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea

import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun updateToolbarLine(fragment: ExploreAreaDialogFragment) {
    // Launched but not awaited, so setToolbarState runs alongside the delay below.
    fragment.lifecycleScope.launch(Dispatchers.Main) {
        setToolbarState(100.0, fragment)
    }
    withContext(Dispatchers.Main) {
        // Wait briefly before updating the layout
        delay(250)
    }
    val topLineLayoutParams = fragment.binding.lineView.layoutParams as FrameLayout.LayoutParams
    // Toolbar bottom 168 px plus line height 2 px gives a margin of 170. This runs in the caller's
    // context, so callers must be on the main thread.
    topLineLayoutParams.topMargin =
        fragment.binding.toolbar.bottom + fragment.binding.lineView.height
    fragment.binding.lineView.layoutParams = topLineLayoutParams
}
