/*
 * Single-row header showing a route's total travel time and fare. All text is set in
 * onCreateViewHolder and the holder is a bare wrapper, so onBindViewHolder has nothing to do.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment.Adapters.TSDRouteTransitHeaderAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment.DataModel.TSDRouteTransitModel
import com.dalvoza.chicTrip.databinding.TsdRouteTransitHeaderItemBinding

class TSDRouteTransitHeaderAdapter(private val context: Context,
                                    private val transitModel: TSDRouteTransitModel): RecyclerView.Adapter<TSDRouteTransitHeaderViewHolder>() {

    override fun onBindViewHolder(holder: TSDRouteTransitHeaderViewHolder, position: Int) {
        // no code needed
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TSDRouteTransitHeaderViewHolder {
        val binding = TsdRouteTransitHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = TSDRouteTransitHeaderViewHolder(binding.root)

        binding.apply {
            transitModel.apply {
                // duration is split as minutes into hours and remainder. For example, 86 gives hh
                // 1 and mm 26, producing "01 <hour> 26 <minutes>", while 26 gives only "26
                // <minutes>".
                val hh = duration/60
                val mm = duration%60

                var durationString = ""
                if (hh != 0) {
                    durationString = "$durationString${String.format("%02d", hh)} ${context.resources.getString(R.string.hour_title)}"
                }
                // The separating space is added only when an hour part precedes, so a minutes-only
                // string has no leading space.
                if (mm > 0) {
                    val scope = String.format("%02d", mm)
                    durationString = if (durationString.isEmpty()) {
                        "$durationString$scope ${context.resources.getString(R.string.minutes_title)}"
                    } else {
                        "$durationString $scope ${context.resources.getString(R.string.minutes_title)}"
                    }
                }
                // A duration of 0 leaves both parts empty and shows "--".
                if (durationString.isEmpty()) durationString = "--"

                /**
                 * 總時間: 26 分鐘
                 */
                totalDurationText.text = durationString
                // %i in the fare template is replaced with the raw fare value.
                fareText.text = context.getString(R.string.transit_fare).replace("%i", "$fareValue")
            }
        }

        return holder
    }

    override fun getItemCount() : Int = 1
}
