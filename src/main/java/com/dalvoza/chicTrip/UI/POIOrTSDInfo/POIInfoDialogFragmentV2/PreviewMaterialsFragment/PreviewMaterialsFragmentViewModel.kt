/*
 * Holds the materials preview screen's state: the UI mode from saved state, the selected media id,
 * the material list and the video-mute flag. The API extension functions use apiRepositories and
 * report their results through emitApiMessage. The init block also forwards like events from the
 * event bus into the same _ApiMessageModel stream, so the fragment gets API results and like
 * events through one subscription.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment

import androidx.lifecycle.SavedStateHandle
import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoDataMaterialObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.DataModel.PreviewMaterialsUIStateEnum
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow

class PreviewMaterialsFragmentViewModel(
    savedStateHandle: SavedStateHandle, val apiRepositories: ApiRepositories
) : BaseViewModel() {

    /**
     * Public so that Rx subscriptions made outside the class can be added here; all of them are
     * disposed in onCleared.
     */
    val disposables = CompositeDisposable()

    /**
     * Read only once, at construction. When "mUIState" was never saved, the screen falls back to
     * POI_MATERIALS_PREVIEW_STATE.
     */
    val uiState = savedStateHandle.get<PreviewMaterialsUIStateEnum>("mUIState")
        ?: PreviewMaterialsUIStateEnum.POI_MATERIALS_PREVIEW_STATE

    /**
     * Starts as null.
     */
    val selectedMedia = MutableStateFlow<String?>(null)
    /**
     * Starts as an empty list.
     */
    val adState = MutableStateFlow<List<POIInfoDataMaterialObject>>(emptyList())

    /** 影片是否靜音，初始值取自 AppConfig */
    val videoMuted = MutableStateFlow(mAppConfigDao.isVideoMuted())

    init {
        // The pages' like events come over the event bus and go to the shared message stream.
        viewModelScope.launch {
            // Both bus flows feed one collector. Each event becomes a successful ApiMessageModel
            // whose apiType is the event's simple class name, so observers tell the two events
            // apart by that name and read the event itself from tag.
            merge(
                FlowEventBusUnit.getFlow("TouchLikeEvent"),
                FlowEventBusUnit.getFlow("RefreshLikeEvent")
            ).collect { _ApiMessageModel.onNext(ApiMessageModel(apiType = it::class.java.simpleName, isSuccess = true, tag = it)) }
        }
    }

    /**
     * Once disposed, the CompositeDisposable immediately disposes anything added to it later.
     */
    override fun onCleared() {
        super.onCleared()
        // 釋放 RxJava 資源
        disposables.dispose()
    }
}
