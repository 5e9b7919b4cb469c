/*
 * Turns a playlist detail response into view model state: playlist fields go into
 * mCollectListItemObject, the paging flag goes into isLoadMoreEnabled, and each POI in "pois"
 * becomes a PlayListPoi in items. Parsing runs on Dispatchers.IO. The success message is sent only
 * after that block returns, so listeners see fully filled state. Because items is cleared first,
 * each call replaces the list instead of adding to it.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListDetailDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService.getBool
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService.getDouble
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService.getInt
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService.getJsonArray
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService.getJsonObject
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService.getString
import com.dalvoza.chicTrip.Constant.GoogleMapZoomLevel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import poi.PlayListPoi
import poi.PoiLocation

internal suspend fun getPlayListDetailListApiSuccess(viewModel: CollectListDetailDialogFragmentViewModel, jsonData: JSONObject) {
  // Clearing happens on the caller's context before parsing starts, so items stays empty until the
  // IO block adds the new entries.
  viewModel.items.clear()

  withContext(Dispatchers.IO) {

    val data = getJsonObject(jsonData, "data")

    val playListId = getString(data, "id")
    val memberId = getString(data, "memberId")
    val playListName = getString(data, "name")
    val color = getString(data, "color")
    val description = getString(data, "description")
    val isDefault = getBool(data, "isDefault")
    val hasNextPage = getBool(data, "hasNextPage")
    val poiCount = getInt(data, "poiCount")

    viewModel.mCollectListItemObject.id = playListId
    viewModel.mCollectListItemObject.memberId = memberId
    viewModel.mCollectListItemObject.name = playListName
    viewModel.mCollectListItemObject.color = color
    viewModel.mCollectListItemObject.description = description
    viewModel.mCollectListItemObject.isDefault = isDefault
    viewModel.mCollectListItemObject.totalCount = poiCount

    // hasNextPage from the response decides whether more pages may be requested.
    viewModel.isLoadMoreEnabled = hasNextPage

    val poisArray = getJsonArray(data, "pois")
    val googleMapZoomLevel = GoogleMapZoomLevel.CITY.level
    val sourceSelectPois = arrayListOf<PlayListPoi>()
    // POIs keep the order of the response array, so index n in "pois" becomes the nth element
    // added to items.
    for (position in 0 until poisArray.length()) {
      val poisData = poisArray.getJSONObject(position)
      val id = getString(poisData, "id")
      val name = getString(poisData, "name")
      val longitude = getDouble(poisData, "longitude")
      val latitude = getDouble(poisData, "latitude")
      // The rating comes in as a double and is narrowed to Float to fit PlayListPoi.ratingCount.
      val ratingCount = getDouble(poisData, "ratingCount").toFloat()
      val placeId = getString(poisData, "placeId")
      val categoryName = getString(poisData, "categoryName")
      val mMediaArray = getJsonArray(poisData, "media")

      // Fall back to an empty object when there is no first media entry
      val mMediaData = try {
        // getJSONObject throws when the media array is empty or its first entry isn't an object,
        // so without the catch a POI with no media would end the whole parse.
        mMediaArray.getJSONObject(0)
      } catch (e: Exception) {
        JSONObject()
      }

      // Only the first media entry is used, which gives each POI at most one media id and URL.
      val id1 = getString(mMediaData, "id")
      val url = getString(mMediaData, "url")


      // Country, city and area ids and names are copied from the nested "location" object into a
      // fresh PoiLocation for each POI.
      val locationData = getJsonObject(poisData, "location")
      val location = PoiLocation()
      val locationCountryId = getInt(locationData, "locationCountryId")
      val locationCountryName = getString(locationData, "locationCountryName")
      val locationCityId = getInt(locationData, "locationCityId")
      val locationCityName = getString(locationData, "locationCityName")
      val locationAreaId = getInt(locationData, "locationAreaId")
      val locationAreaName = getString(locationData, "locationAreaName")

      location.countryId = locationCountryId
      location.countryName = locationCountryName
      location.cityId = locationCityId
      location.cityName = locationCityName
      location.areaId = locationAreaId
      location.areaName = locationAreaName


      val visitData = getJsonObject(poisData, "visit")
      val isFavorite = getBool(visitData, "isFavorite")

      val selectPois = PlayListPoi()
      selectPois.id = id
      selectPois.name = name
      selectPois.latitude = latitude
      selectPois.longitude = longitude
      selectPois.ratingCount = ratingCount
      selectPois.placeId = placeId
      selectPois.mediaId = id1
      selectPois.mediaUrl = url
      selectPois.location = location
      selectPois.isFavorite = isFavorite
      selectPois.category = categoryName

      sourceSelectPois.add(selectPois)
    }

    // Mark every loaded POI as selected
    if (viewModel.hasPendingChanges) {
      sourceSelectPois.forEachIndexed { index, element ->
        sourceSelectPois[index].isSelected = true
      }
    }

    // Add poisList
    viewModel.items.addAll(sourceSelectPois)
  }

  // Sent after withContext returns, when items and mCollectListItemObject both hold the new
  // values.
  viewModel.mApiStatusListener.onApiStatus(ApiMessageModel("GET_PLAYLIST_DETAIL_LIST", true, ""))
}
