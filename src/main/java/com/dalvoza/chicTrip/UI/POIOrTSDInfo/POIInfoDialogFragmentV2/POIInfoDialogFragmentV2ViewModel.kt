/*
 * Holds the state behind a POI info dialog. Each part the screen shows has its own
 * MutableStateFlow for the view to collect: POI detail, comments, favorite flag, banner and
 * product ads, nearby POIs and the selected tab. Mutators build a new value from the current one
 * and publish it. Network calls are launched in viewModelScope, and the RxJava subscriptions
 * gathered in disposables are released in onCleared. poiId should be set before
 * getBannerAdvertises or submitComment runs, because both read it when they start.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import android.view.View
import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.BaseUnit.DataModel.ShareContentModel
import com.dalvoza.chicTrip.BaseUnit.DataModel.EC.ECProductObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment.POICommentModel
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoModel
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.TabLayoutView.DataModel.POIInfoTabTypeEnum
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiServiceCoroutine
import com.dalvoza.chicTrip.UtilService.AdvertiseService.AdvertiseService
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertisePositionEnum
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseRequestParams
import app.explore.model.PoiObject
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class POIInfoDialogFragmentV2ViewModel(
    val apiRepositories: ApiRepositories
) : BaseViewModel() {
    var poiId = ""
    var pendingId = ""
    var mediaId = ""
    val disposables = CompositeDisposable()
    var shareContent = ShareContentModel()
    var isFirstLoad = true
    val favoriteStateFlow = MutableStateFlow(false)
    val poiInfoState = MutableStateFlow(POIInfoModel())
    val bannerAdvertisesFlow = MutableStateFlow<List<AdvertiseObject>>(emptyList())
    val poiCommentFlow = MutableStateFlow(POICommentModel())
    val popupAdvertisesFlow = MutableStateFlow<List<ECProductObject>>(emptyList())
    val tabAdvertisesFlow = MutableStateFlow<List<ECProductObject>>(emptyList())
    val nearByPoiListFlow = MutableStateFlow<List<PoiObject>>(emptyList())
    val selectedTabFlow = MutableStateFlow(POIInfoTabTypeEnum.INTRODUCTION)
    /**
     * A LinkedHashMap keeps insertion order, so iterating it yields the tab views in the order
     * they were put in.
     */
    val tabMap = LinkedHashMap<POIInfoTabTypeEnum, View>()

    fun removeMaterial(materialId: String) {
        // Builds a new list without every media item whose id matches; if none match, the result
        // is an equal copy, and copy() swaps in only the media field.
        val materials = poiInfoState.value.media.filter {
            it.id != materialId
        }.toCollection(ArrayList())
        poiInfoState.update {
            it.copy(media = materials)
        }
    }

    fun updateCommentMaterialState(visitCount: Int, mediaId: String, useful: Boolean) {
        val commentList = poiCommentFlow.value.poiCommentList
        // Changes the media objects in place: every media with this id, in any comment, gets the
        // like flag and visitCount as its likeCount; a new POICommentModel is then built around
        // the same list.
        commentList.forEach { comment ->
            comment.mediaList.forEach { media ->
                if (media.id == mediaId) {
                    media.visit.isLike = useful
                    media.likeCount = visitCount
                }
            }
        }
        poiCommentFlow.update {
            POICommentModel(it.scoreSummary, commentList, it.myPoiCommentStatus, it.timestamp)
        }
    }

    /**
     * Reads the list, maps it and commits with compareAndSet, retrying when another write replaced
     * the list in between; the continuation is resumed with success(true) once the set succeeds.
     */
    suspend fun updateNearByPOIFavoriteState(poiId: String, favorite: Boolean): Result<Boolean> =
        suspendCoroutine { continuation ->
            do {
                val oldValue = nearByPoiListFlow.value
                val newValue = oldValue.map { poi ->
                    if (poi.id == poiId) {
                        // The item's own subjects are updated, so its observers see the change.
                        poi.apply {
                            setFavorite(favorite)
                            // A poi with favoriteCount 10 becomes 11 when favorited and 9 when
                            // unfavorited.
                            setFavoriteCount(favoriteCount + if (favorite) 1 else -1)
                        }
                    } else {
                        poi
                    }
                }.toMutableList()
            } while (!nearByPoiListFlow.compareAndSet(
                    oldValue,
                    newValue
                )
            )
            continuation.resume(Result.success(true))
        }

    fun getBannerAdvertises() {
        viewModelScope.launch {
            // Requests ads for the POI_INFO_BANNER position and the current poiId, then replaces
            // the whole banner list with the result.
            val advertises = AdvertiseService().getAdvertises(
                AdvertiseRequestParams(
                    position = AdvertisePositionEnum.POI_INFO_BANNER.position,
                    poiId = poiId
                )
            )
            bannerAdvertisesFlow.value = advertises.toMutableList()
        }
    }

    /**
     * Posts a text-only comment on this POI (the form-encoded PoiComment/PostPoiComment, poiId and
     * content), as the page's in-page comment box sends it; the answer goes out as an API message.
     */
    fun submitComment(text: String) {
        viewModelScope.launch {
            // Only the first destructured component is kept; it is passed to emitApiMessage
            // whatever the call's outcome.
            val (message) = ApiServiceCoroutine().callApiCoroutine(
                apiCall = { apiRepositories.postPoiCommentAPI(poiId, text) },
                apiType = "POST_POI_COMMENT",
                dataProcessor = { JsonObjectService.getJsonObject(it, "data") }
            )
            emitApiMessage(message)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes every Rx subscription added to disposables, so none outlive the view model.
        disposables.dispose()
    }
}
