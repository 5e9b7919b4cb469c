package com.dalvoza.chicTrip.UI.ShareExtension

/**
 * What the share screen's rows report (SendMessageActivity implements it): a card's collect
 * button (addPlanButton), its add-to-itinerary button (optionButton), and the no-data row's search button.
 */
interface CollectListCallback {
    fun onCollectClick(poi: PoiDetail)
    fun onAddItineraryClick(poi: PoiDetail)
    fun onSearchClick()
}
