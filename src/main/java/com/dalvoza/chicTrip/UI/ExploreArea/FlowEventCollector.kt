/*
 * Turns the outcome of one API request into events for the explore-area view model, with caseIndex
 * choosing which request it stands for. Both error callbacks push a failed ApiMessageModel onto
 * the view model's _ApiMessageModel under a key fixed by caseIndex. A success launches the
 * matching handler in viewModelScope. The callbacks cast owner to
 * ExploreAreaDialogFragmentViewModel and test casts it to ExploreAreaDialogFragment, so each use
 * needs an owner of that type or the cast throws ClassCastException.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import io.reactivex.rxjava3.functions.Predicate
import kotlinx.coroutines.launch
import org.json.JSONObject

//caseIndex 決定對應的 API 與回傳訊息的 key
class FlowEventCollector (
    private val owner: Any,
    private val caseIndex: Int
) : OnApiListener<JSONObject>, Predicate<ApiMessageModel> {


    //發生錯誤
    override fun onApiError(data: JSONObject, message: String, code: Int) {
        // Indexes 0 to 4 each map to one key. Any other value, negative or larger, falls to else
        // and gets the SEARCH_VIEW_POST_EXPERT_TOUR_TOUR_GUIDE key. The data argument is not used:
        // only message and code are passed on, with a false flag.
        when (caseIndex) {
            0 ->
                (owner as ExploreAreaDialogFragmentViewModel)._ApiMessageModel.onNext(
                    ApiMessageModel("POST_EXPERT_TOUR_HIGHLIGHT", false, message, code)
                )
            1 ->
                (owner as ExploreAreaDialogFragmentViewModel)._ApiMessageModel.onNext(
                    ApiMessageModel("POST_EXPERT_TOUR_TOUR_GUIDE_OPTION", false, message, code)
                )
            2 ->
                (owner as ExploreAreaDialogFragmentViewModel)._ApiMessageModel.onNext(
                    ApiMessageModel("POST_PLAYLIST_EXPERT_ATTRACTION_LIST", false, message, code)
                )
            3 ->
                (owner as ExploreAreaDialogFragmentViewModel)._ApiMessageModel.onNext(
                    ApiMessageModel("POST_EXPERT_TOUR_TOUR_GUIDE", false, message, code)
                )
            4 ->
                (owner as ExploreAreaDialogFragmentViewModel)._ApiMessageModel.onNext(
                    ApiMessageModel(
                        "SEARCH_VIEW_POST_PLAYLIST_EXPERT_ATTRACTION_LIST",
                        false,
                        message,
                        code
                    )
                )
            else ->
                (owner as ExploreAreaDialogFragmentViewModel)._ApiMessageModel.onNext(
                    ApiMessageModel("SEARCH_VIEW_POST_EXPERT_TOUR_TOUR_GUIDE", false, message, code)
                )
        }
    }


    //接收資料
    override fun onApiSuccess(data: JSONObject, code: Int) {
        (owner as ExploreAreaDialogFragmentViewModel).run {
            // Each handler runs in its own coroutine tied to viewModelScope, so it is cancelled
            // when the view model is cleared, and this method returns before the handler finishes.
            // The mapping matches the error keys. For example, caseIndex 3 runs
            // onExpertTourItinerarySuccess here and reports POST_EXPERT_TOUR_TOUR_GUIDE on
            // failure.
            when (caseIndex) {
                0 ->
                    viewModelScope.launch {
                        onExpertTourHighlightSuccess(data)
                    }
                1 ->
                    viewModelScope.launch {
                        onExpertTourTourGuideOptionSuccess(data)
                    }
                2 ->
                    viewModelScope.launch {
                        onPlaylistExpertAttractionListSuccess(data)
                    }
                3 ->
                    viewModelScope.launch {
                        onExpertTourItinerarySuccess(data)
                    }
                4 ->
                    viewModelScope.launch {
                        onSearchPlaylistExpertAttractionListSuccess(data)
                    }
                else ->
                    viewModelScope.launch {
                        onSearchExpertTourItinerarySuccess(data)
                    }
            }
        }
    }


    //HTTP 發生錯誤
    override fun onHttpError(message: String, code: Int) {
        // Uses the same key as onApiError for each caseIndex, so a listener sees HTTP and API
        // failures of one request under one key and can tell them apart only by message and code.
        when (caseIndex) {
            0 -> (owner as ExploreAreaDialogFragmentViewModel)._ApiMessageModel.onNext(
                ApiMessageModel("POST_EXPERT_TOUR_HIGHLIGHT", false, message, code))
            1 -> (owner as ExploreAreaDialogFragmentViewModel)._ApiMessageModel.onNext(
                ApiMessageModel("POST_EXPERT_TOUR_TOUR_GUIDE_OPTION", false, message, code))
            2 -> (owner as ExploreAreaDialogFragmentViewModel)._ApiMessageModel.onNext(
                ApiMessageModel("POST_PLAYLIST_EXPERT_ATTRACTION_LIST", false, message, code))
            3 -> (owner as ExploreAreaDialogFragmentViewModel)._ApiMessageModel.onNext(
                ApiMessageModel("POST_EXPERT_TOUR_TOUR_GUIDE", false, message, code))
            4 -> (owner as ExploreAreaDialogFragmentViewModel)._ApiMessageModel.onNext(
                ApiMessageModel("SEARCH_VIEW_POST_PLAYLIST_EXPERT_ATTRACTION_LIST", false, message, code))
            else -> (owner as ExploreAreaDialogFragmentViewModel)._ApiMessageModel.onNext(
                ApiMessageModel("SEARCH_VIEW_POST_EXPERT_TOUR_TOUR_GUIDE", false, message, code))
        }
    }


    /**
     * Ignores the message and answers only whether the owner fragment is currently added. As an
     * RxJava Predicate, it can let messages through only while that holds.
     */
    override fun test(t: ApiMessageModel): Boolean {
        return (owner as ExploreAreaDialogFragment).isAdded
    }


}
