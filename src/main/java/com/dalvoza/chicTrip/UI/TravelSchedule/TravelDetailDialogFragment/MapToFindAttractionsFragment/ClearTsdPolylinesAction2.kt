/*
 * Behaves exactly like ClearTsdPolylinesAction1: it removes each polyline in the list from the map
 * and ignores the Int argument.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment

import com.google.android.gms.maps.model.Polyline

class ClearTsdPolylinesAction2 : (Int, ArrayList<Polyline>) -> Unit {
    override fun invoke(t: Int, polyLines: ArrayList<Polyline>) {
        polyLines.forEach { it.remove() }
    }
}
