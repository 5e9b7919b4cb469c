/*
 * Holds the state of a map screen for finding attractions to add to an itinerary, and survives
 * while its owner lives. Most UI state lives in RxJava BehaviorSubjects, each paired with a
 * read-only Observable made by hide(), next to a few StateFlows and plain mutable fields that the
 * screen reads and writes directly. Classification, TSD and POI lists are changed in place, so
 * subscribers learn of a change only when a new value is pushed. A single GetPoiByNearbyRequest is
 * kept and reused for nearby searches. Any subscriptions added to disposables are released in
 * onCleared.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import com.dalvoza.chicTrip.ChicTripApp
import com.dalvoza.chicTrip.R
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.Constant
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment.DataModel.ItineraryMapFindAttractionObject
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.MapFocusPOIMode
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.SearchFromPOIMode.SearchFromPOIModeEnum
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.SearchPOIMode.SearchPOIModeEnum
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.SortPOIMode.SortPOIModeEnum
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetPoiByNearbyRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataService
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel
import app.explore.model.ClassificationObject
import app.explore.model.CustomPoiOption
import app.explore.model.PoiObject
import kotlinx.coroutines.flow.MutableStateFlow
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class ItineraryMapFindAttractionFragmentViewModel : BaseViewModel() {

    private val TAG = "ItineraryMapFindAttractionFragmentViewModel"

    /**
     * Disposed, not cleared, in onCleared, so anything added after that point is disposed at once
     * by RxJava.
     */
    val disposables = CompositeDisposable()

    // ==================== 頁面狀態 ====================

    var itineraryObject = ItineraryMapFindAttractionObject()

    // Loading 狀態
    val loadingSubject = BehaviorSubject.createDefault(false)
    /**
     * hide() gives subscribers a view they cannot push into, so only code holding the subject can
     * change the state.
     */
    val isLoading: Observable<Boolean> = loadingSubject.hide()

    // BottomSheet 狀態
    val sheetStateSubject = BehaviorSubject.createDefault(SheetViewStateEnum.FILL_VIEW)
    val sheetState: Observable<SheetViewStateEnum> = sheetStateSubject.hide()

    // RecyclerView Layout 類型
    val layoutTypeSubject = BehaviorSubject.createDefault(Constant.RecyclerViewLayoutManagerType.GRIDVIEW.type)
    val layoutType = layoutTypeSubject.hide()

    // State View 狀態
    val emptyStateSubject = BehaviorSubject.createDefault(false)
    val isEmptyState: Observable<Boolean> = emptyStateSubject.hide()

    // ==================== 分類相關 ====================

    val classificationsSubject = BehaviorSubject.createDefault(mutableListOf<ClassificationObject>())
    val classifications: Observable<MutableList<ClassificationObject>> = classificationsSubject.hide()

    /**
     * Returns the first focused item in list order, or null when none is focused.
     */
    fun getSelectedClassification(): ClassificationObject? {
        return classificationsSubject.value?.find { it.isFocused }
    }

    /**
     * Mutates isFocused in place without emitting a new list, so classifications subscribers are
     * not notified. An id that matches nothing leaves every item unfocused.
     */
    fun selectClassification(classificationId: String) {
        classificationsSubject.value?.forEach { classification ->
            classification.isFocused = classificationId == classification.id
        }
    }

    /**
     * Pushes the same flag into every item's _isSolidLineState, whatever its focus.
     */
    fun setAllClassificationsVisible(visible: Boolean) {
        classificationsSubject.value?.forEach { classification ->
            classification._isSolidLineState.onNext(visible)
        }
    }

    fun updateClassificationBadge(tint: Int, classificationId: String?) {
        // Matches on name, not id, and only the first item with that name is tinted. With no
        // match, nothing happens.
        val item = classificationsSubject.value?.find { it.name == classificationId }
        item?._tintColor?.onNext(tint)
    }

    /**
     * Reloads the member's POI classifications; the listener publishes them on success.
     */
    fun getMemberPoiClassificationWebService() {
        val call = AppClientManager.create(ApiRepositories::class.java).getMemberPoiClassificationAPI()
        ApiService().httpResponseData(call, ClassificationApiListener(this))
    }

    /**
     * Clears every focus when checkAll is true, when nothing is selected, or when the selected
     * item's name equals classificationId. Example: selected name "A", classificationId "B",
     * checkAll false keeps "A" focused.
     */
    fun clearClassificationSelection(classificationId: String?, checkAll: Boolean) {
        val selectedClassification = getSelectedClassification()
        if (checkAll) {
            classificationsSubject.value?.forEach { it.isFocused = false }
        } else if (selectedClassification == null || selectedClassification.name == classificationId) {
            classificationsSubject.value?.forEach { it.isFocused = false }
        }
    }

    // ==================== 搜尋結果相關 ====================

    val poiItemsFlow = MutableStateFlow<List<PoiObject>>(emptyList())
    val searchResultsFlow = MutableStateFlow(emptyList<MutableList<PoiObject>>())

    // Marks the matching POI as added and publishes a fresh copy of the list
    fun markPoiAdded(poiId: String?) {
        // Works on a copy, so a match changes the published value only through the assignment
        // below.
        val items = poiItemsFlow.value.toMutableList()
        val index = items.indexOfFirst { it.id == poiId }
        if (index != -1) {
            val poi = items[index]
            // A null value, meaning nothing emitted yet, counts as not selected, so only an
            // already true flag is skipped.
            if (poi.isSelected.value != true) {
                poi.isSelected.onNext(true)
                poiItemsFlow.value = items
            }
        }
    }

    // ==================== 地圖狀態相關 ====================

    var selectedMarker: Marker? = null
    var markerAlpha = 0f
    var isMapReady = false

    /**
     * Starts at the same coordinates as nearbyRequest's initial center.
     */
    val centerLocationSubject =
        BehaviorSubject.createDefault(LatLng(25.033076474073937, 121.56471743274446))
    val centerLocation: Observable<LatLng> = centerLocationSubject.hide()

    var shouldAutoSearch = true

    // 當前地圖縮放等級
    var zoomLevel = Constant.GoogleMapZoomLevel.STREET.level

    // ==================== Request Objects ====================

    val nearbyRequest = GetPoiByNearbyRequest().apply {
        centerLatitude = 25.033076474073937
        centerLongitude = 121.56471743274446
    }

    /**
     * Restarts paging at the first page with a reset result and default modes. The center
     * coordinates are left alone, so the next search keeps the last center.
     */
    fun resetNearbyRequest() {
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
     * Separate from nearbyRequest.playlistId. resetNearbyRequest clears only the request's copy.
     */
    var playlistId: String = ""

    /**
     * Both default to color resources.
     */
    var emptyViewResId: Int = R.color.hex_089CF7
    var errorViewResId: Int = R.color.hex_CC2D4057

    var selectedTab: Int = 0

    // ==================== Map POI 相關 ====================

    val mapPoiSubject = BehaviorSubject.createDefault(mutableListOf<PoiObject>())
    val mapPois: Observable<MutableList<PoiObject>> = mapPoiSubject.hide()

    // ==================== Filter 篩選相關 ====================

    val filterSubject = BehaviorSubject.createDefault(CustomPoiOption())
    val filters: Observable<CustomPoiOption> = filterSubject.hide()

    // ==================== TSD 清單相關 ====================

    val tsdModelsSubject = BehaviorSubject.createDefault(mutableListOf<ItineraryInfoTsdDataModel>())
    val tsdModels: Observable<MutableList<ItineraryInfoTsdDataModel>> = tsdModelsSubject.hide()

    /**
     * Sets isFoucs true only on items whose tsdId matches, and false on all others. Like
     * selectClassification, it changes the items in place and emits nothing.
     */
    fun focusTsdModel(tsdId: String) {
        tsdModelsSubject.value?.forEach {
            it.isFoucs = it.tsdId == tsdId
        }
    }

    var isFirstShow: Boolean = true

    /**
     * Whether the small itinerary (TSD) list is shown in the cards' place. Unset until the stops button is first tapped
     * (the page opens with the cards); readers take unset as true.
     */
    val minScheduleState: BehaviorSubject<Boolean> = BehaviorSubject.create()

    var isRouteDisplayed: Boolean = false

    // Gap between the drop sheet's y and the finger while it is dragged
    var dropSheetOffsetY: Float = 0f

    // Sheet top used in HALF_VIEW while the result list is empty
    var defaultSheetTop: Int = 0

    // POIs shown on the map and cards: the results without advertisements
    val visiblePois = MutableStateFlow<List<PoiObject>>(emptyList())

    var isPaging: Boolean = false

    // The next camera move jumps instead of animating
    var moveCameraWithoutAnimation: Boolean = false

    // The first hide of the sheet is only noted
    var hasSkippedFirstHide: Boolean = false

    // Whether the sheet currently fills the view
    var isFillMode: Boolean = false

    /**
     * Marks the card of this POI as displayed, so it is reported once.
     */
    fun selectPoi(poiId: String) {
        // Looks in both the map list and the card list, so the POI is marked wherever it appears.
        // An unknown id changes nothing.
        mapPoiSubject.value?.firstOrNull { it.id == poiId }?.setDisplayed(true)
        poiItemsFlow.value.firstOrNull { it.id == poiId }?.setDisplayed(true)
    }

    /**
     * Built on first access from the current itineraryObject.itineraryId, so itineraryObject must
     * be set before then. Later changes to it do not rebuild the service. The access throws if
     * ChicTripApp.instance is null.
     */
    val itineraryDataService by lazy {
        ItineraryDataService.init(ChicTripApp.instance!!, itineraryObject.itineraryId)
    }

    // ==================== Flow ====================

    val isLoadingFlow = MutableStateFlow(false)
    val hasMoreFlow = MutableStateFlow(false)

    /**
     * Releases the Rx subscriptions held in disposables when the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
