/*
 * Tells DiffUtil how to compare flight segment rows from the local database table between two list
 * snapshots. Both checks go only by the row's _id, so identity and content are judged the same
 * way.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment.FlightSearchResultDetailDialogFragment.FlightSearchResultDetailAdapter

import androidx.recyclerview.widget.DiffUtil

import com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationSegmentsTable

class SegmentDiffCallback : DiffUtil.ItemCallback<SkyScannerFlightsSearchByLocationSegmentsTable>() {

    /**
     * Since only _id is compared, a row whose other fields change while its _id stays the same is
     * not rebound.
     */
    override fun areContentsTheSame(
        oldItem: SkyScannerFlightsSearchByLocationSegmentsTable,
        newItem: SkyScannerFlightsSearchByLocationSegmentsTable
    ): Boolean {
        return oldItem._id == newItem._id
    }

    override fun areItemsTheSame(
        oldItem: SkyScannerFlightsSearchByLocationSegmentsTable,
        newItem: SkyScannerFlightsSearchByLocationSegmentsTable
    ): Boolean {
        return oldItem._id == newItem._id
    }

}
