/*
 * Labels the tabs that a TabLayoutMediator creates for the fragment and passes map marker taps to
 * the fragment's TSD marker service. Tab text comes from string resources, and marker focus uses
 * the TSDListObject stored in the marker's tag.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import androidx.appcompat.widget.TooltipCompat
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.TSDListObject

//Listener
class ExpertItineraryDetailTabAndMarkerListener(@JvmField val fragment: ExpertItineraryDetailFragment) : TabLayoutMediator.TabConfigurationStrategy,
    GoogleMap.OnMarkerClickListener {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Clears the tooltip the tab view would otherwise show on long press.
        TooltipCompat.setTooltipText(tab.view, null)
        if (position == 0)
            tab.setText(fragment.requireContext().getString(R.string.expert_itinerary_detail_tsd_description_no_transfer))
        else {
            // Puts the position into the template by plain text replacement of the literal %i, so
            // position 2 turns "%i" into "2". This is not String.format.
            tab.setText(fragment.requireContext().getString(
                R.string.expert_itinerary_detail_tsd_description_no_transfer_count)
                .replace("%i", position.toString()))
        }
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // A tag that is not a TSDListObject becomes null through the safe cast. Returning true
        // consumes the tap, which skips the map's default camera move and info window.
        fragment.mTSDMarkerService.setFocusTSDMarker(marker.tag as? TSDListObject)
        return true
    }
}
