/*
 * Runnable that toggles a notice view. Kind 0 hides the view, runs its onAction callback and then
 * clears it, so a later run does not call it again. Any other kind makes the view visible.
 */
package itinerary.sortNotice

import android.view.View
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.PageAdatper.SubFragments.ViewGroup.SortResultTSDNoticeMessageView

class NoticeVisibilityTask(
    val view: SortResultTSDNoticeMessageView,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                view.visibility = View.GONE
                view.onAction?.invoke()
                view.onAction = null
            }

            else -> view.visibility = View.VISIBLE
        }
    }
}
