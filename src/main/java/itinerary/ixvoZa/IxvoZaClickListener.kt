/*
 * Click listener for a transit list row: kind 0 calls the holder's item callback, and any other
 * kind calls its line callback, each with the holder's plan; nothing happens if that callback is
 * null.
 */
package itinerary.ixvoZa

import android.view.View
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.Adapters.IxvoZaTransitListAdapter.IxvoZaTransitListViewHolder

class IxvoZaClickListener(
    val holder: IxvoZaTransitListViewHolder,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> holder.onItemClick?.invoke(holder.mPlan)
            else -> holder.onLineClick?.invoke(holder.mPlan)
        }
    }
}
