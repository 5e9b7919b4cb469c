package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ItineraryDetail

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryAddPOIMapFragment.DataModel.ItineraryAddPOIMapModel
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.GoogleAnalyticsBuilder
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryDataModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel
import selection.ItinerarySettingInfo

/**
 * Each method sends one analytics event. It sets the event name on the inherited model, adds its
 * parameters, and then calls send(). The name and parameters must be in place before send() runs.
 */
class ItineraryDetailFragmentGABuilder : GoogleAnalyticsBuilder() {
    /**
     * This fixed label is sent as page_type on the map and mini-schedule events. It is not sent on
     * the tsd events.
     */
    private val mPageType: String = "行程細節"
    fun onAddToTravelScheduleCreate(sourceType: String) {
        mGoogleAnalyticsBaseModel.eventName = "addToTravelSchedule_create"
        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("source_type", sourceType)
        }
        send()
    }

    fun onAddToTravelScheduleSelect(sourceType: String, itineraryId: String) {
        mGoogleAnalyticsBaseModel.eventName = "addToTravelSchedule_select"
        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("source_type", sourceType)
            putString("travel_id", itineraryId)
        }
        send()
    }

    fun onItineraryOpenMap() {
        mGoogleAnalyticsBaseModel.eventName = "open_map_btn"
        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("page_type", mPageType)
        }
        send()
    }

    fun onMiniScheduleDragPOI() {
        mGoogleAnalyticsBaseModel.eventName = "miniSchedule_drag_poi"
        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("page_type", mPageType)
        }
        send()
    }

    fun onMiniScheduleEditRoute() {
        mGoogleAnalyticsBaseModel.eventName = "miniSchedule_edit_route"
        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("page_type", mPageType)
        }
        send()
    }

    fun onOpenMinScheduleBtn(click: String) {
        mGoogleAnalyticsBaseModel.eventName = "open_miniSchedule_btn"
        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("click", click)
            putString("page_type", mPageType)
        }
        send()
    }

    fun onShowRouteBtn(click: String) {
        mGoogleAnalyticsBaseModel.eventName = "show_route_btn"
        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("click", click)
            putString("page_type", mPageType)
        }
        send()
    }

    fun onTSDAddPoi(click: String, itineraryId: String) {
        mGoogleAnalyticsBaseModel.eventName = "tsd_addPoi"
        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("click", click)
            putString("travel_id", itineraryId)
        }
        send()
    }

    /**
     * travel_id comes from addPoiModel, not from a separate parameter as in the other tsd events.
     * The caller must fill itineraryId on the model.
     */
    fun onTSDArrange(addPoiModel: ItineraryAddPOIMapModel, type: String, sourceType: String) {
        mGoogleAnalyticsBaseModel.eventName = "tsd_arrange"
        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("type", type)
            putString("poi_name", addPoiModel.poiName)
            putString("poi_id", addPoiModel.poiId)
            putString("country", addPoiModel.country)
            // The region ids are sent with putInt, while poi_id and travel_id are strings. Keep
            // these types the same in every event that shares the keys.
            putInt("country_id", addPoiModel.countryId)
            putString("city", addPoiModel.city)
            putInt("city_id", addPoiModel.cityId)
            putString("area", addPoiModel.area)
            putInt("area_id", addPoiModel.areaId)
            putString("source_type", sourceType)
            putString("travel_id", addPoiModel.itineraryId)
        }
        send()
    }

    fun onTSDAutoSort(itineraryId: String) {
        mGoogleAnalyticsBaseModel.eventName = "tsd_autoSort"
        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("travel_id", itineraryId)
        }
        send()
    }

    /**
     * These nine location keys and their types are repeated in the copy, delete, edit, move,
     * select and visit events. Change them together so the events stay comparable.
     */
    fun onTSDCopyPOI(itineraryId: String, tsd: ItineraryInfoTsdDataModel) {
        mGoogleAnalyticsBaseModel.eventName = "tsd_copy_poi"
        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("travel_id", itineraryId)
            putString("poi_id", tsd.poiId)
            putString("poi_name", tsd.poiName)
            putString("country", tsd.countryName)
            putInt("country_id", tsd.countryId)
            putString("city", tsd.cityName)
            putInt("city_id", tsd.cityId)
            putString("area", tsd.areaName)
            putInt("area_id", tsd.areaId)
        }
        send()
    }

    fun onTSDDeleteDay(itineraryId: String) {
        mGoogleAnalyticsBaseModel.eventName = "tsd_delete_day"
        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("travel_id", itineraryId)
        }
        send()
    }

    fun onTSDDeletePOI(itineraryId: String, tsd: ItineraryInfoTsdDataModel) {
        mGoogleAnalyticsBaseModel.eventName = "tsd_delete_poi"
        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("travel_id", itineraryId)
            putString("poi_id", tsd.poiId)
            putString("poi_name", tsd.poiName)
            putString("country", tsd.countryName)
            putInt("country_id", tsd.countryId)
            putString("city", tsd.cityName)
            putInt("city_id", tsd.cityId)
            putString("area", tsd.areaName)
            putInt("area_id", tsd.areaId)
        }
        send()
    }

    fun onTSDEditPOI(itineraryId: String, tsd: ItineraryInfoTsdDataModel) {
        mGoogleAnalyticsBaseModel.eventName = "tsd_edit_poi"
        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("travel_id", itineraryId)
            putString("poi_id", tsd.poiId)
            putString("poi_name", tsd.poiName)
            putString("country", tsd.countryName)
            putInt("country_id", tsd.countryId)
            putString("city", tsd.cityName)
            putInt("city_id", tsd.cityId)
            putString("area", tsd.areaName)
            putInt("area_id", tsd.areaId)
            // On this event, "type" carries the POI's category icon value. On other events, the
            // same key holds a caller-supplied label or the yes/no date-change label.
            putString("type", tsd.categoryIcon)
        }
        send()
    }

    fun onTSDEditRoute(itineraryId: String) {
        mGoogleAnalyticsBaseModel.eventName = "tsd_edit_route"
        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("travel_id", itineraryId)
        }
        send()
    }

    fun onTSDMovePOI(itineraryId: String, tsd: ItineraryInfoTsdDataModel) {
        mGoogleAnalyticsBaseModel.eventName = "tsd_move_poi"
        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("travel_id", itineraryId)
            putString("poi_id", tsd.poiId)
            putString("poi_name", tsd.poiName)
            putString("country", tsd.countryName)
            putInt("country_id", tsd.countryId)
            putString("city", tsd.cityName)
            putInt("city_id", tsd.cityId)
            putString("area", tsd.areaName)
            putInt("area_id", tsd.areaId)
        }
        send()
    }

    fun onTSDPOISelect(itineraryId: String, tsd: ItineraryInfoTsdDataModel, click: String) {
        mGoogleAnalyticsBaseModel.eventName = "tsd_poi_select"
        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("travel_id", itineraryId)
            putString("poi_id", tsd.poiId)
            putString("poi_name", tsd.poiName)
            putString("country", tsd.countryName)
            putInt("country_id", tsd.countryId)
            putString("city", tsd.cityName)
            putInt("city_id", tsd.cityId)
            putString("area", tsd.areaName)
            putInt("area_id", tsd.areaId)
            putString("click", click)
        }
        send()
    }

    fun onTSDSetting(sourceType: String, itinerarySettingObject: ItinerarySettingInfo, isChangeDate: Boolean) {
        mGoogleAnalyticsBaseModel.eventName = "tsd_setting"
        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("start_date", itinerarySettingObject.startDate)
            putString("end_date", itinerarySettingObject.endDate)
            // Destination names are joined with ";" and no spaces. For example, ["A", "B"] becomes
            // "A;B", and an empty list becomes "".
            putString("destination", itinerarySettingObject.destinationList.map { it.name }.joinToString(separator = ";"))
            putString("source_type", sourceType)
            // A null value is sent as an empty string, so travel_id is present on every
            // tsd_setting event.
            putString("travel_id", itinerarySettingObject.idSubject.value ?: "")
            // The flag is sent as a text label, not a boolean: true gives "是" and false gives "否".
            // Reports that compare this field depend on these exact strings.
            putString("type", if (isChangeDate) "是" else "否")
        }
        send()
    }

    fun onTSDSettingDeleteDay(itinerary: ItineraryDataModel) {
        mGoogleAnalyticsBaseModel.eventName = "tsd_setting_delete_day"
        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("start_date", itinerary.startDate)
            putString("end_date", itinerary.endDate)
            // The joining rule matches onTSDSetting, so both events produce destination strings
            // that can be compared.
            putString("destination", itinerary.destinationList.map { it.name }.joinToString(separator = ";"))
            putString("source_type", "設定行程")
            putString("travel_id", itinerary.id)
            // Both values are fixed. type uses the same "是" label that onTSDSetting sends for a
            // date change, so deleting a day from settings is always reported as a date change.
            putString("type", "是")
        }
        send()
    }

    fun onTSDVisit(itineraryId: String, tsd: ItineraryInfoTsdDataModel) {
        mGoogleAnalyticsBaseModel.eventName = "tsd_visit"
        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("travel_id", itineraryId)
            putString("poi_id", tsd.poiId)
            putString("poi_name", tsd.poiName)
            putString("country", tsd.countryName)
            putInt("country_id", tsd.countryId)
            putString("city", tsd.cityName)
            putInt("city_id", tsd.cityId)
            putString("area", tsd.areaName)
            putInt("area_id", tsd.areaId)
        }
        send()
    }

    fun onTSDVisitSelect(itineraryId: String, tsd: ItineraryInfoTsdDataModel, type: String) {
        mGoogleAnalyticsBaseModel.eventName = "tsd_visit_select"
        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("travel_id", itineraryId)
            putString("poi_id", tsd.poiId)
            putString("poi_name", tsd.poiName)
            putString("country", tsd.countryName)
            putInt("country_id", tsd.countryId)
            putString("city", tsd.cityName)
            putInt("city_id", tsd.cityId)
            putString("area", tsd.areaName)
            putInt("area_id", tsd.areaId)
            putString("type", type)
        }
        send()
    }

    companion object {
        /**
         * Every call returns a new builder. Callers that use init() never share an instance.
         */
        fun init(): ItineraryDetailFragmentGABuilder {
            return ItineraryDetailFragmentGABuilder()
        }
    }
}
