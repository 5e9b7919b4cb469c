/*
 * Holds the explore dialog's state: the paging counters, the search inputs, and StateFlows of
 * items, totals and loading flags for the itinerary, play-sharing, global search and attraction
 * content lists. Each load method builds a Retrofit call through AppClientManager. It passes that
 * call to ApiService.httpResponseData together with a FlowEventCollector built from this view
 * model and a case number. Before sending, each counter is pre-incremented into the request, so
 * successive calls ask for the next page. The reset methods put the counters back to 0 and empty
 * the flows, so the next call starts again at 1.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import androidx.lifecycle.MutableLiveData
import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.ExploreArea.DataModel.ExploreTourTourGuideOptionObject
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel.SeasonThemeEnum.SeasonThemeEnum
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetExpertTourTourGuideRequest
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow

class ExploreAreaDialogFragmentViewModel : BaseViewModel() {
    // 行程生成請求次數
    var itineraryRequestCount = 0

    // 玩法分享搜尋請求次數
    var attractionRequestCount = 0

    // XML 行程 Tab RecyclerView 的捲軸百分比
    var scrollRatio = 0f

    // The last touch y of a header drag (0 after a release).
    var lastTouchY = 0f

    // 全域搜尋請求次數
    var expertSearchRequestCount = 0

    // 景點內容請求次數
    var attractionPageCount = 0

    /**
     * Disposed in onCleared, so subscriptions added here end with the view model.
     */
    val disposables = CompositeDisposable()

    // 搜尋關鍵字
    var searchKeyword = ""

    // 選擇的直轄市或縣市
    var selectedLocation = ""

    // xml 捲軸進度
    val scrollProgressEvent = MutableLiveData<Event<Double>>()

    // 顯示的內容
    val selectedItems = ArrayList<Any>()

    // 全域搜尋結果
    val searchResultsFlow = AdPopupWindowUtils.createEmptyStateFlow()

    // 行程生成狀態
    val isItineraryLoading = MutableStateFlow(true)

    // 行程生成清單項目
    val itineraryItemsFlow = AdPopupWindowUtils.createEmptyStateFlow()

    // 概覽 Tab 載入狀態
    val isOverviewLoading = MutableStateFlow(true)

    // 玩法分享項目清單
    val attractionItemsFlow = AdPopupWindowUtils.createEmptyStateFlow()

    // 選擇的 Option
    var selectedTourOption = ExploreTourTourGuideOptionObject()

    // 預設 Option
    var defaultTourOption = ExploreTourTourGuideOptionObject()

    // 主題風格 Enum
    var seasonTheme = SeasonThemeEnum.SPRING_THEME

    // 頁數
    val pageCountFlow = MutableStateFlow(0)

    // 捲動比率
    val scrollRatioFlow = MutableStateFlow(0f)

    // 縮放比率
    val zoomRatioFlow = MutableStateFlow(0f)

    // 全域搜尋查詢總數
    val expertSearchTotalFlow = MutableStateFlow(0)

    // 全域搜尋狀態
    val isExpertSearchLoading = MutableStateFlow(true)

    // 全域搜尋內容項目
    val expertSearchItemsFlow = AdPopupWindowUtils.createEmptyStateFlow()

    // 景點內容查詢總數
    val attractionTotalFlow = MutableStateFlow(0)

    // 景點內容狀態
    val isAttractionLoading = MutableStateFlow(true)

    // 景點內容項目
    val overviewItemsFlow = AdPopupWindowUtils.createEmptyStateFlow()

    // 探索 請求物件
    var tourGuideRequest = GetExpertTourTourGuideRequest()

    // 概覽頁面總數
    val overviewCountFlow = MutableStateFlow(0)

    /**
     * 重置行程生成資訊
     */
    fun resetItinerary() {
        // Clears the itinerary tab and the play-sharing tab together. With both counters at 0, the
        // next getPageCount or mainAttractionApiCall sends 1.
        itineraryRequestCount = 0

        isItineraryLoading.value = true

        // A new list is assigned instead of clearing the held one, because mutating the current
        // list in place would not make the StateFlow emit.
        itineraryItemsFlow.value = ArrayList()

        attractionItemsFlow.value = ArrayList()

        attractionRequestCount = 0

        isOverviewLoading.value = true
    }

    /**
     * 重置全域搜尋資訊
     */
    fun resetExpertSearch() {
        // Resets the global search tab and the attraction content tab. The totals go back to 0 and
        // the loading flags back to true until new results arrive.
        expertSearchRequestCount = 0

        expertSearchItemsFlow.value = ArrayList()

        isExpertSearchLoading.value = true

        expertSearchTotalFlow.value = 0

        attractionPageCount = 0

        overviewItemsFlow.value = ArrayList()

        isAttractionLoading.value = true

        attractionTotalFlow.value = 0
    }


    // ─── API 呼叫：結果由 FlowEventCollector 依 case 分派 ───

    // 精選行程
    fun loadOverviewEntryByTour(locationKeys: List<String>) {
        // Case 0. These calls differ only in the API method, its arguments and the case number
        // given to the collector.
        ApiService().httpResponseData(
            AppClientManager.create(ApiRepositories::class.java).getExpertTourHighlightAPI(locationKeys),
            FlowEventCollector(this, 0)
        )
    }

    // 篩選選項（天數、月份、旅遊偏好）
    fun getExpertTourOptionData(locationKeys: List<String>) {
        ApiService().httpResponseData(
            AppClientManager.create(ApiRepositories::class.java).getExpertTourTourGuideOptionAPI(locationKeys),
            FlowEventCollector(this, 1)
        )
    }

    // 攻略：行程（下一頁）
    fun getPageCount(locationKeys: List<String>) {
        // Only the locations are sent; the search, day, month and preference keys are null. After
        // resetItinerary the first call sends page 1, the next sends 2, and so on.
        ApiService().httpResponseData(
            AppClientManager.create(ApiRepositories::class.java).postExpertTourTourGuideAPI(
                locationKeys, null, null, null, null, ++itineraryRequestCount
            ),
            FlowEventCollector(this, 3)
        )
    }

    // 攻略：玩法分享（下一頁）
    fun mainAttractionApiCall(locationKeys: List<String>) {
        // Case 2. This call uses an empty search key, unlike the search variant below.
        ApiService().httpResponseData(
            AppClientManager.create(ApiRepositories::class.java).postAttractionListAPI(
                ++attractionRequestCount, locationKeys.toMutableList(), ""
            ),
            FlowEventCollector(this, 2)
        )
    }

    // 搜尋：行程（下一頁）
    fun searchExpertTourGuideTripData(request: GetExpertTourTourGuideRequest) {
        // Sends every filter from the given request. It advances expertSearchRequestCount, which
        // resetExpertSearch sets back to 0.
        ApiService().httpResponseData(
            AppClientManager.create(ApiRepositories::class.java).postExpertTourTourGuideAPI(
                request.locationKey, request.searchKey, request.totalDayKey, request.monthKey,
                request.travelPreferKey, ++expertSearchRequestCount
            ),
            FlowEventCollector(this, 5)
        )
    }

    // 搜尋：玩法分享（下一頁）
    fun searchTourGuideTripDataAttraction(request: GetExpertTourTourGuideRequest) {
        // orEmpty turns a null searchKey into an empty string.
        ApiService().httpResponseData(
            AppClientManager.create(ApiRepositories::class.java).postAttractionListAPI(
                ++attractionPageCount, request.locationKey.toMutableList(), request.searchKey.orEmpty()
            ),
            FlowEventCollector(this, 4)
        )
    }

    override fun onCleared() {
        super.onCleared()

        // super.onCleared runs first, then every Disposable held in disposables is disposed.
        disposables.dispose()
    }
}
