/*
 * Applies the member settings response to the itinerary list header. On the IO dispatcher it reads
 * the travel-schedule sort column and order from "data", saves them through MyProfileDao, maps
 * their pair to a sort label resource id and pushes that id into the header model's _sortTextId
 * subject. When that block has returned, it emits a success message for
 * GET_MEMBER_CENTER_MEMBER_SETTINGS, so the label update comes before the success signal.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryListFragment

import app.itinerary.ItineraryListHeaderModel
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.DataBase.Table.MyProfile.MyProfileDao
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.MyItinerarySortDialogFragment.MyItinerarySortForApiType
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.MyItinerarySortDialogFragment.MyItinerarySortForViewType
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun ItineraryListFragmentViewModel.handleMemberCenterSettingSuccess(responseData: JSONObject) {
    return withContext(Dispatchers.IO) {
        JsonObjectService.getJsonObject(responseData, "data").let { data ->
            val sortColumn = JsonObjectService.getString(data, "travelScheduleSortColumn")
            val sortOrder = JsonObjectService.getString(data, "travelScheduleSortOrder")

            // Column and order are stored as the server keeps them (as MyItineraryFragment does).
            MyProfileDao(mRealm).updateMemberMyTravelSort(sortColumn, sortOrder)

            // 透過 itineraryListHeaderModel.value 取出實際物件，再發射資料
            val currentHeaderModel = mItineraryListHeaderModel.value as ItineraryListHeaderModel

            // 決定最終的排序字串
            val fullSortType = "${sortColumn}_${sortOrder}"

            // 根據排序字串，呼叫 ViewModel 中的輔助函式來取得正確的 Label Resource ID
            val finalLabelResId = when (fullSortType) {
                // The joined "column_order" string is compared with the view-type strings. The
                // label is then looked up with the API-type value of the matching direction.
                MyItinerarySortForViewType.CREATE_TIME_DSEC.type -> getSortLabelResId(MyItinerarySortForApiType.DESC.type)
                // Any other pair falls through to the UPDATE_TIME label, including update-time
                // sorting and any value the server sends that is not expected.
                MyItinerarySortForViewType.CREATE_TIME_ASC.type -> getSortLabelResId(MyItinerarySortForApiType.ASC.type)
                else -> getSortLabelResId(MyItinerarySortForApiType.UPDATE_TIME.type)
            }

            // 將最終確定的 ID 賦值給 Header Model 的 sortTextIdSubject
            currentHeaderModel._sortTextId.onNext(finalLabelResId)
        }
    }.let {
        _ApiMessageModel.onNext(ApiMessageModel(ApiUrlData.GET_MEMBER_CENTER_MEMBER_SETTINGS, true, ""))
    }
}
