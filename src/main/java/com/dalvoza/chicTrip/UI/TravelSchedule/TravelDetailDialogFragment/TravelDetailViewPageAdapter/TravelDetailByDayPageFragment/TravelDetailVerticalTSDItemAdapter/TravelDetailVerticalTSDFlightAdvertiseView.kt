/*
 * Renders the flight row's ad strip in Compose. On each call, invoke copies the five ad strings
 * into a fresh AdvertiseObject. It passes that object to the 320x28 template, together with a
 * click handler bound to the flight holder.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.TravelDetailByDayPageFragment.TravelDetailVerticalTSDItemAdapter

import androidx.compose.runtime.Composable

import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.AdTemplateView.AdTemplate320x28.AdTemplate320x28SignalItemView

/**
 * Stores plain strings and builds the AdvertiseObject anew on every invoke, including each
 * recomposition.
 */
internal class TravelDetailVerticalTSDFlightAdvertiseView(
    private val adTitle: String,
    private val adUrl: String,
    private val adAppAction: String,
    private val adTag: String,
    private val adPrice: String,
    private val holder: TravelDetailVerticalTSDFlightItemHolder
) {

    // [action]=========================
    @Composable
    fun invoke() {
        // [advertise object]
        val advertiseObject = AdvertiseObject()
        // No value is checked here; empty strings pass to the template unchanged.
        advertiseObject.title = adTitle
        advertiseObject.webUrl = adUrl
        advertiseObject.appAction = adAppAction
        advertiseObject.tag = adTag
        advertiseObject.price = adPrice

        // [view]
        AdTemplate320x28SignalItemView(
            advertiseObject,
            TravelDetailVerticalTSDFlightAdvertiseClickHandler(holder)
        )
    }

}
