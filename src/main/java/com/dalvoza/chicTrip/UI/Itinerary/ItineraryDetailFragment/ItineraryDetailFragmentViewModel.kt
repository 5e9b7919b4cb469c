/*
 * Holds the state of the itinerary detail screen and starts its server calls. Screen state lives
 * in RxJava BehaviorSubjects that replay their latest value, each exposed read-only through
 * hide(), plus two coroutine StateFlows; callers push new values with onNext, and each observer
 * receives the current value when it subscribes. The Realm DAOs and the itinerary data service are
 * created lazily on first read, so itineraryId must be set before itineraryDataService is first
 * used. Each API method builds a Retrofit call and hands it to ApiService with an
 * ItineraryDetailApiListener, whose number tells which request the result belongs to.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.ChicTripApp
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookDao
import com.dalvoza.chicTrip.DataBase.Table.TravelScheduleEvents.TravelScheduleEventsDao
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.RentCarAttractionInfoObject
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataService
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailOverviewFragment.ItineraryDetailOverviewFragmentAdapter.ItineraryDetailOverviewToolsItemAdapter.ItineraryDetailOverviewToolsItem
import me.TsdGPSInfoModel
import com.google.android.gms.maps.model.LatLng
import retrofit2.Call
import com.dalvoza.chicTrip.Enum.MyTravelSchedulePermission
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostTravelScheduleAddOneDayToTheEndRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutTravelScheduleDaySortRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension

class ItineraryDetailFragmentViewModel : BaseViewModel(){
    var rentCarAttractionInfo : RentCarAttractionInfoObject? = null
    var rentCarAttractionInfoPrevious : RentCarAttractionInfoObject? = null
    var lastUpdateTime :Long = 0
    var scrollOffset : Float = 0f
    var itineraryInfo : ItineraryInfoTsdDataModel? = null
    /**
     * Read once, when itineraryDataService is first accessed; changing it afterwards does not
     * switch the service to another itinerary.
     */
    var itineraryId: String = ""
    /**
     * Both DAOs share the base class's mRealm and are built on first access, not at construction.
     */
    val travelBookDao: TravelBookDao by lazy { TravelBookDao(mRealm) }
    val travelScheduleEventsDao: TravelScheduleEventsDao by lazy { TravelScheduleEventsDao(mRealm) }
    /**
     * Starts at 0, the page on which updateAdvertiseVisibility keeps the ad hidden.
     */
    val selectedPageSubject: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)
    val selectedPageObservable: Observable<Int> = selectedPageSubject.hide()
    /**
     * Defaults to FILL_VIEW, so the sheet counts as ready for ads before any state is pushed.
     */
    val sheetViewStateSubject: BehaviorSubject<SheetViewStateEnum> = BehaviorSubject.createDefault(
        SheetViewStateEnum.FILL_VIEW)
    val sheetViewStateObservable: Observable<SheetViewStateEnum> = sheetViewStateSubject.hide()
    val bannerSubject = BehaviorSubject.createDefault(listOf<AdvertiseObject>())
    val bannerObservable = bannerSubject.hide()

    /**
     * Holds the list whose first entry updateAdvertiseVisibility shows and reports; an empty list
     * hides the ad view.
     */
    val advertiseListSubject = BehaviorSubject.createDefault(listOf<AdvertiseObject>())
    val advertiseListObservable = advertiseListSubject.hide()

    /**
     * Built from the application instance and the current itineraryId on first read; the !! throws
     * if ChicTripApp.instance is still null at that moment.
     */
    val itineraryDataService: ItineraryDataService by lazy { ItineraryDataService.init(ChicTripApp.instance!!, itineraryId) }
    val loadingSubject = BehaviorSubject.createDefault(false)
    val loadingObservable = loadingSubject.hide()
    /**
     * This is one of the four conditions for showing the ad, and it starts true.
     */
    var canShowAds : Boolean = true
    /**
     * Built during construction, so checkIsBindHotai runs then; toolsListSubject still starts
     * empty and receives this list only when updateToolsListByBindHotai runs.
     */
    var toolsList = buildToolsList()
    val toolsListSubject = BehaviorSubject.createDefault(listOf<ItineraryDetailOverviewToolsItem>())
    val toolsListObservable = toolsListSubject.hide()
    val dialogSubject = BehaviorSubject.createDefault(listOf<ItineraryInfoTsdDataModel>())
    val dialogObservable = dialogSubject.hide()

    var isFirstLoad = true
    var selectedTsd: ItineraryInfoTsdDataModel? = null
    var dragOffsetY: Float = 0f
    var showDayAdvertise: Boolean = true
    // 地圖是否顯示路線
    var routeEnabled: Boolean = false
    val pageStateSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    var startDate  = ""
    var endDate  = ""

    /**
     * Both flows start with a default value: an empty TsdGPSInfoModel and a count of 0.
     */
    val attractionState = MutableStateFlow(TsdGPSInfoModel())
    val countState = MutableStateFlow(0)

    /**
     * Runs after the property initializers above, which are all declared earlier, so getAppConfig
     * sees them already initialized.
     */
    init {
        this.getAppConfig()
    }

    /**
     * Twelve tools with positions 0 to 11 in display order, the order of OverviewPageFragmentEnum:
     * collect, co-edit, file folder, insurance, hotel, flight, airport transfer, car rental, taxi,
     * coupon, travel book, tax-free. Each name is the key ToolItemClickHandler dispatches on. Only
     * the file folder's flag depends on checkIsBindHotai(), so the list must be rebuilt when that
     * result can change (login, file upload).
     */
    fun buildToolsList(): ArrayList<ItineraryDetailOverviewToolsItem>{
        return arrayListOf(
            ItineraryDetailOverviewToolsItem(R.string.adadd, R.drawable.ic_tool_add_to_list, 0,false),
            ItineraryDetailOverviewToolsItem(R.string.foladd, R.drawable.ic_tool_collaboration, 1,false),
            ItineraryDetailOverviewToolsItem(R.string.foladd_itinerary, R.drawable.ic_tool_upload_data, 2, checkIsBindHotai()),
            ItineraryDetailOverviewToolsItem(R.string.adtravel_insurance, R.drawable.ic_tool_insurance, 3,false),
            ItineraryDetailOverviewToolsItem(R.string.foldhotel, R.drawable.ic_tool_hotel, 4,false),
            ItineraryDetailOverviewToolsItem(R.string.adflight_entrance, R.drawable.ic_tool_find_flight, 5,false),
            ItineraryDetailOverviewToolsItem(R.string.adfoot, R.drawable.ic_tool_airport_transfer, 6,false),
            ItineraryDetailOverviewToolsItem(R.string.foldrent, R.drawable.ic_tool_rent_car, 7,false),
            ItineraryDetailOverviewToolsItem(R.string.advotaitrip, R.drawable.ic_tool_yoxi_taxi, 8,false),
            ItineraryDetailOverviewToolsItem(R.string.adcoupon, R.drawable.ic_tool_coupons, 9,false),
            ItineraryDetailOverviewToolsItem(R.string.adasia_e_card, R.drawable.ic_book_itinerary_custom, 10,false),
            ItineraryDetailOverviewToolsItem(R.string.adtaxfree_go, R.drawable.ic_tool_more, 11,false))
    }

    fun updateToolsListByBindHotai(){
        // The rebuild runs in viewModelScope, so it is dropped once the ViewModel is cleared; the
        // old list is replaced rather than changed, so lists already emitted keep their flags.
        viewModelScope.launch {
            toolsList = buildToolsList()
            toolsListSubject.onNext(toolsList)
        }
    }

    /**
     * Records one visit to this itinerary; the owner's visits are flagged as such. The result
     * comes back as POST_ADD_TRAVEL_SCHEDULE_ACCESS_LOG.
     */
    fun apiCountTimes() {
        // If the itinerary is not loaded yet, permission is null and the visit is sent as not the
        // owner's.
        val permission = with(ItineraryDataServiceExtension) { itineraryDataService.getItinerary() }?.permission
        val api = AppClientManager.getClient().create(ApiRepositories::class.java)
            .postAddTravelScheduleAccessLogAPI(itineraryId, permission == MyTravelSchedulePermission.OWNER.permission)
        ApiService().httpResponseData(api, ItineraryDetailApiListener(this, 10))
    }

    /**
     * The itinerary's stops as rental pick-up and return places, grouped by day.
     */
    fun getDayAttractionList(): HashMap<Int, MutableList<RentCarAttractionInfoObject>> {
        // Example: stops on days 1, 1 and 2 give {1: [first, second], 2: [third]}; within a day,
        // entries keep the order of getAllItemTSDList, the map itself has no key order, and an
        // itinerary with no stops gives an empty map.
        val result = hashMapOf<Int, MutableList<RentCarAttractionInfoObject>>()
        with(ItineraryDataServiceExtension) { itineraryDataService.getAllItemTSDList() }.forEach { tsd ->
            result.getOrPut(tsd.day) { mutableListOf() }.add(
                RentCarAttractionInfoObject(
                    name = tsd.tsdName,
                    latLng = LatLng(tsd.latitude, tsd.longitude),
                    poiId = tsd.poiId,
                    tsdId = tsd.tsdId,
                    day = tsd.day
                )
            )
        }
        return result
    }

    /**
     * Adds one day after the last; the result comes back as POST_TRAVEL_SCHEDULE_ADD_ONE_DAY_TO_THE_END.
     */
    fun postTravelScheduleAddOneDayToTheEndAPI(request: PostTravelScheduleAddOneDayToTheEndRequest) {
        // The request's travelScheduleId and updateTime are the only fields sent; the response
        // reaches the listener under code 6.
        val api = AppClientManager.getClient().create(ApiRepositories::class.java)
            .postTravelScheduleAddOneDayToTheEndAPI(request.travelScheduleId, request.updateTime)
        ApiService().httpResponseData(api as Call<String>, ItineraryDetailApiListener(this, 6))
    }

    /**
     * Saves the new order of the days; the result comes back as PUT_TRAVEL_SCHEDULE_DAY_SORT.
     */
    fun putTravelScheduleDaySort(request: PutTravelScheduleDaySortRequest) {
        // Sends the id, the updateTime and the full day list together; code 7 identifies this
        // result to the listener.
        val api = AppClientManager.getClient().create(ApiRepositories::class.java)
            .putTravelScheduleDaySortAPI(request.id, request.updateTime, request.dayList)
        ApiService().httpResponseData(api, ItineraryDetailApiListener(this, 7))
    }
}
