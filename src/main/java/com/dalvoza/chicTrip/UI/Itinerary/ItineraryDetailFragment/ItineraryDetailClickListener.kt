/*
 * Handles clicks on the itinerary detail screen, with the constructor's kind choosing the action:
 * locating the user, adding schedule items, toggling the route, opening or closing the add menu,
 * or moving the detail sheet. All state lives in the fragment: its view model holds routeEnabled
 * and the sheet-state subject, and its binding holds the buttons, including the add button whose
 * tag records whether the menu is open.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.Priority
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.SelectedLocation.SelectedLocationFragment
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostRecordOnClickLinkLogRequest
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ItineraryDetail.ItineraryDetailFragmentGABuilder
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel
import com.dalvoza.chicTrip.UtilService.LogService.CollectListBuryPoint.CollectListBuryPointFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ItineraryDetailClickListener(
    val fragment: ItineraryDetailFragment,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v : View?){
        when(kind){
            0-> { // 我的位置
                // Checks run in order: location services off sends the user to system settings; if
                // they are on but permission is missing, permission is requested; only with both
                // is a location fetched, and nothing here retries after the settings screen or the
                // permission prompt returns.
                if (!(fragment.requireActivity() as BaseActivity).isLocationEnabled(fragment.requireContext())) {
                    (fragment.requireActivity() as BaseActivity).goToSettingLocationServices()
                } else {
                    val hasPermission = fragment.permissionRequester.checkSelfPermissions(fragment.locationPermissions)
                    if (!hasPermission) {
                        fragment.permissionRequester.requestPermissions()
                    } else {
                        val requestPriority : Int = Priority.PRIORITY_HIGH_ACCURACY
                        // Both the fresh fix and the last known location are requested, and each
                        // success goes to its own handler; the last known one only while the fresh
                        // fix has not arrived yet.
                        AdPopupWindowUtils.requestFreshThenLastLocation(
                            fragment.fusedLocationClient, requestPriority,
                            onFresh = { CurrentLocationUpdateCallback(fragment).invoke(it) },
                            onLast = { CurrentLocationMoveCallback(fragment).invoke(it) }
                        )
                    }

                }
            }
            1 -> { //選區域加入排程
                // ensureLogin gates this branch; when it returns false nothing else happens,
                // including the analytics event.
                if (fragment.ensureLogin()) {
                    fragment.resetFloatingButtons()
                    (fragment.requireActivity() as BaseActivity).showDialogFragment(SelectedLocationFragment().apply {
                        this.onAreaSelected = EntrySelectedLocationLambda(fragment)
                        this.arguments = bundleOf()
                    }, 4100)
                    //    Google Analytics
                    ItineraryDetailFragmentGABuilder().onTSDAddPoi("選區域選擇", fragment.itineraryId)
                }
            }
            2 -> { //從地圖選擇加入排程
                if(fragment.ensureLogin()) {
                    fragment.resetFloatingButtons()
                    // The wait dialog is shown on the main thread before addTsdGps runs on the IO
                    // dispatcher; nothing in this branch dismisses it, and the coroutine is
                    // cancelled along with the fragment's lifecycle.
                    fragment.showWaitDialog()
                    fragment.lifecycleScope.launch(Dispatchers.IO) {
                        fragment.addTsdGps()
                    }
                    //    Google Analytics
                    ItineraryDetailFragmentGABuilder().onTSDAddPoi("從地圖選擇", fragment.itineraryId)
                }
            }
            3 ->{ //open detail sheet
                // Only publishes the new state to sheetViewStateSubject; whatever observes that
                // subject resizes the sheet.
                fragment.viewModel.sheetViewStateSubject.onNext(SheetViewStateEnum.FILL_VIEW)
            }
            4 ->{ //顯示路線
                // The value before the click; the message, icon, marker state and analytics label
                // below are all chosen from it, while the view model receives its negation.
                val routeEnabled = fragment.viewModel.routeEnabled
                var transMsg = ""
                val selectedTSDList : List<ItineraryInfoTsdDataModel> = with(ItineraryDataServiceExtension) {
                    fragment.viewModel.itineraryDataService.selectedDayTSDList
                }
                // True when no expanded item of viewType 0 is on the selected day; an empty list
                // also gives true.
                val totalPassed : Boolean = selectedTSDList.none {
                    it.viewType == 0 && it.isTsdExpand
                }
                //     資訊的過濾
                if(selectedTSDList.size == 0){
                    transMsg = fragment.requireContext().getString(R.string.Itinerary_Detail_Map_Optimized_Tip)
                }
                else if(routeEnabled){
                    transMsg = fragment.requireContext().getString(R.string.Itinerary_Detail_Map_Optimized_Tip_PathShop)
                }
                else if(!totalPassed){
                    transMsg = fragment.requireContext().getString(R.string.Itinerary_Detail_Map_Optimized_Tip_FailParameter)
                }
                else{
                    transMsg = fragment.requireContext().getString(R.string.Itinerary_Detail_Map_Optimized_Tip_PathPoi)
                }
                //    資訊的顯示
                fragment.showMessageSnackBar(R.drawable.ic_pop_info, transMsg)
                //     條件的過濾: 點位有內容, 且有展開的點位或路線已顯示
                if(selectedTSDList.isNotEmpty() && (!totalPassed || routeEnabled)){
                    fragment.viewModel.routeEnabled = !routeEnabled
                    // Picked from the old value: a route that was on gets the normal icon, one
                    // that was off gets the pressed icon.
                    val icRoute = if (routeEnabled) R.drawable.ic_my_route_normal else R.drawable.ic_my_route_press
                    fragment.binding.routeFloatButton.setImageResource(icRoute)
                    fragment.tsdMarkerService.setRouteState(!routeEnabled)
                }
                // Sent on every click, even when the route did not toggle; the label follows the
                // old value, the first label when the route was on.
                ItineraryDetailFragmentGABuilder().onShowRouteBtn(if(routeEnabled){"隱藏"}else {"顯示"})
            }
            5 -> { //     開關新增選單
                // The tag must already hold a Boolean before the first click; a null or
                // non-Boolean tag makes this cast throw.
                val isShow = fragment.binding.addFloatButton.tag as Boolean
                fragment.binding.addFloatButton.show()
                if (!isShow) {
                    fragment.binding.addFloatButton.setImageResource(R.drawable.ic_add_schedule_press)
                    fragment.binding.addMenuBackground.visibility = View.VISIBLE
                    fragment.binding.addMenuLayout.visibility = View.VISIBLE
                    fragment.binding.firstAddOptionButton.extend()
                    fragment.binding.secondAddOptionButton.extend()
                    fragment.binding.thirdAddOptionButton.extend()
                    fragment.binding.firstAddOptionButton.hide()
                    fragment.binding.secondAddOptionButton.hide()
                    fragment.binding.thirdAddOptionButton.hide()
                    //    點擊紀錄
                    val gaTool1 = CollectListBuryPointFactory("PLAYLIST_ENTRANCE_TRAVEL_SCHEDULE_DETAIL_ADD")
                    // Posts the link and code the factory gives for this key as a click record;
                    // kind 6 does the same with its own key.
                    fragment.viewModel.callPostRecordOnClickLineLogApi(PostRecordOnClickLinkLogRequest(gaTool1.externalLink, gaTool1.code))
                } else {
                    fragment.resetFloatingButtons()
                }
                // Stores the flipped state for the next click: false opens the menu and stores
                // true, true calls resetFloatingButtons and stores false.
                fragment.binding.addFloatButton.setTag(!isShow)
            }
            6 -> { //地圖新增收藏清單
                if(fragment.ensureLogin()){
                    fragment.resetFloatingButtons()
                    //    點擊紀錄
                    val gaTool = CollectListBuryPointFactory("PLAYLIST_ENTRANCE_TRAVEL_SCHEDULE_DETAIL_MAP")
                    fragment.viewModel.callPostRecordOnClickLineLogApi(PostRecordOnClickLinkLogRequest(gaTool.externalLink, gaTool.code))
                    fragment.showCollectListDialog("PLAYLIST_TRAVEL_SCHEDULE_DETAIL_MAP_CREATE_LIST")
                    ItineraryDetailFragmentGABuilder().onTSDAddPoi("從收藏中選擇", fragment.itineraryId)
                }
            }
            else ->{
                // Any kind outside 0 to 6 collapses the sheet and logs a map-open analytics event.
                fragment.viewModel.sheetViewStateSubject.onNext(SheetViewStateEnum.COLLAPSE_VIEW)
                //    Google Analytics
                ItineraryDetailFragmentGABuilder().onItineraryOpenMap()
            }
        }
    }

}
