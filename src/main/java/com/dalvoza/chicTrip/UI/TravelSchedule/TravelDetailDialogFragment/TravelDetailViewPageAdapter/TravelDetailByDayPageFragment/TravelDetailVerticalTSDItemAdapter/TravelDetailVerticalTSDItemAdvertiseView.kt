/*
 * Renders the ad strip of a regular item row in Compose. invoke copies the title, URL, app action,
 * tag and price into a new AdvertiseObject and hands it to the 320x28 template. The template also
 * receives a click handler bound to this row's holder, so ad taps are reported with that holder's
 * item and position.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.TravelDetailByDayPageFragment.TravelDetailVerticalTSDItemAdapter

import androidx.compose.runtime.Composable

import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.AdTemplateView.AdTemplate320x28.AdTemplate320x28SignalItemView

/**
 * The holder is kept only to build the click handler, which reads the holder's fields at tap time.
 * Because a new AdvertiseObject is created on every invoke, recompositions never share one
 * instance.
 */
internal class TravelDetailVerticalTSDItemAdvertiseView (private val adTitle: String,
                                                         private val adUrl: String,
                                                         private val adAppAction: String,
                                                         private val adTag: String,
                                                         private val adPrice: String,
                                                         private val holder: TravelDetailVerticalTSDItemHolder
) {

    // [action]=========================
    @Composable
    fun invoke() {
        // [advertise object]
        val advertiseObject = AdvertiseObject()
        // Values pass through unchecked; an empty string reaches the template as an empty field.
        advertiseObject.title = adTitle
        advertiseObject.webUrl = adUrl
        advertiseObject.appAction = adAppAction
        advertiseObject.tag = adTag
        advertiseObject.price = adPrice

        // [view]
        AdTemplate320x28SignalItemView(
            advertiseObject,
            TravelDetailVerticalTSDItemAdvertiseClickHandler(
                holder)
        )
    }

}
