/*
 * Renders one header row that summarizes the single flight record given at construction.
 * onBindViewHolder first stores the flight on the holder and then reads it back from there. The
 * title gets a direction label plus the reformatted date. The content gets an optional stop count
 * followed by the duration.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment.FlightSearchResultDetailDialogFragment.FlightSearchResultDetailAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationFlightsTable
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.FlightSearchResultDetailHeaderItemBinding

import java.text.SimpleDateFormat

class FlightSearchResultDetailHeaderAdapter(
    private val mContext: Context,
    private val mFlight: SkyScannerFlightsSearchByLocationFlightsTable
) : RecyclerView.Adapter<FlightSearchResultDetailHeaderViewHolder>() {

    /** 設定與回傳客製化ViewHolder **/
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FlightSearchResultDetailHeaderViewHolder {
        val bind = FlightSearchResultDetailHeaderItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return FlightSearchResultDetailHeaderViewHolder(mContext, bind)
    }

    /** 設定資料 **/
    override fun onBindViewHolder(holder: FlightSearchResultDetailHeaderViewHolder, position: Int) {

        val aHolder = holder.apply {
            flight = mFlight
        }

        val flightTypeRes = if (mFlight.type == "去程")
            R.string.TravelSchedule_Flight_Searching_Result_Detail_Return_Flight
        else
            R.string.TravelSchedule_Flight_Searching_Result_Detail_Leave_Flight

        val flightType = aHolder.mContext.getString(flightTypeRes)
        // Parses flightDate with the sFormat pattern and outputs only the day with slashes,
        // dropping the time of day.
        val sFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val dFormat = SimpleDateFormat("yyyy/MM/dd")
        var flyingDate = ""
        // A null or empty date leaves flyingDate empty, so the title ends right after the label
        // and separator.
        if (aHolder.flight?.flightDate?.isNotEmpty() == true)
            flyingDate = dFormat.format(sFormat.parse(aHolder.flight!!.flightDate))

        val flightTypeDate = "$flightType．$flyingDate"
        aHolder.binding.aTitle.text = flightTypeDate

        var stopRemark = ""
        // A null stopCount counts as zero. Zero or less means non-stop and leaves stopRemark
        // empty, so the content shows only the duration.
        val stopCount = aHolder.flight?.stopCount ?: 0
        val isNonStop = stopCount <= 0
        if (stopCount > 0) {
            stopRemark = aHolder.mContext
                .getString(R.string.TravelSchedule_Flight_Searching_Result_Detail_Stop)
        }

        // For stopCount 2, the %i placeholder in the stop string becomes 2, and a separator is
        // appended ahead of the duration.
        if (!isNonStop) {
            stopRemark = stopRemark
                .replace(
                    "%i",
                    stopCount.toString()
                ) + "．"
        }

        // flightDuration is split as minutes: 135 gives h = 2 and i = 15, and null gives 0 and 0.
        val hours = aHolder.flight?.flightDuration ?: 0
        val h = hours / 60
        val i = hours % 60
        // Duration text: %i is replaced by hours, %y by minutes
        val flightHour = aHolder.mContext.getString(R.string.flight_hour_minute)
            .replace("%i", h.toString())
            .replace("%y", i.toString())

        val remark = "$stopRemark$flightHour"
        aHolder.binding.aContent.text = remark
    }

    override fun getItemCount(): Int = 1

}
