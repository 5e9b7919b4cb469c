/*
 * Forwards a click on a horizontal itinerary item to one of the holder's two callbacks. The
 * holder's fields are read at click time rather than when the listener is created. A rebound
 * holder therefore reports its current item and callbacks.
 */
package app.ui.click

import android.view.View
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment.ViewGrop.HorizontalItineraryTSDListView.HorizontalTSDAdapter.HorizontalTSDItemViewHolder
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel

class HorizontalTsdClickListener(
    private val holder: HorizontalTSDItemViewHolder,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Only 0 selects the primary callback; any other value, for example 1 or -1, goes to the
        // secondary one.
        when (mode) {
            0 -> {
                val onPrimaryClick = holder.onPrimaryClick
                if (onPrimaryClick != null) {
                    // When no item is bound, the click is dropped without invoking the callback.
                    val tSD: ItineraryInfoTsdDataModel = holder.itineraryInfo ?: return
                    onPrimaryClick.invoke(tSD)
                }
            }
            else -> {
                // If the selected callback is null, the click does nothing.
                val onSecondaryClick = holder.onSecondaryClick
                if (onSecondaryClick != null) {
                    val tSD: ItineraryInfoTsdDataModel = holder.itineraryInfo ?: return
                    onSecondaryClick.invoke(tSD)
                }
            }
        }
    }
}
