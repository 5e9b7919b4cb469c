/*
 * Builds and sends analytics events for a point-of-interest detail dialog, all writing into one
 * parameter set inherited from GoogleAnalyticsBuilder. The constructor stores a detail model and
 * tags the parameters with a fixed page_type once. Each public event method sets an event name,
 * clears the per-event keys click, type and language, and rewrites the POI fields from the model.
 * It then optionally adds its own per-event key and calls send(). The parameters persist between
 * calls on one instance, so the clearing step keeps one event's extras from leaking into the next.
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.POIInfoDialogFragment

import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.GoogleAnalyticsBuilder

class POIInfoDialogFragmentGABuilder(
    private val mPOIInfoDetailGAModel: POIInfoDetailGAModel
) : GoogleAnalyticsBuilder() {

    private val mPageType = "景點頁"

    /**
     * Returns the same model instance the builder holds, so a caller can change appendFavorites or
     * appendTravelSchedules through it and the next event reports the new counts.
     */
    val pOIInfoDetailGAModel: POIInfoDetailGAModel
        get() = mPOIInfoDetailGAModel

    init {
        // Set once per instance; neither remove helper touches page_type, so every event from this
        // builder carries it.
        mGoogleAnalyticsBaseModel.parameters.putString("page_type", mPageType)
    }

    /**
     * Clears exactly the 13 keys that setGeneralParameters writes; the two lists must be kept in
     * step, or a stale POI field survives into an event meant to omit them.
     */
    private fun removeBaseParams() {
        val parameters = mGoogleAnalyticsBaseModel.parameters
        parameters.remove("poi_name")
        parameters.remove("poi_id")
        parameters.remove("country")
        parameters.remove("country_id")
        parameters.remove("city")
        parameters.remove("city_id")
        parameters.remove("area")
        parameters.remove("area_id")
        parameters.remove("ratings")
        parameters.remove("favorites")
        parameters.remove("travel_schedule")
        parameters.remove("lat")
        parameters.remove("lng")
    }

    /**
     * Removes the keys only some events add. Example: after onPOIDetailLike(true) puts
     * click=check, a following onPOIDetailShare would still send click=check without this call.
     */
    private fun removeOtherParams() {
        val parameters = mGoogleAnalyticsBaseModel.parameters
        parameters.remove("click")
        parameters.remove("type")
        parameters.remove("language")
    }

    /**
     * Reads the model at call time rather than caching it, so changes to the var counters between
     * events are picked up; each put overwrites any earlier value under the same key.
     */
    private fun setGeneralParameters() {
        val parameters = mGoogleAnalyticsBaseModel.parameters
        parameters.putString("poi_name", mPOIInfoDetailGAModel.poiName) // 景點名稱
        parameters.putString("poi_id", mPOIInfoDetailGAModel.poiId) // 景點ID
        parameters.putString("country", mPOIInfoDetailGAModel.country) //納入收藏清單 or 行程數 的國家 name
        parameters.putLong("country_id", mPOIInfoDetailGAModel.countryId) //納入收藏清單 or 行程數 的國家ID
        parameters.putString("city", mPOIInfoDetailGAModel.city) //納入收藏清單 or 行程數 的城市 name
        parameters.putLong("city_id", mPOIInfoDetailGAModel.cityId) //納入收藏清單 or 行程數 的城市ID
        parameters.putString("area", mPOIInfoDetailGAModel.area) //納入收藏清單 or 行程數 的區域 name
        parameters.putLong("area_id", mPOIInfoDetailGAModel.areaId) //納入收藏清單 or 行程數 的區域 ID
        parameters.putDouble("ratings", mPOIInfoDetailGAModel.ratings) // 景點 ratings
        parameters.putLong("favorites", mPOIInfoDetailGAModel.appendFavorites) // 被加入收藏數
        parameters.putLong("travel_schedule", mPOIInfoDetailGAModel.appendTravelSchedules) // 被加入行程數
        parameters.putDouble("lat", mPOIInfoDetailGAModel.lat) // 景點 lat
        parameters.putDouble("lng", mPOIInfoDetailGAModel.lng) // 景點 lng
    }

    fun onPOIDetailAddToFav() {
        mGoogleAnalyticsBaseModel.eventName = "poi_detail_addToFav" // 點選 加入收藏清單
        removeOtherParams()
        setGeneralParameters()
        send()
    }

    fun onPOIDetailAddToFavAdd() {
        mGoogleAnalyticsBaseModel.eventName = "poi_detail_addToFav_add" // 點選 加入搜藏清單 add
        removeOtherParams()
        setGeneralParameters()
        send()
    }

    fun onPOIDetailAddToFavRemove() {
        mGoogleAnalyticsBaseModel.eventName = "poi_detail_addToFav_remove" // 點選 加入收藏清單 remove
        removeOtherParams()
        setGeneralParameters()
        send()
    }

    fun onPOIDetailAddToTravelSchedule() {
        mGoogleAnalyticsBaseModel.eventName = "poi_detail_addToTravelSchedule" // 點選 加入旅程
        removeOtherParams()
        setGeneralParameters()
        send()
    }

    /**
     * The only event sent without POI fields: it strips both key groups and skips
     * setGeneralParameters, leaving page_type as the only parameter this class set. A later event
     * restores the POI fields because each one calls setGeneralParameters again.
     */
    fun onPOIDetailCreateFavList() {
        removeBaseParams()
        removeOtherParams()
        mGoogleAnalyticsBaseModel.eventName = "poi_detail_createFavList" // 建立一個收藏夾
        send()
    }

    fun onPOIDetailGoogle(item: String) {
        removeOtherParams()
        mGoogleAnalyticsBaseModel.eventName = "poi_detail_google" // Google連結
        setGeneralParameters()
        // Must come after removeOtherParams, which would otherwise erase the click value just
        // added.
        mGoogleAnalyticsBaseModel.parameters.putString("click", item)
        send()
    }

    fun onPOIDetailGoogleMap() {
        mGoogleAnalyticsBaseModel.eventName = "poi_detail_googleMap" // 打開googlemap探索
        removeOtherParams()
        setGeneralParameters()
        send()
    }

    fun onPOIDetailLike(isLike: Boolean) {
        removeOtherParams()
        mGoogleAnalyticsBaseModel.eventName = "poi_detail_like" // 按愛心點讚
        setGeneralParameters()
        // isLike true sends click=check, false sends click=cancel.
        mGoogleAnalyticsBaseModel.parameters.putString("click", if (isLike) {
            "check"
        } else {
            "cancel"
        })
        send()
    }

    fun onPOIDetailPhone() {
        mGoogleAnalyticsBaseModel.eventName = "poi_detail_phone" // 點電話
        removeOtherParams()
        setGeneralParameters()
        send()
    }

    fun onPOIDetailProfile() {
        mGoogleAnalyticsBaseModel.eventName = "poi_detail_profile"
        removeOtherParams()
        setGeneralParameters()
        send()
    }

    fun onPOIDetailProfileLink() {
        mGoogleAnalyticsBaseModel.eventName = "poi_detail_profileLink"
        removeOtherParams()
        setGeneralParameters()
        send()
    }

    fun onPOIDetailPronounce(language: String) {
        removeOtherParams()
        mGoogleAnalyticsBaseModel.eventName = "poi_detail_pronounce" // 播放發音檔
        setGeneralParameters()
        // language is kept only for this event; the next call's removeOtherParams drops it.
        mGoogleAnalyticsBaseModel.parameters.putString("language", language)
        send()
    }

    fun onPOIDetailShare() {
        mGoogleAnalyticsBaseModel.eventName = "poi_detail_share" // 點分享
        removeOtherParams()
        setGeneralParameters()
        send()
    }

    fun onPOIDetailShareSelect(shareType: String) {
        removeOtherParams()
        mGoogleAnalyticsBaseModel.eventName = "poi_detail_share_select" // 點選 分享平台
        setGeneralParameters()
        // The type key is shared with onPOIDetailVisitSelect; clearing it before each event keeps
        // a share platform from appearing on a visit selection and vice versa.
        mGoogleAnalyticsBaseModel.parameters.putString("type", shareType)
        send()
    }

    fun onPOIDetailShowMoreInfo() {
        mGoogleAnalyticsBaseModel.eventName = "poi_detail_showMoreInfo" // 按顯示更多資訊
        removeOtherParams()
        setGeneralParameters()
        send()
    }

    fun onPOIDetailUpload() {
        mGoogleAnalyticsBaseModel.eventName = "poi_detail_upload" // 按上傳/建立
        removeOtherParams()
        setGeneralParameters()
        send()
    }

    fun onPOIDetailView() {
        mGoogleAnalyticsBaseModel.eventName = "poi_detail_view" // 景點總共觀看
        removeOtherParams()
        setGeneralParameters()
        send()
    }

    fun onPOIDetailVisit() {
        mGoogleAnalyticsBaseModel.eventName = "poi_detail_visit" // 想去這景點
        removeOtherParams()
        setGeneralParameters()
        send()
    }

    fun onPOIDetailVisitSelect(type: String) {
        removeOtherParams()
        mGoogleAnalyticsBaseModel.eventName = "poi_detail_visit_select"
        setGeneralParameters()
        mGoogleAnalyticsBaseModel.parameters.putString("type", type)
        send()
    }

    fun onPOIDetailWebsite() {
        mGoogleAnalyticsBaseModel.eventName = "poi_detail_website" // 連結網址
        removeOtherParams()
        setGeneralParameters()
        send()
    }

    companion object {
        /**
         * Equivalent to calling the constructor; the builder keeps the passed model by reference,
         * not a copy.
         */
        fun init(poiDetailModel: POIInfoDetailGAModel): POIInfoDialogFragmentGABuilder {
            return POIInfoDialogFragmentGABuilder(poiDetailModel)
        }
    }
}
