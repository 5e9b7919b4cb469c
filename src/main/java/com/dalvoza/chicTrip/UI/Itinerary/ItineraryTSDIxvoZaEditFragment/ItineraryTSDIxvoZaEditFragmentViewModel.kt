/*
 * Holds the state of the leg editor: the stop being edited, the lists the screen shows as
 * MutableStateFlows that start empty, and Rx sources for loading, sheet state and the stop's
 * arrival transport. setupViewModel must run before getItineraryDataService is first read, because
 * the service is built from itineraryId only once. Rx subscriptions made by the fragment are
 * collected in disposables, which onCleared disposes as a whole.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.ChicTripApp
import com.dalvoza.chicTrip.Constant.GoogleMapZoomLevel
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.Enum.TrafficActionEnum
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.DataModel.IxvoZaModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.DataModel.IxvoZaRouteModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.DataModel.IxvoZaTransitLineModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.DataModel.IxvoZaTransitRouteModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.DataModel.TrafficTSDPointModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment.DataModel.TSDRouteDetailModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment.DataModel.TSDRouteTransitDetailModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataService
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.flow.MutableStateFlow
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.DataModel.CustomRouteModel

class ItineraryTSDIxvoZaEditFragmentViewModel : BaseViewModel() {


    /**
     * setupViewModel replaces this with the leg's end stop, and the arrival-type stream writes
     * into it, so its arrivalTrafficType can change while the screen is open.
     */
    var selectedPoint: TrafficTSDPointModel = TrafficTSDPointModel()   //用戶選取的地點資訊
    val routeListFlow = MutableStateFlow<List<IxvoZaModel>>(emptyList()) //交通方式清單狀態流
    val firstPageSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true) //頁面是否停止滑動
    /**
     * Shared by the fragment's subscriptions; once onCleared has disposed it, RxJava disposes
     * anything added later at once.
     */
    val disposables = CompositeDisposable()
    var itineraryId = ""
    /**
     * Evaluated on first access only, so itineraryId must already be set; later assignments never
     * reach the service.
     */
    val dataServiceLazy = lazy {
        ItineraryDataService.init(ChicTripApp.instance, itineraryId)
    }
    val getItineraryDataService: ItineraryDataService
        get() = dataServiceLazy.value


    // 到達交通工具類型來源（Observable → 惰性）
    val arrivalTrafficTypesLazy: Lazy<Observable<String>> =
        lazy {
            // Each day-list emission maps to one string, and selectedPoint is read anew each time,
            // so replacing it changes which stop is looked up. For example, if a stop with
            // selectedPoint's tsdId has a different arrivalTrafficType, that type is copied into
            // selectedPoint and emitted; with no match the current value is emitted again.
            getItineraryDataService.mDayListObservable.map { dayList ->
                // The edited stop's arrival transport as the itinerary now holds it; a stop that
                // is no longer there keeps the one it came with.
                dayList.flatMap { it.tsdList }
                    .firstOrNull { it.tsdId == selectedPoint.tsdId }
                    ?.let { selectedPoint.arrivalTrafficType = it.arrivalTrafficType } //預設交通方式
                selectedPoint.arrivalTrafficType
            }
        }

    /** 交通方式選項 (預設為開車) */
    val trafficActionFlow = MutableStateFlow<Any?>(TrafficActionEnum.DRIVING.action)


    val dayListFlow = MutableStateFlow<List<IxvoZaRouteModel>>(emptyList()) // 機車路線清單 狀態流

    val loadingSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)  //讀取狀態流
    /**
     * Read-only view of loadingSubject; only the subject pushes values, and a new subscriber gets
     * the latest one, false at start.
     */
    val loading: Observable<Boolean> = loadingSubject.hide()

    // 交通路線 StateFlow
    val ixvoZaFlow = MutableStateFlow<List<IxvoZaRouteModel>>(emptyList())

    val poiListFlow = MutableStateFlow<List<IxvoZaRouteModel>>(emptyList()) // 步行路線清單狀態流
    val tsdListFlow = MutableStateFlow<List<IxvoZaTransitRouteModel>>(emptyList())
    val startPointFlow = MutableStateFlow<CustomRouteModel>(CustomRouteModel())
    val endPointFlow = MutableStateFlow<CustomRouteModel>(CustomRouteModel())

    // 對話框顯示狀態
    val sheetStateSubject: BehaviorSubject<SheetViewStateEnum> =
        BehaviorSubject.createDefault(SheetViewStateEnum.FILL_VIEW)
    /**
     * Same read-only pattern, starting at FILL_VIEW.
     */
    val sheetState: Observable<SheetViewStateEnum> = sheetStateSubject.hide()
    var zoomLevel: Float = GoogleMapZoomLevel.CITY.level
    var mapZoom: Float = 0f

    //到達該地點交通工具 的 flow
    val arriveTrafficTypeFlow = MutableStateFlow<String>("")

    val selectedDayFlow = MutableStateFlow<IxvoZaRouteModel?>(null)

    val routeDetailFlow = MutableStateFlow<List<IxvoZaTransitLineModel>>(emptyList()) // 該路段路徑明細清單狀態流
    val poiDetailFlow = MutableStateFlow<List<TSDRouteDetailModel>>(emptyList()) // 該路段明細路徑 清單狀態流
    val selectedTsdFlow = MutableStateFlow<TSDRouteTransitDetailModel?>(null)


    init { //初始化 realm
        initializationRealm()
    }

    /**
     * The editor's itinerary and the leg it edits: the route arriving at endTsd from startTsd.
     */
    fun setupViewModel(itineraryId: String, startTsd: TrafficTSDPointModel, endTsd: TrafficTSDPointModel) {
        this.itineraryId = itineraryId
        // The arrival stream, the PUT request and PutRouteApiListener.test all read their stop
        // fields from this point.
        selectedPoint = endTsd
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()  // 清空所有訂閱，避免記憶體洩漏
    }


}
