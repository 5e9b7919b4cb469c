/*
 * Handles clicks on the ride-hailing screen with one listener class whose behaviour is picked by
 * the callbackFunType number given at construction. Branch 0 checks the phone number and the trip
 * request, then asks the server for a polling job. Branches 2 and 3 recentre the map on a marker,
 * 4 clears the phone field, 5 closes the dialog, and 6 handles the locate button. Branches 7 and 8
 * open destination search from an address text view, while 1 and any unknown value show the
 * LorleNex dialog. Every branch reads or writes state owned by the fragment (binding, viewModel,
 * markers, mapFragment), so those must exist before a click arrives.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideHailingServiceFragment

import com.dalvoza.chicTrip.UI.RideHailing.rideservice.RideHailingServiceFragment.showSearchDestination
import com.dalvoza.chicTrip.UI.RideHailing.rideservice.RideHailingServiceFragment.showOptionAlert
import com.dalvoza.chicTrip.UI.RideHailing.rideservice.RideHailingServiceFragment.showLorleNexDialog
import com.dalvoza.chicTrip.UI.RideHailing.rideservice.RideHailingServiceFragment.moveMapCamera
import com.dalvoza.chicTrip.UI.RideHailing.rideservice.RideHailingServiceFragment.RideHailingServiceFragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textview.MaterialTextView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.SearchDestinationFragment.SearchDestinationFragmentViewTypeEnum
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ValidatorRegex.ValidatorRegex
import kotlinx.coroutines.launch

/**
 * callbackFunType selects the branch in onClick. Any value other than 0 to 8 falls into the else
 * branch and shows the same dialog as 1, so a wrong code raises no error.
 */
