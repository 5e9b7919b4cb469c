/*
 * Connects API results to the custom POI screen. The owner is cast to CustomPoiViewModel for API
 * results and to CustomPoiDialogFragment for the collect-list callback, so each instance must be
 * built with the owner type its path expects. For API results, mode picks which result handler
 * runs and which tag is used in error reports. Success handlers run as coroutines in
 * viewModelScope, so they are cancelled once the view model is cleared.
 */
package com.dalvoza.chicTrip.UI.CustomPoi

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.AddPOIToCollectListCallback
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.Factory.AddPOIToCollectListAPIOptionStateEnum
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit
import kotlinx.coroutines.launch
import org.json.JSONObject

class CustomPoiApiCallback(private val owner: Any, private val mode: Int) : OnApiListener<JSONObject>,
    AddPOIToCollectListCallback {
    /**
     * Mode 0 handles the classification list, mode 1 an uploaded image and any other value an
     * uploaded video. Each result is handed to its handler inside a new coroutine.
     */
    override fun onApiSuccess(data: JSONObject, action: Int) {
        when (mode) {
            0 -> {
                // The cast throws ClassCastException if the owner is not a CustomPoiViewModel.
                val viewModel = owner as CustomPoiViewModel
                viewModel.viewModelScope.launch {
                    onCustomPoiClassificationsSuccess(viewModel, data)
                }
            }
            1 -> {
                val viewModel = owner as CustomPoiViewModel
                viewModel.viewModelScope.launch {
                    onPostCustomPoiImageSuccess(viewModel, data)
                }
            }
            else -> {
                val viewModel = owner as CustomPoiViewModel
                viewModel.viewModelScope.launch {
                    onPostCustomPoiVideoSuccess(viewModel, data)
                }
            }
        }
    }

    /**
     * API-level failures still carry a JSON body, which is passed on as a string so listeners can
     * inspect what the server returned.
     */
    override fun onApiError(data: JSONObject, message: String, action: Int) {
        val viewModel = owner as CustomPoiViewModel
        when (mode) {
            0 -> {
                viewModel.mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        "GET_CUSTOM_POI_CLASSIFICATIONS",
                        false,
                        message,
                        action,
                        data.toString()
                    )
                )
            }
            // Image and video uploads both report under "POST_CUSTOM_POI", so listeners cannot
            // tell them apart by tag alone.
            1 -> {
                viewModel.mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        "POST_CUSTOM_POI",
                        false,
                        message,
                        action,
                        data.toString()
                    )
                )
            }
            else -> {
                viewModel.mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        "POST_CUSTOM_POI",
                        false,
                        message,
                        action,
                        data.toString()
                    )
                )
            }
        }
    }

    /**
     * Transport failures have no response body, so the status model is built from just the message
     * and action.
     */
    override fun onHttpError(message: String, action: Int) {
        when (mode) {
            0 -> {
                (owner as CustomPoiViewModel).mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        "GET_CUSTOM_POI_CLASSIFICATIONS",
                        false,
                        message, action
                    )
                )
            }
            1 -> {
                (owner as CustomPoiViewModel).mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        "POST_CUSTOM_POI",
                        false,
                        message, action
                    )
                )
            }
            else -> {
                (owner as CustomPoiViewModel).mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        "POST_CUSTOM_POI",
                        false,
                        message, action
                    )
                )
            }
        }
    }

    /**
     * Of all the parameters, only collectListIds is read. The owner must be the
     * CustomPoiDialogFragment on this path.
     */
    override fun addPOIsToCollectList(
        optionMode: AddPOIToCollectListAPIOptionStateEnum,
        collectListNames: ArrayList<*>,
        collectListIds: ArrayList<*>?,
        mPoiNames: ArrayList<*>?,
        mPoiIds: ArrayList<*>?,
        mMediaIds: ArrayList<*>?,
        isItinerary: Boolean,
        activeCollectListId: Int
    ) {
        val fragment = owner as CustomPoiDialogFragment
        // The waiting dialog is closed before the event is posted, so subscribers never see it
        // still showing.
        fragment.dismissWaitDialog()
        // Announces the new POI from the view model's current values. Each list ID is turned into
        // a string, so [12, 34] becomes ["12", "34"].
        FlowEventBusUnit.post(
            CustomPoiDoneEvent(
                poiId = fragment.viewModel.poiId,
                poiName = fragment.viewModel.poiName,
                latitude = fragment.viewModel.latitude,
                longitude = fragment.viewModel.longitude,
                coverMediaId = fragment.viewModel.coverId,
                isAddItinerary = false,
                isItineraryWithIn = fragment.requireArguments()
                    .getBoolean("isItineraryWithIn"),
                collectListIds = collectListIds!!.map { it.toString() }
            )
        )
        // The dialog is dismissed only after the event has been posted, while the fragment's view
        // model and arguments are still readable.
        fragment.dismissDialogFragment()
    }
}
