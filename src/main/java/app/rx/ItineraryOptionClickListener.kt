/*
 * Handles taps on a row of the itinerary options list. Action 0 passes the row's itinerary to
 * onItemClick. Any other action passes it to onExpandClick, but only for an expandable option
 * whose permission is not the viewer one.
 */
package app.rx

import android.view.View

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.Adapter.ItineraryListOptionItemAdapter.ItineraryListOptionItemViewHolder
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryPermissionEnum

import java.util.Locale

class ItineraryOptionClickListener(
    val holder: ItineraryListOptionItemViewHolder,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(action){
            0 -> {
                holder.onItemClick?.invoke(holder.mItinerary)
            }
            else -> {
                if(holder.mOption.isItemCanExpand){
                    // Viewer can't access sub item
                    val permission = holder.mItinerary.itineraryInfo.permission.lowercase(Locale.ROOT)
                    if(!permission.equals(ItineraryPermissionEnum.VIEWER.permission)) {
                        holder.onExpandClick?.invoke(holder.mItinerary)
                    }
                }
            }
        }
    }
}
