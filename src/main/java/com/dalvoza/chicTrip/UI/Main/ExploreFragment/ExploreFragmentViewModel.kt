/*
 * Holds the explore screen's state as RxJava BehaviorSubjects, each exposed read-only through
 * hide(), plus StateFlows and plain fields, and runs nearby or keyword POI searches. nearbyRequest
 * carries the paging state: getPoisByCondition reads it, replaces or extends poiListSubject
 * depending on isResetResult and skip, then stores the new skip and hasNextPage. The
 * classification helpers change the objects inside classificationsSubject in place and never emit
 * a new list, so list observers are not notified of focus changes.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import app.explore.model.ClassificationObject
import app.explore.model.CustomPoiOption
import app.explore.model.PoiObject
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.Constant.GoogleMapZoomLevel
import com.dalvoza.chicTrip.Constant.RecyclerViewLayoutManagerType
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.MapFocusPOIMode
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.SearchFromPOIMode.SearchFromPOIModeEnum
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.SearchPOIMode.SearchPOIModeEnum
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.SortPOIMode.SortPOIModeEnum
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetPoiByNearbyRequest
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import io.reactivex.rxjava3.core.Observable
import org.json.JSONObject
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.flow.MutableStateFlow

class ExploreFragmentViewModel : BaseViewModel() {
    var hasMovedScaleBar: Boolean = false

    var cameraZoom: Float = 0f

    var selectedMarker: Marker? = null

    val TAG = ExploreFragmentViewModel::class.java.simpleName

    /**
     * Disposed once in onCleared; after that CompositeDisposable disposes anything added to it
     * right away.
     */
    val disposables = CompositeDisposable()

    // Loading 狀態
    val loadingSubject = BehaviorSubject.createDefault(false)
    /**
     * hide() stops subscribers from casting back to the subject and emitting; as a BehaviorSubject
     * it replays the latest value to each new subscriber.
     */
    val loadingObservable: Observable<Boolean> = loadingSubject.hide()

    // 底部 Sheet 狀態，初始值為 FILL_VIEW
    val sheetStateSubject = BehaviorSubject.createDefault(SheetViewStateEnum.FILL_VIEW)
    val sheetStateObservable: Observable<SheetViewStateEnum> = sheetStateSubject.hide()

    // RecyclerView 排列方式型態
    val layoutTypeSubject =
        BehaviorSubject.createDefault(RecyclerViewLayoutManagerType.GRIDVIEW.type)
    val layoutTypeObservable: Observable<String> = layoutTypeSubject.hide()

    // 1. 分類清單
    val classificationsSubject = BehaviorSubject.createDefault(listOf<ClassificationObject>())
    val classificationsObservable = classificationsSubject.hide()

    // 2. POI 清單
    val itemsFlow: MutableStateFlow<List<PoiObject>> = MutableStateFlow(listOf())

    val selectedItemsFlow: MutableStateFlow<List<PoiObject>> = MutableStateFlow(listOf())

    // 3. 搜尋中心點，有預設座標
    val centerSubject =
        BehaviorSubject.createDefault(LatLng(25.033076474073937, 121.56471743274446))
    val centerObservable = centerSubject.hide()

    /**
     * False while getPoisByCondition waits for a response; set from hasNextPage on success and
     * back to true on failure so the same page can be requested again.
     */
    var canLoadMore: Boolean = true

    // 4. 地圖縮放等級，預設為 STREET
    var zoomLevel = GoogleMapZoomLevel.STREET.level

    // 5. 附近 POI 查詢的請求參數，中心點預設與 centerSubject 相同
    val nearbyRequest = GetPoiByNearbyRequest().apply {
        this.centerLatitude = 25.033076474073937
        this.centerLongitude = 121.56471743274446
    }

    var pagerPosition = 0

    // 清單頂端位置（POI 清單更新後記下 recyclerView 的 top）
    var poiListTop = 0

    // 6. 搜尋關鍵字
    var keyword: String = ""

    // 7. POI 搜尋結果清單
    val poiListSubject = BehaviorSubject.createDefault(emptyList<PoiObject>())
    val poiListObservable: Observable<List<PoiObject>> = poiListSubject.hide()

    // 8. 自訂 POI 大頭針事件
    val mapEventSubject = BehaviorSubject.createDefault(CustomPoiOption())
    val mapEventObservable: Observable<CustomPoiOption> = mapEventSubject.hide()

    val sheetVisibleFlow = MutableStateFlow(false)

    // 地圖移動中與最後一次有結果時的縮放等級
    val isMapMoving = MutableStateFlow(false)
    var currentZoom = GoogleMapZoomLevel.STREET.level

    val searchVisibleFlow = MutableStateFlow(false)

    // 顏色資源
    var defaultColorRes = R.color.color_F0EBE5
    var selectedColorRes = R.color.white

    // 初始化 Realm
    init {
        // Kotlin runs initializers and init blocks in textual order, so every property declared
        // above is already set when this runs.
        initializationRealm()
    }

    /**
     * 輔助方法：尋找當前目前被選中的 Classification 物件。
     */
    fun findSelectedClassification(): ClassificationObject? {
        // 回傳清單中第一個 isFocused 為 true 的項目
        return classificationsSubject.value?.find { it.isFocused }
    }

    /**
     * 清除分類的選取狀態。
     * isForce 為 true 時一律清除，並更新 specificName 分類的顏色；
     * 否則只有在沒有選中項目或選中的就是 specificName 時才清除。
     */
    fun resetClassificationSelection(specificName: String, isForce: Boolean) {
        // Example: with "A" focused, calling with "B" and isForce false keeps "A"; with isForce
        // true every item loses focus and only "B" gets white on its tint.
        if (isForce) {
            // Case 1: 強制清除所有選取狀態
            classificationsSubject.value?.forEach { it.isFocused = false }

            // 將該名稱的分類顏色設為白色
            updateClassificationColor(R.color.white, specificName)
        } else {
            // Case 2: 選擇性清除
            val currentFocused = findSelectedClassification()

            // 如果現在被選中的項目名稱跟 specificName 不同，則保留選取狀態
            if (currentFocused != null && currentFocused.name != specificName) {
                return
            } else {
                // 如果剛好是同一個，或者原本就沒有被選中的，清掉所有選取狀態
                classificationsSubject.value?.forEach { it.isFocused = false }
            }
        }
    }

    /**
     * 將顏色資源推送給第一個名稱相符的 Classification。
     */
    fun updateClassificationColor(newDefaultColorRes: Int, nameFilter: String) {
        // Only the first item with that name is tinted, through its own _tintColor subject; an
        // unknown name or empty list does nothing.
        classificationsSubject.value
            ?.find { it.name == nameFilter }
            ?._tintColor
            ?.onNext(newDefaultColorRes)
    }

    /**
     * 將搜尋請求參數重置為預設值。
     */
    fun resetRequest() {
        // Call before a fresh search: skip 0 and isResetResult true make the next
        // getPoisByCondition replace the list. Center, boundary, keyword and categoryId are left
        // as they are.
        nearbyRequest.hasNextPage = true
        nearbyRequest.skip = 0
        nearbyRequest.isResetResult = true
        nearbyRequest.playlistId = ""
        nearbyRequest.isKeywordSearch = false
        nearbyRequest.mapPoiDisplayMode = MapFocusPOIMode.NO_ACTION.mode
        nearbyRequest.isAllowExpandSearch = true
        nearbyRequest.searchMode = SearchPOIModeEnum.NO_CATEGORY
        nearbyRequest.sortModel = SortPOIModeEnum.RECOMMEND
        nearbyRequest.searchFrom = SearchFromPOIModeEnum.SEARCH_AREA
    }

    /**
     * 同步選中狀態：只有 id 與 classificationId 相同的分類會被選中。
     *
     * @param classificationId 要選取的分類 ID
     */
    fun selectClassificationById(classificationId: String) {
        // Every item is assigned, so items with another id lose focus, and an id that matches
        // nothing leaves no item focused.
        classificationsSubject.value?.forEach { classObj ->
            classObj.isFocused = classificationId == classObj.id
        }
    }

    /**
     * 將狀態推送給所有分類項目。
     */
    fun setAllItemsVisibility(pass: Boolean) {
        classificationsSubject.value?.forEach { classObj ->
            classObj._isSolidLineState.onNext(pass)
        }
    }

    /**
     * 將指定 id 的 POI 標記為已顯示，並更新 itemsFlow。
     */
    fun markFilterActive(poiCode: String) {
        val list = itemsFlow.value.toMutableList()
        val item = list.firstOrNull { it.id == poiCode }
        // Only the first POI with that id is checked; a missing or already displayed one leaves
        // itemsFlow unassigned.
        if (item != null && !item.isDisplayed) {
            item.setDisplayed(true)
            itemsFlow.value = list   // 觸發 Flow 更新
        }
    }

    /**
     * 依 nearbyRequest 查詢 POI：第一頁取代清單，之後的頁接在後面。
     */
    fun getPoisByCondition() {
        // Cleared first so that callers checking canLoadMore do not start a second request while
        // this one is pending.
        canLoadMore = false
        // This is the same object as nearbyRequest, not a copy, so the callback below updates the
        // live request.
        val request = nearbyRequest
        val api = AppClientManager.create(ApiRepositories::class.java)
        // A keyword search sends only keyword, center and sort; category, boundary, search mode,
        // playlist, expand flag, origin and skip go only to the nearby call.
        val call = if (request.isKeywordSearch) {
            api.getPOIsByKeywordAPI(request.keyword, request.centerLatitude, request.centerLongitude, request.sortModel.type)
        } else {
            api.getPoiByNearbyAPI(
                request.categoryId, request.centerLatitude, request.centerLongitude,
                request.boundaryLatitude, request.boundaryLongitude, request.sortModel.type,
                request.searchMode.mode, request.playlistId, request.isAllowExpandSearch,
                request.searchFrom.mode, request.skip
            )
        }
        ApiService().httpResponseData(call, object : OnApiListener<JSONObject> {
            override fun onApiSuccess(data: JSONObject, grantType: Int) {
                val result = JsonObjectService.getJsonObject(data, "data")
                val pois = PoiObject().fromJsonArray(JsonObjectService.getJsonArray(result, "result"))
                pois.forEach { it.setDisplayMode(request.sortModel.type) }
                // Example: with skip 20 and isResetResult false, 20 held POIs plus 20 new give 40
                // and skip becomes 40; with isResetResult true the 20 new replace the list and
                // skip becomes 20.
                val list = if (request.isResetResult || request.skip == 0) pois
                else (poiListSubject.value ?: emptyList()) + pois
                request.hasNextPage = JsonObjectService.getBool(result, "hasNextPage")
                request.skip = list.size
                request.isResetResult = false
                canLoadMore = request.hasNextPage
                // The list is published before loading is cleared and the success message sent, so
                // a message observer already sees the new list.
                poiListSubject.onNext(list)
                loadingSubject.onNext(false)
                _ApiMessageModel.onNext(ApiMessageModel(ApiUrlData.GET_POIS_BY_CONDITION, true))
            }

            override fun onApiError(data: JSONObject, message: String, apiType: Int) = onFailed(message, apiType)

            override fun onHttpError(message: String, apiType: Int) = onFailed(message, apiType)

            private fun onFailed(message: String, apiType: Int) {
                // skip and isResetResult stay unchanged on failure, so calling again requests the
                // same page.
                canLoadMore = true
                loadingSubject.onNext(false)
                _ApiMessageModel.onNext(ApiMessageModel(ApiUrlData.GET_POIS_BY_CONDITION, false, message, apiType))
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        // Only the collected subscriptions are disposed; the subjects themselves are not
        // completed.
        disposables.dispose()
    }
}
