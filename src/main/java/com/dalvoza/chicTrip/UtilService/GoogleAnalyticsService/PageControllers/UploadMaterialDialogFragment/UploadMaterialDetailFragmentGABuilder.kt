/*
 * Fills a shared analytics parameter bundle for the upload screens and sends one event per user
 * action. Each public event method sets the event name, clears the place and type keys, then
 * re-adds the place fields from the model given at construction. It sends only when the model's
 * poiId is non-empty. The page_type key is written once in init, and removeParams never touches
 * it, so it stays on every event.
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.UploadMaterialDialogFragment

import android.os.Bundle

import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.GoogleAnalyticsBuilder

class UploadMaterialDetailFragmentGABuilder(
    private val mUploadMaterialGAModel: UploadMaterialGAModel
) : GoogleAnalyticsBuilder() {
    private val mPageType: String = "上傳影音"
    init {
        mGoogleAnalyticsBaseModel.parameters.putString("page_type", mPageType)
    }
    /**
     * Clears every key this class writes except page_type, so a "type" left by a submit event does
     * not carry into a later photo, video or screenshot event.
     */
    private fun removeParams() {
        val b: Bundle = mGoogleAnalyticsBaseModel.parameters
        b.remove("poi_name")
        b.remove("poi_id")

        b.remove("country")
        b.remove("country_id")

        b.remove("city")
        b.remove("city_id")

        b.remove("area")
        b.remove("area_id")

        b.remove("type")
    }
    /**
     * Always writes all six keys, even for an unset model, which gives empty names and 0 ids;
     * removeParams must run first so the key set matches the current event.
     */
    private fun setGeneralParameters() {
        val b: Bundle = mGoogleAnalyticsBaseModel.parameters
        b.putString("poi_name", mUploadMaterialGAModel.poiName)
        b.putString("poi_id", mUploadMaterialGAModel.poiId)

        b.putString("country", mUploadMaterialGAModel.country)
        b.putLong("country_id", mUploadMaterialGAModel.countryId)

        b.putString("city", mUploadMaterialGAModel.city)
        b.putLong("city_id", mUploadMaterialGAModel.cityId)

        b.putString("area", mUploadMaterialGAModel.area)
        b.putLong("area_id", mUploadMaterialGAModel.areaId)
    }
    // Events are only sent when a POI id is present.
    fun onUploadPhoto() {
        mGoogleAnalyticsBaseModel.apply {
            eventName = "upload_photo"
            removeParams()
            setGeneralParameters()

            // Because apply is inline, this return leaves the whole event method. The bundle and
            // eventName already hold this event's values even when nothing is sent.
            when (mUploadMaterialGAModel.poiId.length) {
                0 -> return
                else -> send()
            }
        }
    }
    fun onUploadPhotoSubmit(isPublic: Boolean) {
        mGoogleAnalyticsBaseModel.apply {
            eventName = "upload_photo_submit"
            removeParams()
            setGeneralParameters()

            // Written after setGeneralParameters so the earlier removeParams call cannot erase it;
            // true picks the first label and false the second.
            parameters.putString("type", if (isPublic) "公開" else "私人")

            when (mUploadMaterialGAModel.poiId.length) {
                0 -> return
                else -> send()
            }
        }
    }
    fun onUploadVideo() {
        mGoogleAnalyticsBaseModel.apply {
            eventName = "upload_video"
            removeParams()
            setGeneralParameters()

            when (mUploadMaterialGAModel.poiId.length) {
                0 -> return
                else -> send()
            }
        }
    }
    fun onUploadVideoScreenshot() {
        mGoogleAnalyticsBaseModel.apply {
            eventName = "upload_video_screenshot"
            removeParams()
            setGeneralParameters()

            when (mUploadMaterialGAModel.poiId.length) {
                0 -> return
                else -> send()
            }
        }
    }
    fun onUploadVideoSubmit(isPublic: Boolean) {
        mGoogleAnalyticsBaseModel.apply {
            eventName = "upload_video_submit"
            removeParams()
            setGeneralParameters()

            parameters.putString("type", if (isPublic) "公開" else "私人")

            when (mUploadMaterialGAModel.poiId.length) {
                0 -> return
                else -> send()
            }
        }
    }

    companion object {
        /**
         * Equivalent to calling the constructor directly.
         */
        fun init(uploadMaterialGAModel: UploadMaterialGAModel): UploadMaterialDetailFragmentGABuilder {
            return UploadMaterialDetailFragmentGABuilder(uploadMaterialGAModel)
        }
    }
}
