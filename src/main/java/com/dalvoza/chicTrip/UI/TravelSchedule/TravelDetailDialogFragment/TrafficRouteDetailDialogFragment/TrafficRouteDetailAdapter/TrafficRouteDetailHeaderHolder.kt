/*
 * Shows the header row of a transit route detail list: the start name, plus the trip duration and
 * stop count when a route is given. With a null route, bindData hides both labels and sets the
 * content layout's top margin to zero. With a route, it shows them again and restores the margin
 * captured when the holder was built. Because RecyclerView reuses holders, a holder can move
 * between these two states across binds.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TrafficRouteDetailDialogFragment.TrafficRouteDetailAdapter

import android.content.Context
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.TrafficRouteDetailHeaderItemBinding

import route.TransitRoute

class TrafficRouteDetailHeaderHolder(private val mContext: Context,
                                     val binding: TrafficRouteDetailHeaderItemBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Read once at construction, before any bind can set the margin to 0, so the layout's own
     * margin can be put back later.
     */
    private val originalTopMargin = (binding.contentLayout.layoutParams as ConstraintLayout.LayoutParams).topMargin
    fun bindData(startTSDName: String,transitRoute: TransitRoute?)
    {
        binding.startNameText.text = startTSDName
        val durationLabel = binding.durationText
        val numOfStopLabel = binding.stopCountText
        if(transitRoute == null)
        {
            durationLabel.visibility = View.GONE
            numOfStopLabel.visibility = View.GONE
            (binding.contentLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = 0
            }
        }
        else
        {
            durationLabel.visibility = View.VISIBLE
            numOfStopLabel.visibility = View.VISIBLE
            (binding.contentLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = originalTopMargin
            }
            // duration is treated as seconds; 125 gives 2 minutes and 5 seconds. Minutes are not
            // capped, so 3700 gives 61.
            val minutes = (transitRoute.duration / 60).toInt()
            val seconds = (transitRoute.duration % 60).toInt()
            var text = mContext.getString(R.string.SRID_publictrans_travel_timedurationformat_with_seconds)
            // The resource string uses "%i" and "%y" as literal placeholders, so String.format
            // would not fill them and plain replace is used; 2 and 5 become "02" and "05".
            text = text.replace("%i", String.format("%02d",minutes))
            text = text.replace("%y", String.format("%02d",seconds))
            durationLabel.text = text

            val stepCount = transitRoute.stopCount
            var formatString = mContext.getString(R.string.SRID_publictrans_travel_sumstops)
            // Any "%i" in the stop-count string is replaced with the count as plain digits.
            formatString = formatString.replace("%i", stepCount.toString())
            numOfStopLabel.text = formatString
        }
    }
}
