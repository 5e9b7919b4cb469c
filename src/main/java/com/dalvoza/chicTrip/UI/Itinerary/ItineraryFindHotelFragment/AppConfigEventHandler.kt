/*
 * If the config event is not yet handled, stores its Agoda URL in the view model, then refreshes
 * the login text and the Hotai link.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindHotelFragment

import com.dalvoza.chicTrip.DataBase.Table.AppConfig.AppConfigTable
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

internal fun ItineraryFindHotelFragment.onAppConfigEvent(event: Event<AppConfigTable>) {
    event.getContentIfNotHandled()?.let {
        viewModel.agodaUrl.value = it.agodaUrl
        updateLoginStatusText()
        updateBindHotaiLink()
    }
}
