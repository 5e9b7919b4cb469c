package completeditinerary

import android.view.View
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.LiveItineraryView.Adapters.CompletedItineraryAdapter.CompletedItineraryViewHolder

/**
 * Index 0 is a tap on the whole row (onItemClick), any other index a tap on detailText (onDetailClick).
 */
class CompletedItineraryClickListener(private val holder: CompletedItineraryViewHolder, private val position: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (position) {
            0 -> holder.onItemClick.invoke()
            else -> holder.onDetailClick.invoke()
        }
    }
}
