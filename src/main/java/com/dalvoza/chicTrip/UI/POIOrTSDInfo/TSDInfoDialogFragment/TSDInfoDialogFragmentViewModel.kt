package com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment

import androidx.lifecycle.MutableLiveData
import permission.PermissionChecker
import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.DataModel.POIInfoDataMaterialObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.DataModel.POIInfoDataObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.DataModel.TSDInfoModel
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.RentCarAttractionInfoObject
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataService
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoDayDataModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.disposables.CompositeDisposable

class TSDInfoDialogFragmentViewModel : BaseViewModel() {
    // rx
    val disposables = CompositeDisposable()

    var itineraryId: String = ""
    var tsdTitle: String = ""
    var tsdInfoModel: TSDInfoModel = TSDInfoModel()

    // itinerary data service
    val itineraryDataService: ItineraryDataService by lazy {
        // Lazy, so itineraryId is read once on first access; set it before touching
        // itineraryDataService, because later changes are not seen.
        ItineraryDataService.init(PermissionChecker.getAppContext(), this.itineraryId)
    }

    // itinerary tsd item observable
    val tsdObservable: Observable<ItineraryInfoTsdDataModel> by lazy {
        // Also lazy, so it is built once from the service bound at first use.
        itineraryDataService.mDayListObservable
        .flatMap(TsdListFunction(this, 1) as Function<List<ItineraryInfoDayDataModel>, Observable<ItineraryInfoTsdDataModel>>)
    }

    // 景點點位資訊
    val poiInfoLiveData: MutableLiveData<Event<POIInfoDataObject>> = MutableLiveData<Event<POIInfoDataObject>>()

    // live data
    val loadingLiveData = MutableLiveData<Any>()
    val uploadLiveData = MutableLiveData<Any>() // 資料上傳
    val errorLiveData = MutableLiveData<Any>()

    // lastRefreshTime
    var lastRefreshTime: Long = 0
    // RentCarInfo
    var rentCarInfo: RentCarAttractionInfoObject? = null
    var selectedRentCarInfo: RentCarAttractionInfoObject? = null

    // 當前所選的景點行程的tsd資訊
    var itineraryTsdInfo: ItineraryInfoTsdDataModel? = null

    // 取還車時間 (updatePickupAndReturnTime)
    var pickupTime: String = ""
    var returnTime: String = ""

    var cityName: String = ""
    var countryName: String = ""
    var areaName: String = ""

    var title: String = ""
    var subtitle: String = ""
    var description: String = ""
    var tag: String = ""


    /**
     * Returns a new list, so callers can add or remove without touching the LiveData's list. The
     * items themselves are shared, and the list is empty when no POI data is loaded.
     */
    fun getMediaList(excludeCover: Boolean) : ArrayList<POIInfoDataMaterialObject> {
        val poiInfoDataEvent = poiInfoLiveData.value
        val poiInfoDataObject = poiInfoDataEvent?.peekContent()
        val list = poiInfoDataObject?.media ?: ArrayList<POIInfoDataMaterialObject>()
        val llist = ArrayList<POIInfoDataMaterialObject>()
        llist.addAll(list)
        return if (excludeCover) {
            // 把已經設爲封面的資料移除
            val cover = poiInfoDataObject?.cover?.id ?: ""
            // Only the first item whose id equals the cover id is removed.
            val index = llist.indexOfFirst {
                it.id == cover
            }
            if (index > -1) {
                llist.removeAt(index)
                llist
            } else llist
        } else llist
    }

    /**
     * 把這一項材料的 like 情況與讚數更新為最新
     * */
    fun setMaterialLike(likeCount: Int, materialId: String, like: Boolean) {
        // Mutates the stored material in place without posting a new value, so observers are not
        // notified. Unknown ids and missing data are ignored.
        val poiInfoDataEvent = poiInfoLiveData.value ?: return
        val poiInfoDataObject = poiInfoDataEvent.peekContent()
        val materialObject = poiInfoDataObject?.media?.firstOrNull {
            it.id == materialId
        }
        materialObject?.isLike = like
        materialObject?.likeCount = likeCount
    }

    override fun onCleared() {
        super.onCleared()
        // Subscriptions added to disposables end with the ViewModel.
        disposables.dispose()
    }
}
