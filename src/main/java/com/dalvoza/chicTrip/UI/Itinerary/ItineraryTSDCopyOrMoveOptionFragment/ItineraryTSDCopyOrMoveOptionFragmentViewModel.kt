package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDCopyOrMoveOptionFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.ChicTripApp
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDCopyOrMoveOptionFragment.DataModel.ItineraryTSDCopyOptionObject
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataService
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ItineraryTSDCopyOrMoveOptionFragmentViewModel : BaseViewModel() {

    // 自動註銷
    val disposables = CompositeDisposable()

    // 行程清單 ID
    var travelScheduleId: String = ""

    // 設定 Option Object
    var optionObject: ItineraryTSDCopyOptionObject = ItineraryTSDCopyOptionObject()

    // itinerary data service
    val itineraryDataServiceLazy: Lazy<ItineraryDataService> = lazy {
        // The service is created on first access, so travelScheduleId must be set before
        // itineraryDataService is first read. Later changes to the id do not reach the service.
        ItineraryDataService.init(ChicTripApp.instance!!, travelScheduleId)
    }

    val itineraryDataService: ItineraryDataService
        get() {
            return itineraryDataServiceLazy.value
        }

    // 註銷
    override fun onCleared() {
        // The disposables live as long as the view model and are disposed once it is cleared.
        super.onCleared()

        // 執行註訂釋放
        this.disposables.dispose()
    }
}
