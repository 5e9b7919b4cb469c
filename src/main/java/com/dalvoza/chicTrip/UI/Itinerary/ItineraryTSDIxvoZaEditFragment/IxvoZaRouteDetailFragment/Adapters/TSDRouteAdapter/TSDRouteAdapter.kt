/*
 * Shows one summary row for a route: a transport icon, a travel time and a distance, all taken
 * from `plan`. The row is built in onCreateViewHolder and filled in onBindViewHolder, which stores
 * the plan on the holder and reads the duration and distance back from it. Because `plan` is a
 * plain property, the caller has to assign it and then notify the adapter before the row shows the
 * new values.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment.Adapters.TSDRouteAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.DataModel.IxvoZaRouteModel
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.TsdRouteItemBinding

class TSDRouteAdapter(val context: Context): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var plan: IxvoZaRouteModel = IxvoZaRouteModel()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = TsdRouteItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TSDRouteViewHolder(context, binding)
    }

    override fun getItemCount(): Int {
        // Always exactly one row, whatever `plan` holds.
        return 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as TSDRouteViewHolder
        viewHolder.mPlan = plan
        val binding = viewHolder.binding
        val mode = plan.trafficAction
        // `with(FunctionService)` brings the icon extension on the traffic action into scope.
        val res = with(FunctionService) { mode.transportTypeIcon() }
        binding.transportIcon.setImageResource(res)

        // For example, a duration of 125 gives hour 2 and minute 5, which renders as "02 <hour> 05
        // <minute>".
        val hour = (viewHolder.mPlan.duration / 60)
        val minute = viewHolder.mPlan.duration % 60

        var timeString = ""
        val ctx = viewHolder.mContext
        if (hour != 0) {
            timeString = timeString + String.format("%02d", hour) + " " + ctx.resources.getString(R.string.hour)
        }
        if (minute > 0) {
            // The space is added only when an hour part is already present.
            timeString = timeString + (if (timeString.isEmpty()) "" else " ") + String.format("%02d", minute) + " " + ctx.resources.getString(R.string.minute)
        }

        if(timeString.isEmpty()){
            // A duration of 0 produces neither part, so the row shows "--".
            timeString = "--"
        }
        binding.durationText.text = timeString
         // The value is scaled by 0.001 and shown with one decimal, so 1530 becomes "1.5".
         // String.format uses the default locale, which may print a comma as the decimal
         // separator.
         val distance = viewHolder.mPlan.distance * 0.001
         binding.distanceText.text = String.format("%.1f",distance) + " " + ctx.getString(R.string.km)
    }
}
