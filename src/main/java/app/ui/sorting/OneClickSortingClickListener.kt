/*
 * Forwards a click on a one-click sorting item to one of three optional holder callbacks: kind 0
 * goes to the first, kind 1 to the second and any other kind to the third; a null callback leaves
 * the click without effect.
 */
package app.ui.sorting

import android.view.View
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.Adapter.OneClickSortingItemAdapter.OneClickSortingItemViewHolder

/**
 * OneClickSortingClickListener
 *
 * Leitet einen Klick je nach kind an den passenden Callback weiter.
 *
 */
class OneClickSortingClickListener(
    private val holder: OneClickSortingItemViewHolder,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind) {
            0 -> {
                holder.onFirstItemClick?.invoke()
            }
            1 -> {
                holder.onSecondItemClick?.invoke()
            }
            else -> {
                holder.onThirdItemClick?.invoke()
            }
        }
    }
}
