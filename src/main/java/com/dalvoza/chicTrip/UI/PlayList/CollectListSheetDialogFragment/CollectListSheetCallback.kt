/*
 * Receives the answers of the two sheet requests and the name typed for a new list. For the API
 * methods, owner must be the sheet's view model, while onNameEntered casts it to the sheet
 * fragment. One instance therefore serves one role, and the wrong owner throws a
 * ClassCastException. Successes hand the JSON to the view model inside its viewModelScope.
 * Failures are reported to mApiStatusListener under a request tag, with false as the second
 * argument.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment

import androidx.lifecycle.viewModelScope
import callback.CollectNameListener
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.POIInfoDialogFragmentV2
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.POIInfoDialogFragment.POIInfoDetailGAModel
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.POIInfoDialogFragment.POIInfoDialogFragmentGABuilder
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.CollectListSheetAdapter.CollectListSheetItemAdapter
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostAddPoiToCollectListRequest
import kotlinx.coroutines.launch
import org.json.JSONObject

// kind 0 handles adding a POI to collect lists, any other kind handles loading the play list list.
class CollectListSheetCallback(val owner: Any, val kind: Int) : OnApiListener<JSONObject>,
    CollectNameListener {

    override fun onApiSuccess(response: JSONObject, code: Int) {
        when (kind) {
            0 -> {
                val model = owner as CollectListSheetDialogFragmentViewModel
                // The handler runs as a coroutine in viewModelScope, so it is cancelled with the
                // view model, and this method returns before the handler finishes.
                model.viewModelScope.launch {
                    model.addPoiToCollectListOnApiSuccess(response)
                }
            }

            else -> {
                val model = owner as CollectListSheetDialogFragmentViewModel
                model.viewModelScope.launch {
                    model.getPlayListListOnApiSuccess(response)
                }
            }
        }
    }

    /**
     * The response body is not passed on; only the message and code reach the status listener, the
     * same as in onHttpError.
     */
    override fun onApiError(response: JSONObject, message: String, code: Int) {
        when (kind) {
            0 -> {
                val model = owner as CollectListSheetDialogFragmentViewModel
                model.mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        "POST_ADD_POI_PLAYLIST",
                        false,
                        message,
                        code
                    )
                )
            }

            else -> {
                val model = owner as CollectListSheetDialogFragmentViewModel
                model.mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        "GET_PLAYLIST_LIST", false, message, code
                    )
                )
            }
        }

    }

    override fun onHttpError(message: String, code: Int) {
        when (kind) {
            0 -> {
                val model = owner as CollectListSheetDialogFragmentViewModel
                model.mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        "POST_ADD_POI_PLAYLIST",
                        false,
                        message,
                        code
                    )
                )
            }

            else -> {
                val model = owner as CollectListSheetDialogFragmentViewModel
                model.mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        "GET_PLAYLIST_LIST", false, message, code
                    )
                )
            }
        }
    }

    /**
     * Reads the current checks from the item adapter and posts the add request with the entered
     * name as its last argument.
     */
    override fun onNameEntered(name: String) {

        val sheet = owner as CollectListSheetDialogFragment
        // The topmost fragment in the activity's manager decides whether the analytics event is
        // sent. This check runs before the empty-name test, so an empty name still sends the
        // event.
        val fragment =
            sheet.requireActivity().supportFragmentManager.fragments.lastOrNull()
        // The POI page (V2) has no create-list event of its own; the event carries no POI fields,
        // so a builder on an empty model sends the same poi_detail_createFavList.
        if (fragment is POIInfoDialogFragmentV2) {
            POIInfoDialogFragmentGABuilder(POIInfoDetailGAModel()).onPOIDetailCreateFavList()
        }
        // An empty name ends here without any request.
        if (name.isEmpty()) return
        // Index 1 of the concat adapter holds the collect list items.
        val ids = sheet.mConcatAdapter.adapters[1]

        // If the adapter at that index is of any other type, no request is sent.
        if (ids is CollectListSheetItemAdapter) {

            val allSelectIds = ids.getAllItemIds()
            val selectedIds = ids.getCheckedItemIds()
            // The request gets the checked ids, a one-element list holding the view model's
            // keyword, and every listed id, in that order.
            val maintainSelectIds = arrayListOf(sheet.viewModel.keyword)

            selectedIds.toString()
            allSelectIds.toString()
            CollectListSheetApiHelper.callAddPoiToCollectList(
                sheet.viewModel,
                PostAddPoiToCollectListRequest(
                    selectedIds,
                    maintainSelectIds,
                    allSelectIds,
                    name
                )
            )
        }
    }
}
