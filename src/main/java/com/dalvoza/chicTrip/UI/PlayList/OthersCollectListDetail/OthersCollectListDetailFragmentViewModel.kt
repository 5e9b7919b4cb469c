/*
 * Holds the state of the detail screen for another member's collect list. The list, overview,
 * selection, loading and paging data are StateFlows, while the sheet state is a replaying
 * SharedFlow that init fills with HALF_VIEW about two seconds after creation.
 * updatePOIFavoriteState changes the list or its favorite flags depending on whether the list
 * belongs to the current member. The disposables are disposed when the ViewModel is cleared.
 */
package com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail

import androidx.lifecycle.viewModelScope
import app.explore.model.PoiObject
import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail.DataModel.CollectListDetailOverviewObject
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class OthersCollectListDetailFragmentViewModel : BaseViewModel() {
    var sheetSlideOffset: Float = 0f
    var isInitialized: Boolean = false
    val disposables = CompositeDisposable()

    var playListId = ""
    var shareLinkUrl = ""
    var playListTitle: String = ""

    /** While the sheet handle is dragged: the offset from the finger to the handle (handle y - raw y). */
    var dragOffsetY = 0f
    /**
     * With replay = 1, a collector that subscribes later still receives the last emitted state,
     * such as the HALF_VIEW from init.
     */
    val sheetViewStateFlow: MutableSharedFlow<SheetViewStateEnum> = MutableSharedFlow(replay = 1)

    val loadingState = MutableStateFlow(false)

    val selectedPoiState = MutableStateFlow(PoiObject())
    val overviewState = MutableStateFlow(CollectListDetailOverviewObject())
    val poiListState = MutableStateFlow<List<PoiObject>>(emptyList())
    val hasMoreDataState = MutableStateFlow(true)

    /**
     * If the ViewModel is cleared within those 2000 ms, viewModelScope is cancelled and HALF_VIEW
     * is never emitted.
     */
    init {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                delay(2000L)
            }
            sheetViewStateFlow.emit(SheetViewStateEnum.HALF_VIEW)
        }
    }

    /**
     * 收藏列表Poi成員
     *
     * 在他人收藏列表詳細頁
     * 成員可以針對列表中POI做出收藏或移除收藏
     * 若為自己的收藏列表，移除收藏時會將該POI自列表移除並減少數量
     */
    fun updatePOIFavoriteState(poi: PoiObject, isFavorite: Boolean) {
        // Ownership is checked on the caller's thread before launching, by comparing getMemberId()
        // with the overview's memberId.
        val isSelfCollectList = getMemberId() == overviewState.value.memberId
        viewModelScope.launch(Dispatchers.IO) {
            // On the member's own list, only an unfavorite does anything: it removes the POI from
            // the list and lowers poiCount by one.
            if (isSelfCollectList) {
                if (!isFavorite) {
                    poiListState.update { current ->
                        val mutableList = current.toMutableList()
                        mutableList.removeIf { it.id == poi.id }
                        mutableList
                    }

                    overviewState.update { it.copy(
                        poiCount = it.poiCount - 1) }
                }
            } else {
                // The matching PoiObject is changed in place, so the list reference stays the same
                // and poiListState emits no new value.
                poiListState.value.firstOrNull {
                    it.id == poi.id
                }?.setFavorite(isFavorite)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
