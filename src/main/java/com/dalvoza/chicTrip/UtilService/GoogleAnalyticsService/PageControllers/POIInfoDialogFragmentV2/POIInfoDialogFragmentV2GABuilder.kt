/*
 * Builds and sends analytics events for one POI detail screen, bound to the POIInfoGAModel passed
 * at construction. Each public on… method runs the same sequence on the inherited
 * mGoogleAnalyticsBaseModel: removeParameters, set eventName, fill parameters, then send. Most
 * events attach the shared POI fields through setGeneralParameters and add one or two
 * event-specific keys. The product and nearby events instead write their own subset of POI fields.
 * Because all events write into the one inherited model, each method calls removeParameters before
 * anything else is put.
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.POIInfoDialogFragmentV2

import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.BaseUnit.DataModel.EC.ECProductObject
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.GoogleAnalyticsBuilder

/**
 * The poi passed here is fixed for the builder's lifetime; every event reads its fields from it,
 * and the nearby events also report it as the parent.
 */
class POIInfoDialogFragmentV2GABuilder(
    private val poi: POIInfoGAModel
) :
    GoogleAnalyticsBuilder() {

    companion object {

        /**
         * Factory that only forwards to the constructor, giving callers an init(poi) entry point.
         */
        fun init(poi: POIInfoGAModel): POIInfoDialogFragmentV2GABuilder {
            return POIInfoDialogFragmentV2GABuilder(poi)
        }
    }

    private val pageType = "POI頁"

    /**
     * Returns the model instance given at construction, unchanged.
     */
    fun getPOIInfoGAModel(): POIInfoGAModel = poi

    /**
     * Writes the twelve shared POI keys into the current parameters; badge carries poi.type, while
     * the type key used by the media and comment events is a separate key. Callers run it after
     * removeParameters and setting eventName, then add their own keys.
     */
    private fun setGeneralParameters() {
        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("poi_name", poi.poiName)
            putString("poi_id", poi.poiId)
            putString("country", poi.country)
            putInt("country_id", poi.countryId)
            putString("city", poi.city)
            putInt("city_id", poi.cityId)
            putString("area", poi.area)
            putInt("area_id", poi.areaId)
            putString("display_mode", poi.displayMode)
            putString("tag", poi.tags)
            putString("poi_tag", poi.poiTags)
            putString("badge", poi.type)
        }
    }

    /**
     * Each event method follows this order, and send comes last so the event goes out with all its
     * keys already in place.
     */
    fun onPOIDetailAddToTravelSchedule() {
        this.removeParameters()
        mGoogleAnalyticsBaseModel.eventName = "poi_detail_addToTravelSchedule"
        setGeneralParameters()
        send()
    }

    fun onPOIDetailBottomAddToTravelSchedule() {
        this.removeParameters()
        mGoogleAnalyticsBaseModel.eventName = "poi_detail_bottom_addToTravelSchedule"
        setGeneralParameters()
        send()
    }

    fun onPOIDetailADDToFav() {
        this.removeParameters()
        mGoogleAnalyticsBaseModel.eventName = "poi_detail_addToFav"
        setGeneralParameters()
        send()
    }

    fun onPOIDetailBottomNavigation() {
        this.removeParameters()
        mGoogleAnalyticsBaseModel.eventName = "poi_detail_bottom_navigation"
        setGeneralParameters()
        send()
    }

    fun onPOIDetailBottomUpload() {
        this.removeParameters()
        mGoogleAnalyticsBaseModel.eventName = "poi_detail_bottom_upload"
        setGeneralParameters()
        send()
    }

    /**
     * click is stored as given, after the twelve general keys.
     */
    fun onPOIDetailInfo(click: String) {
        this.removeParameters()
        mGoogleAnalyticsBaseModel.eventName = "poi_detail_info"
        setGeneralParameters()
        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("click", click)
        }
        send()
    }

    fun onPOIDetailShare() {
        this.removeParameters()
        mGoogleAnalyticsBaseModel.eventName = "poi_detail_share"
        setGeneralParameters()
        send()
    }

    /**
     * Does not call setGeneralParameters: it sends only the eight name, id and location fields of
     * poi, without display_mode, tag, poi_tag or badge, next to the product details taken from
     * product.
     */
    fun onPOIDetailProduct(
        product: ECProductObject,
        index: Int,
        type: String
    ) {
        this.removeParameters()
        mGoogleAnalyticsBaseModel.eventName = "poi_detail_product"
        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("click", product.title)
            putString("click_url", product.url)
            // The index is sent as text with a prefix, so index 3 becomes index_3; zero or
            // negative values are written the same way, e.g. index_-1.
            putString("index", "index_" + index.toString())
            putString("product_id", product.id)
            putString("type", type)
            putString("poi_name", poi.poiName)
            putString("poi_id", poi.poiId)
            putString("country", poi.country)
            putInt("country_id", poi.countryId)
            putString("city", poi.city)
            putInt("city_id", poi.cityId)
            putString("area", poi.area)
            putInt("area_id", poi.areaId)
        }
        send()
    }

    fun onPOIDetailAllMedia() {
        this.removeParameters()
        mGoogleAnalyticsBaseModel.eventName = "poi_detail_allMedia"
        setGeneralParameters()
        send()
    }

    fun onPOIDetailMedia(type: String) {
        this.removeParameters()
        mGoogleAnalyticsBaseModel.eventName = "poi_detail_media"
        setGeneralParameters()
        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("type", type)
        }
        send()
    }

    /**
     * Same keys as onPOIDetailMedia; only the event name differs.
     */
    fun onPOIDetailMediaUpload(type: String) {
        this.removeParameters()
        mGoogleAnalyticsBaseModel.eventName = "poi_detail_media_upload"
        setGeneralParameters()
        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("type", type)
        }
        send()
    }

    fun onPOIDetailView() {
        this.removeParameters()
        mGoogleAnalyticsBaseModel.eventName = "poi_detail_view"
        setGeneralParameters()
        send()
    }

    /**
     * Reports a neighbouring POI: the poi_* and location keys describe targetPoi, while the
     * builder's own poi appears only as parent_poi_name and parent_poi_id; display_mode, poi_tag
     * and badge are not sent.
     */
    fun onPOIDetailNearbyAddToFav(targetPoi: POIInfoGAModel, index: Int) {
        this.removeParameters()
        mGoogleAnalyticsBaseModel.eventName = "poi_detail_nearby_addToFav"
        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("poi_name", targetPoi.poiName)
            putString("poi_id", targetPoi.poiId)
            putString("country", targetPoi.country)
            putInt("country_id", targetPoi.countryId)
            putString("city", targetPoi.city)
            putInt("city_id", targetPoi.cityId)
            putString("area", targetPoi.area)
            putInt("area_id", targetPoi.areaId)
            putString("index", "index_" + index.toString())
            putString("tag", targetPoi.tags)
            putString("parent_poi_name", poi.poiName)
            putString("parent_poi_id", poi.poiId)
        }
        send()
    }

    /**
     * destination is added after the general keys without any check, so an empty string is sent as
     * is.
     */
    fun onPOIDetailNearbyExplore(destination: String) {
        this.removeParameters()
        mGoogleAnalyticsBaseModel.eventName = "poi_detail_nearby_explore"
        setGeneralParameters()
        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("destination", destination)
        }
        send()
    }

    /**
     * Same key layout as onPOIDetailNearbyAddToFav, differing only in the event name.
     */
    fun onPOIDetailNearbyPOI(targetPoi: POIInfoGAModel, index: Int) {
        this.removeParameters()
        mGoogleAnalyticsBaseModel.eventName = "poi_detail_nearby"
        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("poi_name", targetPoi.poiName)
            putString("poi_id", targetPoi.poiId)
            putString("country", targetPoi.country)
            putInt("country_id", targetPoi.countryId)
            putString("city", targetPoi.city)
            putInt("city_id", targetPoi.cityId)
            putString("area", targetPoi.area)
            putInt("area_id", targetPoi.areaId)
            putString("index", "index_" + index.toString())
            putString("tag", targetPoi.tags)
            putString("parent_poi_name", poi.poiName)
            putString("parent_poi_id", poi.poiId)
        }
        send()
    }

    fun onPOIDetailCommentBtn(type: String) {
        this.removeParameters()
        mGoogleAnalyticsBaseModel.eventName = "poi_detail_comment_btn"
        setGeneralParameters()
        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("type", type)
        }
        send()
    }

    /**
     * sortType is sent under sort_type, alongside the twelve general keys.
     */
    fun onPOIDetailCommentSort(sortType: String) {
        this.removeParameters()
        mGoogleAnalyticsBaseModel.eventName = "poi_detail_comment_sort"
        setGeneralParameters()
        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("sort_type", sortType)
        }
        send()
    }

    fun onPOIDetailCommentLike() {
        this.removeParameters()
        mGoogleAnalyticsBaseModel.eventName = "poi_detail_comment_like"
        setGeneralParameters()
        send()
    }

    fun onPOIDetailCommentExpand() {
        this.removeParameters()
        mGoogleAnalyticsBaseModel.eventName = "poi_detail_comment_expand"
        setGeneralParameters()
        send()
    }

    /**
     * ratings goes in as a Double under ratings, e.g. 4.5 stays 4.5; no rounding or range check is
     * applied here.
     */
    fun onPOIDetailCommentSubmit(
        ratings: Double
    ) {
        this.removeParameters()
        mGoogleAnalyticsBaseModel.eventName = "poi_detail_comment_submit"
        setGeneralParameters()
        mGoogleAnalyticsBaseModel.parameters.apply {
            putDouble("ratings", ratings)
        }
        send()
    }

    fun onPOIDetailTranslate() {
        this.removeParameters()
        mGoogleAnalyticsBaseModel.eventName = "poi_detail_translate"
        setGeneralParameters()
        send()
    }

    fun onPOIDetailTranslateClick(
        click: String,
        type: String,
        language: String,
        latLng: LatLng? // Optional
    ) {
        // Because apply and let are inline, the return in the elvis branch exits this whole method
        // and skips send; click, type, language and the general keys already put stay in the
        // shared model.
        this.removeParameters()
        mGoogleAnalyticsBaseModel.eventName = "poi_detail_translate_click"
        setGeneralParameters()
        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("click", click)
            putString("type", type)
            putString("language", language)

            // Without a location the event is not sent
            latLng?.let {
                // Latitude and longitude go as separate doubles, e.g. LatLng(25.0, 121.5) yields
                // lat 25.0 and lng 121.5.
                putDouble("lat", it.latitude)
                putDouble("lng", it.longitude)
            } ?: return
        }
        send()
    }

    fun onPOIDetailCopyName() {
        this.removeParameters()
        mGoogleAnalyticsBaseModel.eventName = "poi_detail_copyName"
        setGeneralParameters()
        send()
    }

    fun onPOIDetailGoogle() {
        this.removeParameters()
        mGoogleAnalyticsBaseModel.eventName = "poi_detail_google"
        setGeneralParameters()
        send()
    }

    /**
     * click uses the same key as in onPOIDetailInfo and onPOIDetailTranslateClick, and the event
     * name poi_detail_tool tells them apart.
     */
    fun onPOIDetailTool(click: String) {
        this.removeParameters()
        mGoogleAnalyticsBaseModel.eventName = "poi_detail_tool"
        setGeneralParameters()
        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("click", click)
        }
        send()
    }
}
