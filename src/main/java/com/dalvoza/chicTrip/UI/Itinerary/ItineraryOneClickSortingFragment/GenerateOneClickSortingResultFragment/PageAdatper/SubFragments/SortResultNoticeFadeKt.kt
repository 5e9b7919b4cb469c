/*
 * Fades out every notice view the result page has collected. The page calls this on pause.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.PageAdatper.SubFragments

import android.view.animation.AccelerateInterpolator

import itinerary.sortNotice.NoticeVisibilityTask

// Fades out every notice shown so far and forgets them
internal fun OneClickSortingResultFragment.fadeOutNoticeMessages() {
    noticeMessageViews.ifEmpty { return }
    noticeMessageViews.map {
        it
                .animate()
                ?.alpha(0f)
                ?.setDuration(it.animDuration)
                ?.setInterpolator(AccelerateInterpolator())
                ?.withEndAction(NoticeVisibilityTask(it, 0))
                ?.start()
    }
    // The list is cleared right after the fades start, so a later call will not animate these
    // views again.
    noticeMessageViews.clear()
}
