/*
 * Builds a one-row RecyclerView adapter for a single transit segment. It takes one
 * TSDRouteTransitDetailList, always reports a count of one, and fills the row while creating the
 * holder, not in the bind step. Creation inflates the module layout, checks that its required
 * views exist, sets the segment icon from the travel mode, and writes a walk or line caption with
 * the duration substituted in.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment.Adapters.TSDRouteTransitWalkItemAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.Enum.TrafficActionEnum
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment.DataModel.TSDRouteTransitDetailList
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService

class TSDRouteTransitWalkItemAdapter(private val context: Context,
                                     private val transitDetailList: TSDRouteTransitDetailList)
    : RecyclerView.Adapter<TSDRouteTransitWalkItemViewHolder>() {

    /**
     * Left empty because onCreateViewHolder already writes the icon and caption from the
     * constructor's data, and with a count of one only position 0 exists.
     */
    override fun onBindViewHolder(holder: TSDRouteTransitWalkItemViewHolder, position: Int) {}

    override fun getItemCount(): Int {
        return 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TSDRouteTransitWalkItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.amap_route_transit_module_type, parent, false)
        // All views of the layout must be present before the holder is filled
        var requiredId = R.id.divider
        if (view.findViewById<View>(requiredId) != null) {
            requiredId = R.id.amap_route_transit_line_material_text_view
            val lineTextView = view.findViewById<MaterialTextView>(requiredId)
            if (lineTextView != null) {
                requiredId = R.id.amap_route_transit_module_image_view
                val moduleImageView = view.findViewById<ShapeableImageView>(requiredId)
                if (moduleImageView != null) {
                    // The cast requires the layout root to be a ConstraintLayout; otherwise it
                    // throws ClassCastException.
                    val viewHolder = TSDRouteTransitWalkItemViewHolder(view as ConstraintLayout)
                    moduleImageView.setImageResource(
                        with(FunctionService) { transitDetailList.travelMode.transportTypeIcon() }
                    )
                    context.getString(R.string.transit_walk)
                    lineTextView.text = let {
                        // This is an exact string match against the walking action, and any other
                        // mode gets the line caption. Each "%i" is replaced by the raw duration,
                        // so a duration of 12 puts 12 in its place with no unit conversion.
                        if (transitDetailList.travelMode == TrafficActionEnum.WALKING.action) {
                            context.getString(R.string.tt_route_transit_walk).replace("%i", transitDetailList.duration.toString())
                        } else {
                            context.getString(R.string.tt_route_transit_line).replace("%i", transitDetailList.duration.toString())
                        }
                    }
                    return viewHolder
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(requiredId))
    }
}
