package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment

import permission.PermissionChecker
import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataService
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel
import androidx.lifecycle.MutableLiveData
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import itinerary.model.ItineraryTsdEditModel
import kotlinx.coroutines.flow.MutableStateFlow

class ItineraryTSDEditFragmentViewModel : BaseViewModel() {
    val disposables = CompositeDisposable()
    var itineraryId = ""
    var scheduleKey = ""

    /**
     * Lazy: itineraryId is read once on first use, so it must be set before this or tsdObservable
     * is touched; later changes are ignored.
     */
    val itineraryDataService by lazy {
        ItineraryDataService.init(
            PermissionChecker.getAppContext(),
            itineraryId
        )
    }
    val tsdObservable: Observable<ItineraryInfoTsdDataModel> by lazy {
        itineraryDataService.mDayListObservable.flatMap(TsdDayMapper(this, 1)).map { it as ItineraryInfoTsdDataModel }
    }
    val editState = MutableStateFlow(ItineraryTsdEditModel())

    /**
     * The page's itinerary and the stop (its tsdId, kept as scheduleKey) being edited.
     */
    fun setTsdIdAndItineraryId(itineraryId: String, tsdId: String) {
        this.itineraryId = itineraryId
        this.scheduleKey = tsdId
    }

    /** What the row menu is opened with; read as 0 / false until something is known. */
    val tripStartTimeStamp = MutableLiveData<Long>()
    val tripEndTimeStamp = MutableLiveData<Long>()
    val isAppointment = MutableLiveData<Boolean>()

    /** The day of the itinerary that holds the edited stop, 0 when the itinerary does not hold it. */
    fun tsdDay(): Int = ItineraryListDataService.getItineraryDataById(itineraryId)?.dayList
        ?.firstOrNull { day -> day.tsdList.any { it.tsdId == scheduleKey } }?.day ?: 0

    /** A stop can be copied or moved to another day once the itinerary holds it. */
    fun checkCanCopyOrMove(): Boolean = tsdDay() > 0

    /**
     * Disposing here ends all subscriptions; anything added to disposables afterwards is disposed
     * at once.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
