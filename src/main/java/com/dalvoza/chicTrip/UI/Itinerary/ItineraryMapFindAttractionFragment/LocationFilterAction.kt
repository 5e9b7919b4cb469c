/*
 * Opens the area picker: it closes the keyboard tools bar, logs a location-filter analytics event,
 * then shows a SelectedLocationFragment dialog whose chosen area goes to a
 * LocationSelectedCallback bound to this fragment.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.SelectedLocation.SelectedLocationFragment
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.MapToFindAttractionsFragment.MapToFindAttractionsFragmentGABuilder

class LocationFilterAction(
    private val frag: ItineraryMapFindAttractionFragment
) : () -> Unit {
    /**
     * Both activity casts assume the host is a BaseActivity; any other host throws
     * ClassCastException.
     */
    override fun invoke() {
        (frag.requireActivity() as BaseActivity).closeKeyboardToolsBarView()
        MapToFindAttractionsFragmentGABuilder().onLocationFilter()
        val callback = LocationSelectedCallback(frag)
        val fragment = SelectedLocationFragment().apply {
            onAreaSelected = callback
            arguments = bundleOf()
        }
        (frag.requireActivity() as BaseActivity).showDialogFragment(fragment, 4100)
    }
}
