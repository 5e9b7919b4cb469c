/*
 * Sends a tap on an itinerary row to one of the holder's optional callbacks by kind: 0 opens, 1
 * edits, and any other value deletes. A callback that is not set is skipped.
 */
package app.itinerary.click

import android.view.View
import com.dalvoza.chicTrip.UI.Main.ItineraryListFragment.Adapters.ItineraryListItemAdapter.ItineraryListItemViewHolder

class ItineraryItemClickListener(
    val holder: ItineraryListItemViewHolder,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> holder.onItemClick?.invoke(holder.mItinerary)
            1 -> holder.onEditClick?.invoke(holder.mItinerary)
            else -> holder.onDeleteClick?.invoke(holder.mItinerary)
        }
    }
}
