/*
 * Routes results for the POI info screen back to their owner. For API calls, owner is cast to
 * POIInfoViewModel: successes run the matching handler in a coroutine on viewModelScope, and
 * failures go to mApiStatusListener as an ApiMessageModel with success false and the API's tag.
 * For collect list changes, owner is cast to POIInfoDialogFragment, which updates the favorite
 * state in both the view model and the adapter, shows a snackbar and logs an analytics event. A
 * wrong owner type for a call throws ClassCastException.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.AddPOIToCollectListCallback
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.Factory.AddPOIToCollectListAPIOptionStateEnum
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import kotlinx.coroutines.launch
import org.json.JSONObject

// API results: callbackType 0 = pickup/return time, 1 = POI detail, other = media like (owner is the view model).
// Collect list results use owner as the POIInfoDialogFragment.
class POIInfoDialogCallback(val owner: Any, val callbackType: Int): OnApiListener<JSONObject>, AddPOIToCollectListCallback {

    /**
     * Launching in viewModelScope ties the handler to the view model's life, so it is cancelled
     * once the view model is cleared.
     */
    override fun onApiSuccess(data: JSONObject, code: Int) {
        when (callbackType) {
            0 -> (owner as POIInfoViewModel).viewModelScope.launch { owner.onPickupTimeApiSuccess(data) }
            1 -> (owner as POIInfoViewModel).viewModelScope.launch { owner.onPoiDetailApiSuccess(data) }
            else -> (owner as POIInfoViewModel).viewModelScope.launch { owner.onMediaLikeApiSuccess() }
        }
    }

    /**
     * Unlike onHttpError, the response body is passed along as a string.
     */
    override fun onApiError(data: JSONObject, message: String, statusCode: Int) {
        when (callbackType) {
            0 -> (owner as POIInfoViewModel).mApiStatusListener.onApiStatus(ApiMessageModel("GET_PICK_UP_AND_RETURN_TIME_BY_CURRENT_TIME", false, message, statusCode, data.toString()))
            1 -> (owner as POIInfoViewModel).mApiStatusListener.onApiStatus(ApiMessageModel("GET_POI_DETAIL", false, message, statusCode, data.toString()))
            else -> (owner as POIInfoViewModel).mApiStatusListener.onApiStatus(ApiMessageModel("POST_POI_MEDIA_LIKE", false, message, statusCode, data.toString()))
        }
    }

    override fun onHttpError(message: String, statusCode: Int) {
        when (callbackType) {
            0 -> (owner as POIInfoViewModel).mApiStatusListener.onApiStatus(ApiMessageModel("GET_PICK_UP_AND_RETURN_TIME_BY_CURRENT_TIME", false, message, statusCode))
            1 -> (owner as POIInfoViewModel).mApiStatusListener.onApiStatus(ApiMessageModel("GET_POI_DETAIL", false, message, statusCode))
            else -> (owner as POIInfoViewModel).mApiStatusListener.onApiStatus(ApiMessageModel("POST_POI_MEDIA_LIKE", false, message, statusCode))
        }
    }

    override fun addPOIsToCollectList(
        optionMode: AddPOIToCollectListAPIOptionStateEnum,
        collectListNames: ArrayList<*>,
        newCollectResponses: ArrayList<*>?,
        addPOIToCollectResponseNews: ArrayList<*>?,
        addPOIsToCollectResponseNews: ArrayList<*>?,
        removePOIsFromCollectResponseNews: ArrayList<*>?,
        isFavorite: Boolean,
        favoriteCount: Int
    ) {
        // UN_CHANGE leaves the UI, the snackbar and the analytics untouched.
        if (optionMode == AddPOIToCollectListAPIOptionStateEnum.UN_CHANGE) return
        // A bare cast, so owner is smart-cast to the fragment for the rest of the method.
        owner as POIInfoDialogFragment

        // peekContent reads the event's data without consuming it, and the object is changed in
        // place, so nothing is re-posted to observers.
        owner.viewModel.infoLiveData.value?.peekContent()?.isFavorite = isFavorite
        owner.viewModel.infoLiveData.value?.peekContent()?.favoriteCount = favoriteCount.toLong()
        owner.infoAdapter?.let {
            it.infoData?.isFavorite = isFavorite
            it.infoData?.favoriteCount = favoriteCount.toLong()
            // Only position 0 is rebound to show the new favorite state and count.
            it.notifyItemChanged(0)
        }
        // An empty list skips the snackbar, but the analytics event below is still logged.
        if (collectListNames.isNotEmpty()) {
            val message: String =
                if (optionMode == AddPOIToCollectListAPIOptionStateEnum.ADD) {
                    // With 3 lists, the "%i" in the text becomes "3"; with one list, it becomes
                    // that list's name as formatted by handleSnackBarCollectListName, so element 0
                    // must be a String.
                    if (collectListNames.size > 1) {
                        owner.requireContext().getString(R.string.ktS338).replace("%i", collectListNames.size.toString())
                    } else {
                        owner.requireContext().getString(R.string.ktS339).replace(
                            "%i",
                            FunctionService.handleSnackBarCollectListName(collectListNames[0] as String)
                        )
                    }
                } else {
                    if (collectListNames.size > 1) {
                        owner.requireContext().getString(R.string.ktS340).replace("%i", collectListNames.size.toString())
                    } else {
                        owner.requireContext().getString(R.string.ktS341).replace(
                            "%i",
                            FunctionService.handleSnackBarCollectListName(collectListNames[0] as String)
                        )
                    }
                }
            owner.showMessageSnackBar(R.drawable.bg_check, message, owner.getString(R.string.ktS370), true, owner.addedCollectListSnackBarCallback())
        }
        // Any mode other than ADD is logged as a removal; UN_CHANGE has already returned.
        if (optionMode == AddPOIToCollectListAPIOptionStateEnum.ADD) {
            owner.gaBuilder?.onPOIDetailAddToFavAdd()
        } else {
            owner.gaBuilder?.onPOIDetailAddToFavRemove()
        }
    }

}
