package com.dalvoza.chicTrip.UI.ShareExtensionActivity

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.ShareExtensionActivity.DataModel.ShareExtensionTypeEnum
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.explore.model.PoiObject

class ShareExtensionActivityViewModel : BaseViewModel() {
    val tag: String = "ShareExtensionActivityViewModel"

    val disposables = CompositeDisposable()

    public override fun onCleared() {
        super.onCleared()
        // Disposes every Rx subscription added to disposables once the ViewModel is cleared.
        disposables.dispose()
    }

    var playlistName: String = ""

    val linkState = MutableStateFlow("")
    val textState = MutableStateFlow("")
    /**
     * replay = 1 lets a collector that subscribes late still get the latest type.
     */
    val typeEvents: MutableSharedFlow<ShareExtensionTypeEnum> = MutableSharedFlow(replay = 1)
    val poiList: MutableStateFlow<List<PoiObject>> = AdPopupWindowUtils.createListStateFlow()

    init {
        // POI is the starting type until a share-link response emits another.
        viewModelScope.launch { typeEvents.emit(ShareExtensionTypeEnum.POI) }
    }
}
