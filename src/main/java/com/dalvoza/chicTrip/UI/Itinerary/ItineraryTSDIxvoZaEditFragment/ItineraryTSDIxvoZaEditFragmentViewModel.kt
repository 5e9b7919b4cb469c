package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.ChicTripApp
import com.dalvoza.chicTrip.Constant.GoogleMapZoomLevel
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.Enum.TrafficActionEnum
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.DataModel.TrafficTSDPointModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataService
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoDayDataModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoPoiDataModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.flow.MutableStateFlow
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.DataModel.CustomRouteModel
import util.currentSerialNumberOrDefault

class ItineraryTSDIxvoZaEditFragmentViewModel : BaseViewModel() {


    var selectedPoint: TrafficTSDPointModel = TrafficTSDPointModel()   //用戶選取的地點資訊
    val routeListFlow = MutableStateFlow<List<CustomRouteModel>>(emptyList()) //路徑清單狀態流
    val disposables = CompositeDisposable()
    var itineraryId = ""
    /**
     * Reads itineraryId only on first access, so set itineraryId before anything touches
     * getItineraryDataService or arrivalTrafficTypesLazy. Later changes to itineraryId never reach
     * the service.
     */
    val dataServiceLazy = lazy {
        val serialNumber = ChicTripApp.instance.currentSerialNumberOrDefault()
        ItineraryDataService.init(serialNumber, itineraryId)
    }
    val getItineraryDataService: ItineraryDataService
        get() = dataServiceLazy.value


    // 到達交通工具類型來源（Observable → 惰性）
    val arrivalTrafficTypesLazy: Lazy<Observable<String>> =
        lazy {
            // On every day-list emission this resets selectedPoint.arriveTrafficType, reloads the
            // plan data, and then switches to arriveTrafficTypeFlow. The body runs on first
            // .value, after construction, so trafficActionFlow below is already initialized.
            getItineraryDataService.mDayListObservable.flatMap{
                // A null action becomes the string "null" here. The default is DRIVING's action.
                selectedPoint.arriveTrafficType = trafficActionFlow.value.toString() //預設交通方式
                getProductionIxvoZaData { }
                arriveTrafficTypeFlow.asResultFlow().asResultObservable()
            }
        }

    /** 交通方式選項 (預設為開車) */
    val trafficActionFlow = MutableStateFlow<Any?>(TrafficActionEnum.DRIVING.action)


    val dayListFlow = MutableStateFlow<List<ItineraryInfoDayDataModel>>(emptyList()) // 行程日程清單 狀態流

    val loadingSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)  //讀取狀態流
    /**
     * hide() gives observers a read-only view. Only the ViewModel pushes through loadingSubject.
     */
    val loading: Observable<Boolean> = loadingSubject.hide()

    // 交通路線 StateFlow
    val ixvoZaFlow = MutableStateFlow<List<ItineraryInfoTsdDataModel>>(emptyList())

    val poiListFlow = MutableStateFlow<List<ItineraryInfoPoiDataModel>>(emptyList()) // 所選行程日程內的所有 poi 清單狀態流
    val tsdListFlow = MutableStateFlow<List<ItineraryInfoTsdDataModel>>(emptyList())
    val startPointFlow = MutableStateFlow<CustomRouteModel>(CustomRouteModel())
    val endPointFlow = MutableStateFlow<CustomRouteModel>(CustomRouteModel())

    // 對話框顯示狀態
    val sheetStateSubject: BehaviorSubject<SheetViewStateEnum> =
        BehaviorSubject.createDefault(SheetViewStateEnum.FILL_VIEW)
    val sheetState: Observable<SheetViewStateEnum> = sheetStateSubject.hide()
    var zoomLevel: Float = GoogleMapZoomLevel.CITY.level
    var mapZoom: Float = 0f

    //到達該地點交通工具 的 flow
    val arriveTrafficTypeFlow = MutableStateFlow<String>("")

    val selectedDayFlow = MutableStateFlow<ItineraryInfoDayDataModel?>(null)

    val routeDetailFlow = MutableStateFlow<List<CurrentRouteDetailModel>>(emptyList()) // 該路段路徑明細清單狀態流
    val poiDetailFlow = MutableStateFlow<List<ItineraryInfoPoiDataModel>>(emptyList()) // 該路段明細路徑 poi 清單狀態流
    val selectedTsdFlow = MutableStateFlow<ItineraryInfoTsdDataModel?>(null)


    /**
     * Runs after every property initializer above, so all flows and subjects exist by then.
     */
    init { //初始化 realm
        initializationRealm()
    }

    override fun onCleared() {
        super.onCleared()
        // Once disposed, CompositeDisposable immediately disposes anything added to it later.
        disposables.dispose()  // 清空所有訂閱，避免記憶體洩漏
    }


}
