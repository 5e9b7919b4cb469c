/*
 * Forwards a tap to one of the holder's optional callbacks, chosen by the fixed position: 0 item,
 * 1 members, 2 edit, and any other value delete. A null callback does nothing.
 */
package app.ui.itinerary2

import android.view.View
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.LiveItineraryView.Adapters.InProgressOrPlanningItineraryAdapter.InProgressOrPlanningItineraryViewHolder

class ItineraryClickListener(private val holder: InProgressOrPlanningItineraryViewHolder, private val position: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(position){
            0 -> holder.onItemClick?.invoke()
            1 -> holder.onMembersClick?.invoke()
            2 -> holder.onEditClick?.invoke()
            else -> holder.onDeleteClick?.invoke()
        }
    }

}
