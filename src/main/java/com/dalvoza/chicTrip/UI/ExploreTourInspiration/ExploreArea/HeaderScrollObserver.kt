/*
 * Turns each header scroll percent (0 to 100) into header motion: it launches three coroutines for
 * the image height, cover alpha and toolbar state, then moves the guide and foreground views
 * directly and posts a header layout update to the UI thread.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Observer for header scroll percent
 * Change header image height via scrolled percent
 */
internal class HeaderScrollObserver(private val fragment: ExploreAreaDialogFragment) : Function1<Event<Double>, Unit> {
    override fun invoke(event: Event<Double>) {
        // The body runs only when contentIfNotHandled gives a non-null percent.
        event.contentIfNotHandled?.let { percent ->
            fragment.lifecycleScope.launch(Dispatchers.IO, block = setHeaderWitheAreaImageViewHeight(fragment, percent))
            fragment.lifecycleScope.launch(Dispatchers.IO, block = setHeaderCoverViewAlpha(percent, fragment))
            fragment.lifecycleScope.launch(Dispatchers.IO, block = setToolbarState(percent, fragment))

            //Guide view position
            val containerEndX = fragment.binding.headerLayout.width + fragment.binding.guideView.width
            val itemCenterX = containerEndX - (fragment.binding.headerLayout.width - fragment.binding.guideView.width)
            // Since itemCenterX works out to twice the guide width G, x goes from header width
            // plus G at 0 percent to header width minus G at 100.
            fragment.binding.guideView.x = (containerEndX - percent * itemCenterX / 100).toFloat()

            val startOffset = -(fragment.requireContext().resources.getDimensionPixelSize(R.dimen._17sdp))
            val endOffset = 0
            val offsetRange = endOffset - startOffset
            // With the _17sdp size as d, y runs from -d at 0 percent to 0 at 100, so 50 percent
            // gives -d/2.
            fragment.binding.foregroundView.y = (startOffset + (percent * offsetRange / 100)).toFloat()

            val bottomBias = fragment.requireContext().resources.getDimensionPixelSize(R.dimen._2sdp)
            // This runnable is posted to the UI thread, since the coroutines above run on IO.
            fragment.requireActivity().runOnUiThread(
                HeaderLayoutRunnable(fragment, bottomBias)
            )
        }
    }
}
