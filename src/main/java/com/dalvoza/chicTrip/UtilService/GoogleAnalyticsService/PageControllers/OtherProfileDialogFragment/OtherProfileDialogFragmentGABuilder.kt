/*
 * Logs analytics events for another member's profile dialog. Each public handler sets the event
 * name on the inherited base model, clears the keys left by the previous event, writes the
 * member's name and id from the given model, adds any values specific to that event, and then
 * calls send(). The page type is written once at construction, and removeParams leaves it in
 * place, so every event from one instance carries it. After init, handlers may fire in any order.
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.OtherProfileDialogFragment

import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.GoogleAnalyticsBuilder

class OtherProfileDialogFragmentGABuilder(
    private val mOtherProfileGAModel: OtherProfileGAModel
): GoogleAnalyticsBuilder() {

    companion object {
        /**
         * Only wraps the constructor, so init and direct construction give the same builder.
         */
        fun init(otherProfileGAModel: OtherProfileGAModel): OtherProfileDialogFragmentGABuilder {
            return OtherProfileDialogFragmentGABuilder(otherProfileGAModel)
        }
    }

    private val mPageType = "其他會員頁"

    /**
     * The page type is set here rather than in each handler because no handler or removeParams
     * ever takes it out again.
     */
    init {
        mGoogleAnalyticsBaseModel.parameters.putString("page_type", mPageType)
    }

    //-------------------
    // 共用方法
    //-------------------
    private fun removeParams() {
        // Removes every key that any handler here writes except page_type. For example, after
        // onProfileMediaClick, the poi and location keys do not carry over into a later
        // profile_follow event.
        with(mGoogleAnalyticsBaseModel.parameters) {
            remove("name")
            remove("profile_id")
            remove("click")
            remove("poi_name")
            remove("poi_id")
            remove("country")
            remove("country_id")
            remove("city")
            remove("city_id")
            remove("area")
            remove("area_id")
        }
    }

    //-------------------
    // 設定一般基本參數(進入該頁面後會取用的共用參數做成方法)
    //-------------------
    private fun setGeneralParameters() {
        // Reads the model's var fields at call time, so edits to the shared OtherProfileGAModel
        // after construction appear in later events.
        with(mGoogleAnalyticsBaseModel.parameters) {
            putString("name", mOtherProfileGAModel.name)
            putString("profile_id", mOtherProfileGAModel.profileId)
        }
    }

    //-------------------
    // 互動結果方法
    //-------------------
    fun onProfileFollow() {
        with(mGoogleAnalyticsBaseModel) {
            eventName = "profile_follow"
            // Must run before setGeneralParameters, because it would otherwise erase the name and
            // profile_id just written.
            removeParams()
            setGeneralParameters()
        }
        send()
    }

    fun onProfileLink(linkType: String) {
        with(mGoogleAnalyticsBaseModel) {
            eventName = "profile_link"
            removeParams()
            setGeneralParameters()
            // The link type is stored under the shared "click" key, which onProfileShareSelect
            // also uses and removeParams clears.
            parameters.putString("click", linkType)
        }

        send()
    }

    fun onProfileMediaClick(poiName: String,
                            poiId: String,
                            country: String,
                            countryId: Int,
                            city: String,
                            cityId: Int,
                            area: String,
                            areaId: Int) {
        with(mGoogleAnalyticsBaseModel) {
            eventName = "profile_media_click"
            removeParams()
            setGeneralParameters()
            with(parameters) {
                putString("poi_name", poiName)
                putString("poi_id", poiId)
                putString("country", country)
                // The country, city and area ids are stored as ints, while their names and the poi
                // id stay strings.
                putInt("country_id", countryId)
                putString("city", city)
                putInt("city_id", cityId)
                putString("area", area)
                putInt("area_id", areaId)
            }
        }

        send()
    }

    fun onProfileShare() {
        with(mGoogleAnalyticsBaseModel) {
            eventName = "profile_share"
            removeParams()
            setGeneralParameters()
        }

        send()
    }

    fun onProfileShareSelect(showMethod: String) {
        with(mGoogleAnalyticsBaseModel) {
            eventName = "profile_share_select"
            removeParams()
            setGeneralParameters()
            parameters.putString("click", showMethod)
        }

        send()
    }

    fun onProfileUnFollow() {
        with(mGoogleAnalyticsBaseModel) {
            eventName = "profile_unfollow"
            removeParams()
            setGeneralParameters()
        }

        send()
    }

    fun onProfileView() {
        with(mGoogleAnalyticsBaseModel) {
            eventName = "profile_view"
            removeParams()
            setGeneralParameters()
        }

        send()
    }
}
