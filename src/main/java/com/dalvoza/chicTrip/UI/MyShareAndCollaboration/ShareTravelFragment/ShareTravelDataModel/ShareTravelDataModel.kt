/*
 * Carries a shared travel's link, text, deep link and rating-prompt flag. It is Serializable so it
 * can be put into a Bundle.
 */
package com.dalvoza.chicTrip.UI.MyShareAndCollaboration.ShareTravelFragment.ShareTravelDataModel

import java.io.Serializable
import org.json.JSONObject

data class ShareTravelDataModel(
    var shareLinkByContent: String = "",
    var shareTextByContent: String = "",
    var shareDeepLink: String = "",
    var isShowMemberRating: Boolean = false
) : Serializable {

    fun setJsonToModel(travelScheduleId: String, dataObject: JSONObject) {

    }
}
