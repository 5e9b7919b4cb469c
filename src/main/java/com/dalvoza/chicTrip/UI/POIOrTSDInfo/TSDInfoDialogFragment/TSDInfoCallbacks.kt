package com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment

import androidx.lifecycle.viewModelScope

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.DataModel.POIInfoDataObject
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.AddPOIToCollectListCallback
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.Factory.AddPOIToCollectListAPIOptionStateEnum
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel

import io.reactivex.rxjava3.functions.Predicate

import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * One listener class serves several requests, and typeCode picks the branch: 0 pickup and return
 * time, 1 POI detail, 2 TSD detail, any other value media like. viewModel is typed Any and cast at
 * each use. The API handlers cast it to TSDInfoDialogFragmentViewModel, but the collect-list
 * callback casts it to TSDInfoDialogFragment, so one instance can serve only one of these roles. A
 * mismatch fails with ClassCastException only when a callback fires.
 */
class TSDInfoCallbacks(
    private val viewModel: Any,
    private val typeCode: Int
) :
    OnApiListener<JSONObject>, Predicate<ItineraryInfoTsdDataModel>,
    AddPOIToCollectListCallback {

    /**
     * Success handlers run inside viewModelScope, so they do nothing once the view model has been
     * cleared. The response object is passed along as received.
     */
    override fun onApiSuccess(responseData: JSONObject, code: Int) {
        when (typeCode) {
            0 -> {
                val result = responseData
                (viewModel as TSDInfoDialogFragmentViewModel).viewModelScope.launch {
                    (viewModel as TSDInfoDialogFragmentViewModel).updatePickupAndReturnTime(result)
                }
            }

            1 -> {
                val result = responseData
                (viewModel as TSDInfoDialogFragmentViewModel).viewModelScope.launch {
                    (viewModel as TSDInfoDialogFragmentViewModel).updatePoiDetail(result)
                }
            }

            2 -> {
                val result = responseData
                (viewModel as TSDInfoDialogFragmentViewModel).viewModelScope.launch {
                    (viewModel as TSDInfoDialogFragmentViewModel).updateTsdDetail(result)
                }
            }

            else -> {
                (viewModel as TSDInfoDialogFragmentViewModel).viewModelScope.launch {
                    (viewModel as TSDInfoDialogFragmentViewModel).notifyPoiMediaLike()
                }
            }
        }

    }

    /**
     * Errors are not thrown. Each one is published on _ApiMessageModel, tagged with the endpoint
     * that matches typeCode and carrying the error body as text, so subscribers can tell the
     * requests apart.
     */
    override fun onApiError(errorData: JSONObject, message: String, code: Int) {
        when (typeCode) {
            0 -> {
                (viewModel as TSDInfoDialogFragmentViewModel)._ApiMessageModel.onNext(
                    ApiMessageModel(
                        ApiUrlData.GET_PICK_UP_AND_RETURN_TIME_BY_CURRENT_TIME,
                        false,
                        message,
                        code,
                        errorData.toString(),
                    )
                )
            }
            1 -> {
                (viewModel as TSDInfoDialogFragmentViewModel)._ApiMessageModel.onNext(
                    ApiMessageModel(
                        ApiUrlData.GET_POI_DETAIL,
                        false,
                        message,
                        code,
                        errorData.toString(),
                    )
                )
            }
            2 -> {
                (viewModel as TSDInfoDialogFragmentViewModel)._ApiMessageModel.onNext(
                    ApiMessageModel(
                        ApiUrlData.GET_TSD_DETAIL,
                        false,
                        message,
                        code,
                        errorData.toString(),
                    )
                )
            }
            else -> {
                (viewModel as TSDInfoDialogFragmentViewModel)._ApiMessageModel.onNext(
                    ApiMessageModel(
                        ApiUrlData.POST_POI_MEDIA_LIKE,
                        false,
                        message,
                        code,
                        errorData.toString(),
                    )
                )
            }
        }

    }

    /**
     * This uses the same typeCode-to-endpoint mapping as onApiError. No error body is available
     * here, so the model is built without the text argument.
     */
    override fun onHttpError(message: String, code: Int) {
        when (typeCode) {
            0 -> {
                (viewModel as TSDInfoDialogFragmentViewModel)._ApiMessageModel.onNext(
                    ApiMessageModel(
                        ApiUrlData.GET_PICK_UP_AND_RETURN_TIME_BY_CURRENT_TIME,
                        false,
                        message,
                        code,
                    )
                )
            }
            1 -> {
                (viewModel as TSDInfoDialogFragmentViewModel)._ApiMessageModel.onNext(
                    ApiMessageModel(
                        ApiUrlData.GET_POI_DETAIL,
                        false,
                        message,
                        code,
                    )
                )
            }
            2 -> {
                (viewModel as TSDInfoDialogFragmentViewModel)._ApiMessageModel.onNext(
                    ApiMessageModel(
                        ApiUrlData.GET_TSD_DETAIL,
                        false,
                        message,
                        code,
                    )
                )
            }
            else -> {
                (viewModel as TSDInfoDialogFragmentViewModel)._ApiMessageModel.onNext(
                    ApiMessageModel(
                        ApiUrlData.POST_POI_MEDIA_LIKE,
                        false,
                        message,
                        code,
                    )
                )
            }
        }

    }

    /**
     * This predicate keeps itinerary entries whose tsdId equals the view model's tsdTitle.
     */
    override fun test(t: ItineraryInfoTsdDataModel): Boolean {
        return t.tsdId == (viewModel as TSDInfoDialogFragmentViewModel).tsdTitle
    }

    override fun addPOIsToCollectList(
        option: AddPOIToCollectListAPIOptionStateEnum,
        listNames: java.util.ArrayList<*>,
        responseData: ArrayList<*>?,
        initCollectList: java.util.ArrayList<*>?,
        addCollectList: java.util.ArrayList<*>?,
        removeCollectList: java.util.ArrayList<*>?,
        isCollected: Boolean,
        poiCollectCount: Int,
    ) {
        // UN_CHANGE means nothing was added or removed. In that case nothing is updated, no
        // snackbar is shown and the callback is not invoked.
        when (option) {
            AddPOIToCollectListAPIOptionStateEnum.UN_CHANGE -> {
                // nothing changed, nothing to update
            }

            else -> {
                // Both peekContent reads change the same cached object in place. No new LiveData
                // value is posted, so observers are not notified, which is why the adapter row is
                // patched separately below.
                with(viewModel as TSDInfoDialogFragment)
                {
                    (viewModel.poiInfoLiveData.value?.peekContent() as POIInfoDataObject?)?.let { result ->
                        result.favorite = isCollected
                    }
                    (viewModel.poiInfoLiveData.value?.peekContent() as POIInfoDataObject?)?.let { result ->
                        result.favoriteCount = poiCollectCount.toLong()
                    }
                    // Only position 0 is rebound, so the favorite data must live in the first
                    // item.
                    this.infoAdapter?.let {
                        it.infoData?.favorite = isCollected
                        it.infoData?.favoriteCount = poiCollectCount
                        it.notifyItemChanged(0)
                    }

                    // An empty listNames skips the snackbar, but the callback below still runs.
                    if (listNames.isNotEmpty()) {
                        // UN_CHANGE is already handled above, so any option other than ADD is
                        // treated as a removal here.
                        val snackBarText = when (option) {
                            AddPOIToCollectListAPIOptionStateEnum.ADD -> {
                                // With several lists, the literal "%i" in the text is replaced by
                                // the count: 3 lists gives "3". With exactly one list, it is
                                // replaced by that list's name after
                                // handleSnackBarCollectListName.
                                if (listNames.size > 1) {
                                    this.requireContext()
                                        .getString(R.string.snackBar_add_POI_to_collect_list_to_multiple_success)
                                        .replace("%i", listNames.size.toString())
                                } else {
                                    val listName =
                                        FunctionService.handleSnackBarCollectListName(listNames[0] as String)
                                    this.requireContext()
                                        .getString(R.string.snackBar_add_POI_to_single_collect_list_success)
                                        .replace("%i", listName)
                                }
                            }
                            else -> {
                                if (listNames.size > 1) {
                                    this.requireContext()
                                        .getString(R.string.snackBar_remove_POI_collect_list_from_multiple_success)
                                        .replace("%i", listNames.size.toString())
                                } else {
                                    val listName =
                                        FunctionService.handleSnackBarCollectListName(listNames[0] as String)
                                    this.requireContext()
                                        .getString(R.string.snackBar_remove_POI_from_collect_list_success)
                                        .replace("%i", listName)
                                }
                            }
                        }

                        this.showMessageSnackBar(
                            R.drawable.heart_42x42_full,
                            snackBarText,
                            this.getString(R.string.snackBar_appear_favorite_list_collect_list_noli_pro),
                            true,
                            addedCollectListSnackBarAction(this)
                        )
                    }

                    // responseData is forwarded exactly as given and may be null.
                    if (this.callback != null)
                        this.callback!!(responseData)
                }
            }
        }

    }
}
