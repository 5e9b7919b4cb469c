package com.dalvoza.chicTrip.UI.ShareExtensionActivity

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.ShareExtensionActivity.DataModel.ShareExtensionTypeEnum
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import kotlinx.coroutines.Dispatchers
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
    val poiList: MutableStateFlow<List<PoiObject>> = AdPopupWindowUtils.newListStateFlow()

    init {
        // POI is the starting type until a share-link response emits another.
        viewModelScope.launch { typeEvents.emit(ShareExtensionTypeEnum.POI) }
    }

    /** the Google Maps link found in the shared text; ShareExtensionActivity resolves each new one */
    val googleMapShareLink = MutableStateFlow("")
    /** what was shared: the text, then its link (kept for the retry of the empty row) */
    val shareContentList = MutableStateFlow<List<String>>(emptyList())
    /** the label of the action button, once a shared list is resolved */
    val recordList = MutableSharedFlow<List<UIStateModel>>(replay = 1)
    val compositeDisposable get() = disposables

    /**
     * Asks the backend for the POIs the shared text and link name. The short link is read first
     * for the address Google sends it on to (the place's own page, with its name and coordinates);
     * when it can't be read, the link goes as it was shared. Runs on the caller's thread.
     */
    fun getGoogleShareContent() {
        val api = AppClientManager.client.create(ApiRepositories::class.java)
        val link = shareContentList.value.last()
        textState.value = shareContentList.value.first()
        linkState.value = runCatching { api.getGoogleShareDataLinkAPI(link).execute().let { if (it.isSuccessful) it.raw().request.url.toString() else link } }
            .getOrDefault(link)
        ApiService().httpResponseData(api.postByGoogleMapShareLinkAPI(textState.value, linkState.value), ShareExtensionApiListener(this, 0))
    }

    /** Copies every listed POI into a new collect list named after the shared list. */
    fun copyPoisToPlaylist() {
        viewModelScope.launch(Dispatchers.IO) {
            val call = AppClientManager.client.create(ApiRepositories::class.java)
                .postCopyPOIsPlaylistAPI(arrayOf(), poiList.value.map { it.id }.toTypedArray(), playlistName, "")
            ApiService().httpResponseData(call, ShareExtensionApiListener(this@ShareExtensionActivityViewModel, 1))
        }
    }
}

/** the action button's label: uiId is a string resource, oldId the one it shows now (-1: none) */
class UIStateModel(val oldId: Int, private val uiId: Int) {
    fun getUiId(): Int = uiId
}
