/*
 * Holds the state of the share-extension screen: the POIs parsed from a shared map link, plus the
 * share title, link, mode and list name. Each request is built from AppClientManager's client and
 * handed to ApiService with a SendMessageApiListener tagged by an ApiUrlData constant. The handler
 * extensions in the sibling files parse the responses back into this object through
 * addPoiFromJson. copyPoisToPlaylist sends whatever pois holds when it is called, so it needs the
 * share response parsed first.
 */
package com.dalvoza.chicTrip.UI.ShareExtension

import android.content.Context
import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.getGoogleShareDataLink
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetByGoogleMapShareLink
import org.json.JSONObject

class SendMessageViewModel : BaseViewModel() {
    /**
     * Entries are only ever appended here, in response order, and copyPoisToPlaylist sends their
     * ids in that same order.
     */
    val pois = arrayListOf<PoiDetail>()

    var shareTitle = ""
    var shareLink = ""
    /**
     * Set from data.mode by handleGetByGoogleMapShareLinkSuccess and matched against the
     * SendMessageEnum types there.
     */
    var shareMode = ""
    /**
     * Filled from playlistDto.name only in playlist mode, then used as the new list's name in
     * copyPoisToPlaylist.
     */
    var playlistName = ""

    /**
     * Requests dataLink.url and enqueues the call with a FragmentUiHelper built from this model
     * and the context, so the response is handled there rather than through ApiService.
     */
    fun fetchGoogleShareData(context: Context, dataLink: getGoogleShareDataLink) {
        AppClientManager.client.create(ApiRepositories::class.java).getGoogleShareDataLinkAPI(dataLink.url)
            .enqueue(FragmentUiHelper(this,context))
    }

    /** Asks the backend for the POIs the share title and link name; the answer goes to handleGetByGoogleMapShareLinkSuccess. */
    fun postByGoogleMapShareLink(link: GetByGoogleMapShareLink) {
        val call = AppClientManager.client.create(ApiRepositories::class.java).postByGoogleMapShareLinkAPI(link.content, link.url)
        ApiService().httpResponseData(call, SendMessageApiListener(this, ApiUrlData.GET_BY_GOOGLE_MAP_SHARE_LINK))
    }

    /** Copies every shared POI into a new collect list named after the shared list. */
    fun copyPoisToPlaylist() {
        // The id array is a snapshot of pois at call time, so an empty pois sends an empty array.
        val call = AppClientManager.client.create(ApiRepositories::class.java)
            .postCopyPOIsPlaylistAPI(arrayOf(), pois.map { it.id }.toTypedArray(), playlistName, "")
        ApiService().httpResponseData(call, SendMessageApiListener(this, ApiUrlData.POST_COPY_POIS_TO_PLAYLIST))
    }

    /**
     * Parses one POI object and appends it to pois; any exception reports a failure instead, and
     * nothing is appended for that object.
     */
    fun addPoiFromJson(poiObjectJson: JSONObject){
        try {
            val coverObject = JsonObjectService.getJsonObjectForNull(poiObjectJson, "cover")

            // A "photo" cover takes its image from "url", any other type from "coverUrl"; for
            // example {type: photo, url: u1, id: c9} gives ("u1", "c9"), and a missing cover gives
            // two empty strings.
            val (coverUrl, coverId) = if (coverObject != null) {
                val type = JsonObjectService.getString(coverObject, "type")
                val coverId = JsonObjectService.getString(coverObject, "id")
                val coverUrl= if (type == "photo") JsonObjectService.getString(coverObject, "url")
                else JsonObjectService.getString(coverObject, "coverUrl")
                coverUrl to coverId
            } else ("" to "")

            val name = JsonObjectService.getString(poiObjectJson, "name")
            val id = JsonObjectService.getString(poiObjectJson,"id")
            val ratingCount = JsonObjectService.getDouble(poiObjectJson,"ratingCount")
            val latitude = JsonObjectService.getDouble(poiObjectJson, "latitude")
            val longitude = JsonObjectService.getDouble(poiObjectJson, "longitude")
            // org.json's getBoolean throws when isFavorite is absent or not a boolean, which sends
            // this POI to the catch below.
            val isFavorite = JsonObjectService.getJsonObject(poiObjectJson, "visit").getBoolean("isFavorite")

            // A missing location object gives null for all three levels, but a present one lacking
            // a key makes org.json's getString throw.
            val locationVName = JsonObjectService.getJsonObjectForNull(poiObjectJson,"location")?.getString("locationCountryName")
            val locationName = JsonObjectService.getJsonObjectForNull(poiObjectJson,"location")?.getString("locationCityName")
            val locationSubName = JsonObjectService.getJsonObjectForNull(poiObjectJson,"location")?.getString("locationAreaName")

            pois.add(
                PoiDetail().apply {
                    this.coverUrl = coverUrl
                    this.id = id
                    this.name = name
                    this.latitude = latitude
                    this.longitude = longitude
                    this.ratingCount = ratingCount
                    this.isFavorite = isFavorite
                    this.coverId = coverId
                    // The most specific non-empty location level wins: area over city over country
                    if(!locationVName.isNullOrEmpty()) this.locationName = locationVName ?: ""
                    if(!locationName.isNullOrEmpty()) this.locationName = locationName ?: ""
                    if(!locationSubName.isNullOrEmpty()) this.locationName = locationSubName ?: ""
                }
            )
        }catch (_: Exception){
            // The failure is tagged with the share-link request and code 500, so the screen treats
            // a bad POI like a failed fetch.
            mApiStatusListener.onApiStatus(
                ApiMessageModel(
                    ApiUrlData.GET_BY_GOOGLE_MAP_SHARE_LINK,
                    false,
                    "noData",
                    500
                )
            )
        }
    }

}
