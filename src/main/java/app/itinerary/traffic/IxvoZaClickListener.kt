package app.itinerary.traffic

import android.view.View
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.Adapters.IxvoZaListAdapter.IxvoZaListViewHolder

class IxvoZaClickListener(
    private val holder: IxvoZaListViewHolder,
    private val mode: Int
) : View.OnClickListener {

    /**
     * Mode 0 opens the plan and any other value selects it. holder.mPlan is read at click time.
     */
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                holder.onPlanClick(holder.mPlan)
            }
            else -> {
                holder.onPlanSelect(holder.mPlan)
            }
        }
    }
}
