package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.material.tabs.b_2
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.TSDListObject
import g1.h_2
import ib.f_2

//Listener
class ExpertItineraryDetailTabAndMarkerListener(@JvmField val fragment: ExpertItineraryDetailFragment) : f_2,
    GoogleMap.OnMarkerClickListener {

    /**
     * Position 0 shows the no-transfer text. Other positions fill "%i" in the count text with the
     * position, so position 3 puts "3" there.
     */
    override fun a(tab: b_2, position: Int) {
        com.microsoft.signalr.f_2.h0(tab.g, null)
        if (position == 0)
            tab.c(fragment.requireContext().getString(R.string.expert_itinerary_detail_tsd_description_no_transfer))
        else {
            tab.c(h_2.getString(fragment.requireContext(),
                R.string.expert_itinerary_detail_tsd_description_no_transfer_count)
                .replace("%i", position.toString()))
        }
    }

    /**
     * The tag cast yields null for markers without a TSDListObject tag. Returning true marks the
     * click as consumed, so the map's default marker behaviour does not run.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        fragment.tsdMarkerService.value.setFocusTSDMarker(marker.tag as? TSDListObject)
        return true
    }
}
