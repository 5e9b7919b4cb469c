/*
 * Holds the sort choice, state flows and request calls behind the itinerary list screen. The sort
 * is stored as a field and direction pair through MyProfileDao. updateSortType writes that pair,
 * and getSortViewType reads it back as a view type. sortItineraries and
 * callGetMyAndCollaborationAPI re-read the stored pair on every call, so a new choice applies from
 * the next sort or list request. Subscriptions added to disposables are released in onCleared.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryListFragment

import app.itinerary.ItineraryListHeaderModel

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.DataBase.Table.MyProfile.MyProfileDao
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.MyItinerarySortDialogFragment.MyItinerarySortForApiType
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.MyItinerarySortDialogFragment.MyItinerarySortForViewType

import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryDataModel

import io.reactivex.rxjava3.disposables.CompositeDisposable

import kotlinx.coroutines.flow.MutableStateFlow

class ItineraryListFragmentViewModel : BaseViewModel() {

        /**
         * Maps a stored API sort value to a label resource. Any value other than DESC or ASC,
         * including the update-time value, gets the update-time label.
         */
        fun getSortLabelResId(sortType: String): Int {
            return when (sortType) {
                MyItinerarySortForApiType.DESC.type -> R.string.MyItinerarySort_CreateDsec
                MyItinerarySortForApiType.ASC.type -> R.string.MyItinerarySort_CreateAsc
                else -> R.string.MyItinerarySort_UpdateTiming
            }
        }

    /** ---------------------- Api Variable Data --------------------------- */
    val disposables = CompositeDisposable()
    /**
     * Starts at 0f until something writes a progress value.
     */
    val progressState = MutableStateFlow(0f)
    val adState: MutableStateFlow<List<ItineraryDataModel>> = AdPopupWindowUtils.newListStateFlow()
    /** ---------------------- Api Variable Data --------------------------- */

    /** ---------------------- UI Variable Data --------------------------- */
    val mItineraryListHeaderModel = lazy {
        ItineraryListHeaderModel()
    }
    val viewModeState = MutableStateFlow(0)
    /** ---------------------- UI Variable Data --------------------------- */

    /** ---------------------- Fun --------------------------- */
    fun getSortViewType(): String {
        // Only the direction part decides the result. Example: updateSortType(CREATE_TIME_ASC)
        // stores (CREATE_TIME, ASC), so this returns CREATE_TIME_ASC. The update-time pair matches
        // neither branch and falls through to UPDATE_TIME.
        val (sortField, sortValue) = queryMemberMyTravelSort()
        return when (sortValue) {
            MyItinerarySortForApiType.ASC.type -> {
                MyItinerarySortForViewType.CREATE_TIME_ASC.type
            }
            MyItinerarySortForApiType.DESC.type -> {
                MyItinerarySortForViewType.CREATE_TIME_DSEC.type
            }
            else -> {
                MyItinerarySortForViewType.UPDATE_TIME.type
            }
        }
    }

    /**
     * Re-reads the stored sort on each call and passes mode 0, 1 or 2 to
     * ItineraryListDataComparator. sortedWith returns a new, stably sorted list and leaves the
     * input unchanged.
     */
    fun <T> sortItineraries(itineraryList: List<T>): List<T> {
        return when (getSortViewType()) {
            MyItinerarySortForViewType.CREATE_TIME_ASC.type -> {
                /** 升冪排序 - 創建時間 - 由舊到新 */
                itineraryList.sortedWith(ItineraryListDataComparator(0))
            }
            MyItinerarySortForViewType.CREATE_TIME_DSEC.type -> {
                /** 降冪排序 - 創建時間 - 由新到舊 */
                itineraryList.sortedWith(ItineraryListDataComparator(1))
            }
            else -> {
                /** 依更新時間排序 */
                itineraryList.sortedWith(ItineraryListDataComparator(2))
            }
        }
    }

    /** Loads the member's settings; handleMemberCenterSettingSuccess then updates the sort label. */
    fun callGetMemberCenterSettingAPI() {
        ApiService().httpResponseData(
            AppClientManager.create(ApiRepositories::class.java).getMemberCenterSettingAPI(),
            ApiResponseCallback(this, 1)
        )
    }

    /** Loads the member's own and co-edited itineraries in the stored sort. */
    fun callGetMyAndCollaborationAPI() {
        // Both parts of the stored sort go into the request, so updateSortType must run before
        // this call for the server to return the new order.
        val (orderByColumn, sort) = queryMemberMyTravelSort()
        ApiService().httpResponseData(
            AppClientManager.create(ApiRepositories::class.java).getMyAndCollaborationAPI(orderByColumn, sort),
            ApiResponseCallback(this, 2)
        )
    }

    /** 排序類型更新 */
    fun updateSortType(type: String) {
        // A type outside the three view types writes nothing. The update-time choice stores the
        // same update-time value as both field and direction.
        when (type) {
            // 更新時間排序
            MyItinerarySortForViewType.UPDATE_TIME.type -> {
                MyProfileDao(mRealm).updateMemberMyTravelSort(
                    MyItinerarySortForApiType.UPDATE_TIME.type,
                    MyItinerarySortForApiType.UPDATE_TIME.type
                )
            }
            // 由新到舊 - 創建時間
            MyItinerarySortForViewType.CREATE_TIME_DSEC.type -> {
                MyProfileDao(mRealm).updateMemberMyTravelSort(
                    MyItinerarySortForApiType.CREATE_TIME.type,
                    MyItinerarySortForApiType.DESC.type
                )
            }
            // 由舊到新 - 創建時間
            MyItinerarySortForViewType.CREATE_TIME_ASC.type -> {
                MyProfileDao(mRealm).updateMemberMyTravelSort(
                    MyItinerarySortForApiType.CREATE_TIME.type,
                    MyItinerarySortForApiType.ASC.type
                )
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing the composite ends every subscription added to disposables; anything added
        // afterwards is disposed at once.
        this.disposables.dispose()
    }
}
