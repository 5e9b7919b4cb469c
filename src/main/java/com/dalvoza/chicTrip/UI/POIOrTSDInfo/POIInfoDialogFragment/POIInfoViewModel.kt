/*
 * Holds the state of the place-info dialog. The place detail arrives in infoLiveData wrapped in an
 * Event, and the media helpers read it through peekContent so reading never consumes the event.
 * getPoiDetail starts the request whose callback fills infoLiveData. Until that has happened,
 * getMediaList returns an empty list and updateMediaLike does nothing.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.DataModel.POIInfoDataMaterialObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.DataModel.POIInfoDataObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.DataModel.POIInfoFragmentModel
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

class POIInfoViewModel : BaseViewModel()
{
    val infoLiveData = MutableLiveData<Event<POIInfoDataObject>>()
    val dataLiveData = MutableLiveData<Any>()
    val stateLiveData = MutableLiveData<Any>()
    val eventLiveData = MutableLiveData<Any>()

    var timestamp = 0L
    var filterText = ""
    var sortKey = ""
    var categoryName = ""
    var tagText = ""
    var latLng: LatLng? = null
    var sourceName = ""
    var remarkText = ""
    var note = ""

    init
    {
        POIInfoFragmentModel()
    }

    /**
     * Returns a new list, so callers can change it without touching the place's own media. With
     * excludeCover it drops only the first item whose id equals the cover's id. Example: media [a,
     * b, c] with cover b gives [a, c].
     */
    fun getMediaList(excludeCover: Boolean): ArrayList<POIInfoDataMaterialObject>
    {
        val poi = infoLiveData.value?.peekContent()
        val all = poi?.media ?: arrayListOf()
        val mediaList = arrayListOf<POIInfoDataMaterialObject>()
        mediaList.addAll(all)

        if (excludeCover)
        {
            val coverId = infoLiveData.value?.peekContent()?.cover?.id ?: ""
            val cover = mediaList.indexOfFirst {
                it.id == coverId
            }
            if (cover > -1)
            {
                mediaList.removeAt(cover)
            }
        }
        return mediaList
    }

    /**
     * Changes the matching media item in place and posts nothing, so observers of infoLiveData are
     * not notified. It returns silently when no detail is loaded or no item has materialId.
     */
    fun updateMediaLike(count: Int, materialId: String, like: Boolean)
    {
        val poi = infoLiveData.value?.peekContent() ?: return
        val media = poi.media?.firstOrNull { it.id == materialId } ?: return
        media.isLike = like
        media.likeCount = count
    }

    /**
     * The place's detail; POIInfoDialogCallback kind 1 posts it on infoLiveData.
     */
    fun getPoiDetail(poiId: String)
    {
        val res = AppClientManager.create(ApiRepositories::class.java).getPOIDetailAPI(poiId, "")
        ApiService().httpResponseData(res, POIInfoDialogCallback(this, 1))
    }
}
