/*
 * Shows the route options for one transport mode as RecyclerView rows. The mode string picks the
 * data source. Walking, driving and two-wheeler rows come from routes, transit rows come from
 * transitRoutes, and flight and custom show one card built from customRoute. getItemCount,
 * getItemViewType and onCreateViewHolder branch on the mode in the same way, so onBindViewHolder
 * only indexes a list that has items. An empty route list or an unmatched mode yields one
 * placeholder row that onBindViewHolder leaves as inflated.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.IxvoZaDialogFragment.TrafficRouteAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.Enum.TrafficActionEnum
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.IxvoZaDialogFragment.TrafficRouteAdapter.LineListAdapter.LineListAdapter
import com.dalvoza.chicTrip.databinding.TrafficRouteCustomItemBinding
import com.dalvoza.chicTrip.databinding.TrafficRouteEmptyItemBinding
import com.dalvoza.chicTrip.databinding.TrafficRouteFightItemBinding
import com.dalvoza.chicTrip.databinding.TrafficRouteItemBinding
import com.dalvoza.chicTrip.databinding.TrafficRouteTransitItemBinding
import listener.SheetClickListener
import route.RouteDetail

/**
 * transportType is compared against TrafficActionEnum action strings. trafficRouteList supplies
 * the routes, transitRoutes and customRoute data for whichever mode is active.
 */