class BooleanCallback(
    private val fragment: RideHailingServiceFragment,
    private val callbackFunType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (callbackFunType) {
            /** 確認電話(取消鍵盤 + 送出叫車輪詢) */
            0 -> {
                val phoneNumber = fragment.binding.phoneNumberEditText.text?.trim().toString()
                // isNum drives both the error styling and whether the order goes ahead. An empty
                // field never gets error styling, because both the label and the background also
                // require a non-empty string.
                val isNum = ValidatorRegex.isTaiwanPhoneValid(phoneNumber)
                // 設定錯誤訊息顯示
                val phoneNumberStr = fragment.binding.phoneNumberEditText.text?.trim().toString()
                fragment.binding.phoneNumberErrorView.visibility = if (!isNum && phoneNumberStr.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // 設定錯誤背景顯示
                fragment.binding.phoneNumberEditText.setBackgroundResource(
                    if (!isNum && phoneNumberStr.isNotEmpty()) {
                        R.drawable.shape_rounded_rectangle_g_light_stroke_r_background
                    } else {
                        R.drawable.shape_rounded_rectangle_g_light_background
                    })
                // When the number fails validation, only the styling above changes; no message is
                // shown and nothing is sent.
                if (isNum) {
                    // 經緯度、鄉鎮市區、路名路號皆有資料才繼續
                    val isLatLngValid = fragment.viewModel.postYOXIConfirmTripRequest.run {
                        // The boarding coordinates and address and the destination coordinates
                        // are checked here.
                        lat != null && lng != null && city.isNotEmpty() && town.isNotEmpty() && addr.isNotEmpty() &&
                            destLat != null && destLng != null
                    }
                    // 獲取到上車位置、下車位置的經緯度
                    if (isLatLngValid) {
                        // 取消鍵盤
                        fragment.lifecycleScope.launch {  fragment.runCancelKeyBoard() }
                        // 若上車位置與下車位置相同,不可訂單
                        if (fragment.viewModel.postYOXIConfirmTripRequest.lat == fragment.viewModel.postYOXIConfirmTripRequest.destLat &&
                            fragment.viewModel.postYOXIConfirmTripRequest.lng == fragment.viewModel.postYOXIConfirmTripRequest.destLng) {
                            // Reached only when both lat and lng equal destLat and destLng
                            // exactly, so two points a tiny distance apart still pass the check.
                            // The keyboard-hiding coroutine has already been launched before this
                            // return.
                            val message = fragment.requireContext().getString(R.string.sampleSameForBoardingAndDropOffLocations)
                            fragment.showMessageSnackBar(R.drawable.shape_snackbar_warn_background, message)
                            // Returning here leaves onClick entirely, so no phone number is stored
                            // and no request is made.
                            return
                        }
                        // The validated number is stored on the viewModel's request object, which
                        // the listener below can reach through the viewModel it is given.
                        val phoneNumber = fragment.binding.phoneNumberEditText.text?.trim().toString()
                        fragment.viewModel.postYOXIConfirmTripRequest.riderPhone = phoneNumber
                        // 取得 YOXI 輪詢任務
                        val viewModel = fragment.viewModel
                        // The wait dialog is shown before the request starts, and nothing in this
                        // branch dismisses it.
                        fragment.showWaitDialog()
                        val call = AppClientManager.retrofit.create(ApiRepositories::class.java).getYOXIPollingJob()
                        // The call comes from the shared Retrofit client, and its outcome goes to
                        // RideHailingApiListener with the viewModel and 0, so the response is
                        // handled there and not in this class.
                        ApiService().httpResponseData(call, RideHailingApiListener(viewModel, 0))
                    }
                }
            }

            /** 示範下訂(顯示示範訂單Dialog) */
            1 ->
                showLorleNexDialog(fragment)

            /** 按鈕點擊上車站牌在Google Map顯示 */
            2 -> {
                // Does nothing when startMarker is null; otherwise it recentres on the marker's
                // position at the map's current zoom level.
                fragment.startMarker?.also {
                    val latLng = it.position
                    fragment.mapFragment.setMapFocusCamera(latLng, fragment.mapFragment.getMapZoomLevel(), true)
                }
            }

            /** 按鈕點擊目的站牌在Google Map顯示 */
            3 -> {
                // Same as branch 2, but uses endMarker.
                fragment.endMarker?.also {
                    val latLng = it.position
                    fragment.mapFragment.setMapFocusCamera(latLng, fragment.mapFragment.getMapZoomLevel(), true)
                }
            }

            /** phone number X 按鈕(刪除鍵盤編輯的電話號碼) */
            4 -> {
                fragment.binding.phoneNumberEditText.setText("")
                val numberWidth = fragment.binding.phoneNumberEditText.text?.trim().toString()

                // Clearing the text also puts back the hidden error label and the normal
                // background, matching what branch 0 does for an empty field.
                fragment.binding.phoneNumberErrorView.visibility = View.GONE
                fragment.binding.phoneNumberEditText.setBackgroundResource(R.drawable.shape_rounded_rectangle_g_light_background)
            }

            /** 關閉當前Dialog界面 */
            5 ->
                fragment.dismissDialogFragment()

            /** 定位按鈕：有權限則移至目前位置，否則提示開啟權限 */
            6 ->
                when {
                    // With location permission, it turns on the map's my-location layer and moves
                    // the camera to viewModel.currentLocationInfo. Without permission, it shows
                    // showOptionAlert and leaves the camera where it is.
                    fragment.permissionRequester.checkSelfPermissions(fragment.locationPermissions) -> {
                        // 設定地圖為啟用定位數據，並且移動攝影機到目前位置
                        fragment.mapFragment.isMyLocationEnabled(true)
                        moveMapCamera(fragment, animate = true, latLng = fragment.viewModel.currentLocationInfo)
                    }
                    else -> showOptionAlert(fragment)
                }

            /** 上下車地點文字點擊，開啟搜尋目的地畫面 */
            7 -> {
                // The cast assumes this listener is attached only to MaterialTextView views; any
                // other view type throws ClassCastException.
                val view = v as MaterialTextView
                var poiGa = view.text.trim().toString()
                // The lastSearch placeholder becomes an empty query, so search does not open
                // prefilled with it. A view showing that placeholder passes "", while a real
                // address passes its trimmed text.
                if (poiGa == fragment.requireContext().getString(R.string.lastSearch)) {
                    poiGa = ""
                }
                // Only startAddressTextView opens boarding-point search; any other id opens
                // drop-off search.
                when (view.id) {
                    R.id.startAddressTextView ->
                        showSearchDestination(
                            fragment,
                            SearchDestinationFragmentViewTypeEnum.BOARDING_POINT,
                            poiGa
                        )
                    else ->
                        showSearchDestination(
                            fragment,
                            SearchDestinationFragmentViewTypeEnum.DROP_OFF_POINT,
                            poiGa
                        )
                }
            }

            /** 上下車地點文字點擊，開啟搜尋目的地畫面 */
            8 -> {
                val view = v as MaterialTextView
                var poiGa = view.text.trim().toString()
                // Identical to branch 7, except that the planStartAndEndPoints placeholder is the
                // text that gets blanked.
                if (poiGa == fragment.requireContext().getString(R.string.planStartAndEndPoints)) {
                    poiGa = ""
                }
                when (view.id) {
                    R.id.startAddressTextView ->
                        showSearchDestination(
                            fragment,
                            SearchDestinationFragmentViewTypeEnum.BOARDING_POINT,
                            poiGa
                        )
                    else ->
                        showSearchDestination(
                            fragment,
                            SearchDestinationFragmentViewTypeEnum.DROP_OFF_POINT,
                            poiGa
                        )
                }
            }

            /** 預設 */
            else -> showLorleNexDialog(fragment)
        }
    }


}
