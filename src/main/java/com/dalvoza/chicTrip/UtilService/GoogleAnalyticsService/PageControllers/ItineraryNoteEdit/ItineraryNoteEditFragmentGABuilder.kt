/*
 * Reports analytics events when a note is saved, either for the itinerary overview or for a single
 * tsd entry. Both methods set the event name on the inherited model, write their parameters, then
 * call send().
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ItineraryNoteEdit

import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.GoogleAnalyticsBuilder
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel

class ItineraryNoteEditFragmentGABuilder: GoogleAnalyticsBuilder() {
    private val mPageType: String = "行程筆記編輯"

    companion object {
        fun init(): ItineraryNoteEditFragmentGABuilder {
            return ItineraryNoteEditFragmentGABuilder()
        }
    }

    fun onEditItineraryNote(itineraryId:String, note:String){
        mGoogleAnalyticsBaseModel.eventName = "schedule_overview_edit_note_save"
        mGoogleAnalyticsBaseModel.parameters.run {
            putString("travel_id",itineraryId)
        }
        send()
    }
    /**
     * Copies place fields from tsd into the event: the poi id and the names go in as strings, and
     * the country, city and area ids as integers.
     */
    fun onTSDEditNoteSave(itineraryId: String, tsd: ItineraryInfoTsdDataModel) {
        mGoogleAnalyticsBaseModel.eventName = "tsd_edit_note_save"

        mGoogleAnalyticsBaseModel.parameters.run {
            putString("travel_id", itineraryId)
            putString("poi_id", tsd.poiId)
            putString("poi_name", tsd.poiName)
            putString("country", tsd.countryName)
            // putInt is used for the three ids, so these fields on the tsd model must be integers.
            putInt("country_id", tsd.countryId)
            putString("city", tsd.cityName)
            putInt("city_id", tsd.cityId)
            putString("area", tsd.areaName)
            putInt("area_id", tsd.areaId)
        }

        // send() comes after every parameter is written, so all of them belong to this event.
        send()
    }
}