class TrafficRouteAdapter(
    protected val context: Context,
    private val listener: SheetClickListener,
    private var transportType: String,
    private var trafficRouteList: RouteDetail,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // List-based modes return at least one row, so an empty list still shows a single row. For
        // example, 0 routes gives a count of 1, and getItemViewType turns that row into the
        // placeholder.
        return if (transportType == TrafficActionEnum.WALKING.action || transportType == TrafficActionEnum.DRIVING.action || transportType == TrafficActionEnum.TWOWHEELER.action) {
            trafficRouteList.routes.size.let { if (it != 0) it else 1 }
        } else if (transportType == TrafficActionEnum.TRANSIT.action) {
            trafficRouteList.transitRoutes.size.let { if (it != 0) it else 1 }
        } else if (transportType == TrafficActionEnum.FLING.action) {
            1
        } else if (transportType == TrafficActionEnum.CUSTOM.action) {
            1
        } else {
            1
        }
    }

    // View type 1 shows route content, view type 2 the empty placeholder.
    override fun getItemViewType(pos: Int): Int {
        // These branches must match getItemCount. Type 1 is returned only when the list has items,
        // which keeps the list indexing in onBindViewHolder in range.
        if (transportType == TrafficActionEnum.WALKING.action || transportType == TrafficActionEnum.DRIVING.action || transportType == TrafficActionEnum.TWOWHEELER.action) {
            return if (trafficRouteList.routes.size > 0) 1 else 2
        } else if (transportType == TrafficActionEnum.TRANSIT.action) {
            return if (trafficRouteList.transitRoutes.size > 0) 1 else 2
        } else if (transportType == TrafficActionEnum.FLING.action) {
            return 1
        } else if (transportType == TrafficActionEnum.CUSTOM.action) {
            return 1
        } else {
            // An unmatched mode gives 1 item of type 2, so it shows only the empty placeholder.
            return 2
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is TrafficRouteHolder -> {
                // Only the last row gets the 64sdp bottom margin, and every other row is reset to
                // 0 because holders are recycled. With 3 routes, position 2 is the last row.
                val isFooterPosition = position == trafficRouteList.routes.size - 1
                val route = trafficRouteList.routes[position]
                viewHolder.mTsdRouteListTable = route
                viewHolder.binding.ivSelected.isSelected = route.isSelected
                viewHolder.binding.tvTime.text = formatDuration(viewHolder.context, route.duration)
                // The distance is multiplied by 0.001 and shown with two decimals, then a space
                // and a string resource. For example, 12345 becomes "12.35".
                viewHolder.binding.tvDistance.text = String.format("%.2f", viewHolder.mTsdRouteListTable.distance * 0.001) + " " + viewHolder.context.getString(R.string.hotai_point_tab_expiring)
                (viewHolder.binding.cvRoute.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
                    if (isFooterPosition) viewHolder.context.resources.getDimensionPixelSize(R.dimen._64sdp) else 0
            }

            is TrafficRouteTransitHolder -> {
                val isFooterPosition = position == trafficRouteList.transitRoutes.size - 1
                val route = trafficRouteList.transitRoutes[position]
                viewHolder.mTsdRouteTransitListTable = route
                viewHolder.binding.ivSelected.isSelected = route.isSelected
                val durationText = formatDuration(viewHolder.context, viewHolder.mTsdRouteTransitListTable.duration)
                val table = viewHolder.mTsdRouteTransitListTable
                // The text is built as duration, "・", a dollar sign, the fare, a space and the
                // currency, for example "01 <hour unit> 05 <minute unit>・$30 TWD".
                viewHolder.binding.tvContent.text = durationText + "・" + "\$" + table.fare + " " + table.currency
                // The nested line list's adapter is reused, and only its backing list is swapped.
                val adapter = viewHolder.binding.rvLine.adapter
                if (adapter is LineListAdapter) {
                    val lines = viewHolder.mTsdRouteTransitListTable.lines
                    val items = adapter.lines
                    // The removal is announced with the old size before clear, and the insertion
                    // with the new size after addAll. Reversing that order would report wrong
                    // ranges to the nested RecyclerView.
                    adapter.notifyItemRangeRemoved(0, items.size)
                    items.clear()
                    items.addAll(lines)
                    adapter.notifyItemRangeInserted(0, items.size)
                }
                (viewHolder.binding.cvRoute.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
                    if (isFooterPosition) viewHolder.context.resources.getDimensionPixelSize(R.dimen._64sdp) else 0
            }

            is TrafficRouteFlightHolder -> {
                // A null customRoute gives duration 0 and empty text. Both fields are set before
                // refreshView is called.
                val customRoute = trafficRouteList.customRoute
                viewHolder.duration = customRoute?.duration ?: 0L
                viewHolder.binding.tvInfo.setText(customRoute?.text ?: "")
                viewHolder.refreshView()
            }

            is TrafficRouteCustomHolder -> {
                // This holder reads the same customRoute fields as the flight holder, and a null
                // customRoute gives the same fallbacks.
                val customRoute = trafficRouteList.customRoute
                viewHolder.duration = customRoute?.duration ?: 0L
                viewHolder.binding.tvInfo.setText(customRoute?.text ?: "")
                viewHolder.refreshView()
            }
        }
    }

    // Formats a duration in minutes as "HH hours MM minutes", or "--" when nothing to show.
    private fun formatDuration(context: Context, duration: Long): String {
        // Integer division splits the minutes into whole hours and leftover minutes. For example,
        // 125 gives hours 2 and minutes 5, shown as "02 <hour unit> 05 <minute unit>".
        val hours = (duration / 60).toInt()
        val minutes = (duration % 60).toInt()
        var text = ""
        // A zero hour part is left out, so 45 shows only "45 <minute unit>".
        if (hours != 0) {
            text += String.format("%02d", hours) + " " + context.resources.getString(R.string.traffic_hour_unit)
        }
        // A zero minute part is left out, so 60 shows only "01 <hour unit>".
        if (minutes > 0) {
            val minuteText = String.format("%02d", minutes)
            // A space separates the minutes only when an hour part is already present.
            text = if (text.isEmpty()) {
                text + minuteText + " " + context.resources.getString(R.string.traffic_minute_unit)
            } else {
                text + " " + minuteText + " " + context.resources.getString(R.string.traffic_minute_unit)
            }
        }
        // When both parts are omitted, as for 0, the result is "--".
        return if (text.isEmpty()) "--" else text
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        LayoutInflater.from(parent.context).let { inflater ->
            val listener = listener
            val context = context
            val transportType = transportType
            // View type 1 picks a holder by mode, with each mode getting its own layout binding.
            if (type == 1) {
                if (transportType == TrafficActionEnum.WALKING.action || transportType == TrafficActionEnum.DRIVING.action || transportType == TrafficActionEnum.TWOWHEELER.action) {
                    return TrafficRouteHolder(context, TrafficRouteItemBinding.inflate(inflater, parent, false), listener, transportType = transportType)
                } else if (transportType == TrafficActionEnum.TRANSIT.action) {
                    return TrafficRouteTransitHolder(context, TrafficRouteTransitItemBinding.inflate(inflater, parent, false), listener)
                } else if (transportType == TrafficActionEnum.CUSTOM.action) {
                    return TrafficRouteCustomHolder(context, TrafficRouteCustomItemBinding.inflate(inflater, parent, false), listener)
                } else if (transportType == TrafficActionEnum.FLING.action) {
                    return TrafficRouteFlightHolder(context, TrafficRouteFightItemBinding.inflate(inflater, parent, false), listener)
                }
            }

            // Type 2, or type 1 with no matching mode, falls through to the placeholder holder,
            // which also receives the mode string.
            return TrafficRouteEmptyHolder(context, TrafficRouteEmptyItemBinding.inflate(inflater, parent, false), listener, transportType = transportType)
        }
    }
}
