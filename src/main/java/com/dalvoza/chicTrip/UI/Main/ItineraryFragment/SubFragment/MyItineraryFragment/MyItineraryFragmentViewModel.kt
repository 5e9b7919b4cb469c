package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.MyItinerarySortDialogFragment.MyItinerarySortForApiType
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.MyItinerarySortDialogFragment.MyItinerarySortForViewType
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryDataModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

class MyItineraryFragmentViewModel : BaseViewModel() {
    /**
     * Holds the service subscription made in init and is cleared in onCleared.
     */
    val disposables = CompositeDisposable()
    // A BehaviorSubject holding a boolean state, starting as false.
    val loadingSubject = BehaviorSubject.createDefault<Boolean>(false)
    // The boolean state exposed as an Observable.
    val loadingObservable: Observable<Boolean> = loadingSubject.hide()
    // A BehaviorSubject holding a list of ItineraryDataModel objects, starting with an empty list and emitting the current list to new subscribers.
    val itemsSubject = BehaviorSubject.createDefault<List<ItineraryDataModel>>(mutableListOf())
    // An observable that emits the current list of ItineraryDataModel objects when subscribers observe for changes.
    val itemsObservable: Observable<List<ItineraryDataModel>> = itemsSubject.hide()
    var isDataLoaded: Boolean = false
    /**
     * The subscription starts at construction, is subscribed on the io scheduler, and delivers on
     * the main thread, so itemsSubject updates arrive there.
     */
    init{
        disposables.add(
            // Subscribing to observe data changes in the `ItineraryListDataService` and handling emissions using the `subscribeOn` and `observeOn` operators.
            ItineraryListDataService.mItineraryListDataObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { itineraries -> itemsSubject.onNext(sortItineraries(itineraries)) },
                    { error -> error.printStackTrace() },
                )
        )
    }
    /**
     * BehaviorSubject.value is null before a value or after termination; an empty list is returned
     * then.
     */
    val items: List<ItineraryDataModel>
        get() = this.itemsSubject.value ?: mutableListOf()
    // 取得適合顯示的選項
    val sortViewType: String
        get() {
        // Only create time with ASC or DESC map to their own view types; any other pair, including
        // unrecognised strings, maps to UPDATE_TIME.
        var (sortType, sortMethod) = queryMemberMyTravelSort()
        return if (sortType == MyItinerarySortForApiType.CREATE_TIME.type && sortMethod == MyItinerarySortForApiType.ASC.type) {
            MyItinerarySortForViewType.CREATE_TIME_ASC.type
        }
        else if (sortType == MyItinerarySortForApiType.CREATE_TIME.type && sortMethod == MyItinerarySortForApiType.DESC.type) {
            MyItinerarySortForViewType.CREATE_TIME_DSEC.type
        }
        else {
            MyItinerarySortForViewType.UPDATE_TIME.type
        }
    }
    // 依會員的排序設定，將項目重新排序
    /** The sort the list shows now, as the sort dialog takes it. */
    fun currentSortType(): String = sortViewType

    fun sortItineraries(sourceListForApi: List<ItineraryDataModel>): List<ItineraryDataModel> {
        // 檢查是否有包含無匹配資料排序辨識代碼的項目，若有則代表無匹配項目狀態，直接回傳原集合
        if (sourceListForApi.filter  { it.viewType == MyItineraryDataModelEnum.NO_DATA_VIEW.type }.firstOrNull() != null) {
            // 直接回傳原資料
            return sourceListForApi
        }
        else {
            // re-sort items
            var (sortType, sortMethod) = queryMemberMyTravelSort()
            // Headers keep their original order and always precede items. Entries whose viewType
            // is neither header nor item are dropped, so [H, I2, I1, X] becomes [H, I1, I2] for an
            // ascending sort.
            return sourceListForApi.let { mItineraries ->
                // 依辨識代碼與排序方式，分類項目集合
                val allHeadItems = mItineraries.filter { it.viewType == MyItineraryDataModelEnum.HEADER_VIEW.type }
                val allListItems = mItineraries.filter { it.viewType == MyItineraryDataModelEnum.ITEM_VIEW.type }
                // Comparator codes follow the same pairs as getSortViewType: 0 for create-time
                // ascending, 1 for descending, 2 otherwise.
                val sortedItems = if (sortType == MyItinerarySortForApiType.CREATE_TIME.type && sortMethod == MyItinerarySortForApiType.ASC.type) {
                    // sortedWith returns a new stable-sorted list and leaves the input untouched.
                    allListItems.sortedWith(ItineraryDataComparator(0))
                }
                else if (sortType == MyItinerarySortForApiType.CREATE_TIME.type && sortMethod == MyItinerarySortForApiType.DESC.type) {
                    allListItems.sortedWith(ItineraryDataComparator(1))
                }
                else {
                    allListItems.sortedWith(ItineraryDataComparator(2))
                }
                // 將分類集合合併後，重新組合
                // 再重新組合回主集合單位
                allHeadItems
                    .plus(sortedItems)
                    .toMutableList()
            }
        }
    }

    /**
     * After clearing, the view model no longer receives itinerary list updates.
     */
    override fun onCleared() {
        super.onCleared()
        // 清理訂閱，避免內存洩漏
        disposables.clear()
    }
}
