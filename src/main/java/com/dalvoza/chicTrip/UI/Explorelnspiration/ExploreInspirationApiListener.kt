/*
 * Routes results of the Explore Inspiration API calls into the view model, with type choosing the
 * request: 0 exclusive tours, 1 highlights, 2 nine-grid locations, 3 search locations, 4
 * popularity ranking, 5 attraction list, and any other value is handled as the POST nine-grid
 * call. Successes for types 0 to 5 go to a matching view model handler, while failures and
 * unknown-type successes are published on _ApiMessageModel as ApiMessageModel(tag, success flag,
 * message, code). The same class also serves as an Rx Predicate gating those messages. The role
 * decides what target must be: the view model as a listener, the fragment as a predicate.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import io.reactivex.rxjava3.functions.Predicate
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Each instance serves one role, so create separate instances for listening and filtering; a wrong
 * target type fails with ClassCastException at callback time.
 */
class ExploreInspirationApiListener(private val target: Any, private val type: Int
) : OnApiListener<JSONObject>, Predicate<ApiMessageModel> {
    
    /**
     * Known types launch their handler in viewModelScope, so the work is cancelled if the view
     * model is cleared before it finishes.
     */
    override fun onApiSuccess(data: JSONObject, code: Int) {
        when (type) {
            0 -> {
                val json = data as JSONObject
                val viewModel = target as ExploreInspirationFragmentViewModel
                viewModel.viewModelScope.launch {
                    viewModel.onExpertTourExclusiveApiSuccess(json)
                }
            }
            1 -> {
                val json = data as JSONObject
                val viewModel = target as ExploreInspirationFragmentViewModel
                viewModel.viewModelScope.launch {
                    
                    viewModel.onExpertTourHighlightApiSuccess(json)
                }
            }
            2 -> {
                val json = data as JSONObject
                val viewModel = target as ExploreInspirationFragmentViewModel
                viewModel.viewModelScope.launch {
                    
                    viewModel.onExpertTourNineGridLocationApiSuccess(json)
                }
            }
            3 -> {
                val json = data as JSONObject
                val viewModel = target as ExploreInspirationFragmentViewModel
                viewModel.viewModelScope.launch {
                    
                    viewModel.onExpertTourSearchLocationApiSuccess(json)
                }
            }
            4 -> {
                val json = data as JSONObject
                val viewModel = target as ExploreInspirationFragmentViewModel
                viewModel.viewModelScope.launch {
                    
                    viewModel.onPopularityRankingApiSuccess(json)
                }
            }
            5 -> {
                val json = data as JSONObject
                val viewModel = target as ExploreInspirationFragmentViewModel
                viewModel.viewModelScope.launch {
                    
                    viewModel.onPostAttractionListApiSuccess(json)
                }
            }
            else -> {
                // Here the JSON is not parsed; the branch publishes a success message with an
                // empty text, synchronously on the calling thread and not in a coroutine.
                val json = data as JSONObject
                val apiViewModel = target as ExploreInspirationFragmentViewModel
                apiViewModel._ApiMessageModel.onNext(
                    ApiMessageModel("POST_EXPERT_TOUR_NINE_GRID_LOCATION", true, "")
                )
            }
        }
    }
    
    /**
     * The response body is ignored; subscribers can tell which request failed only from the tag
     * string, and the server's message and code are forwarded unchanged.
     */
    override fun onApiError(data: JSONObject, message: String, code: Int) {
        when (type) {
            0 -> {
                val json = data as JSONObject
                val apiViewModel = target as ExploreInspirationFragmentViewModel
                apiViewModel._ApiMessageModel.onNext(
                    ApiMessageModel("GET_EXPERT_TOUR_EXCLUSIVE", false, message, code)
                )
            }
            1 -> {
                val json = data as JSONObject
                val apiViewModel = target as ExploreInspirationFragmentViewModel
                apiViewModel._ApiMessageModel.onNext(
                    ApiMessageModel("POST_EXPERT_TOUR_HIGHLIGHT", false, message, code)
                )
            }
            2 -> {
                val json = data as JSONObject
                val apiViewModel = target as ExploreInspirationFragmentViewModel
                // Type 2 reports under a GET_ tag, while unknown types use the POST_ nine-grid
                // tag, so code matching one tag does not receive the other.
                apiViewModel._ApiMessageModel.onNext(
                    ApiMessageModel("GET_EXPERT_TOUR_NINE_GRID_LOCATION", false, message, code)
                )
            }
            3 -> {
                val json = data as JSONObject
                val apiViewModel = target as ExploreInspirationFragmentViewModel
                apiViewModel._ApiMessageModel.onNext(
                    ApiMessageModel("GET_EXPERT_TOUR_SEARCH_LOCATION", false, message, code)
                )
            }
            4 -> {
                val json = data as JSONObject
                val apiViewModel = target as ExploreInspirationFragmentViewModel
                apiViewModel._ApiMessageModel.onNext(
                    ApiMessageModel("GET_POPULARITY_RANKING", false, message, code)
                )
            }
            5 -> {
                val json = data as JSONObject
                val apiViewModel = target as ExploreInspirationFragmentViewModel
                apiViewModel._ApiMessageModel.onNext(
                    ApiMessageModel("POST_PLAYLIST_EXPERT_ATTRACTION_LIST", false, message, code)
                )
            }
            else -> {
                val json = data as JSONObject
                val apiViewModel = target as ExploreInspirationFragmentViewModel
                apiViewModel._ApiMessageModel.onNext(
                    ApiMessageModel("POST_EXPERT_TOUR_NINE_GRID_LOCATION", false, message, code)
                )
            }
            }
    }
    
    /**
     * Transport-level failures publish the same tags as onApiError, so a subscriber cannot tell an
     * HTTP error from an API error by tag alone, only by code or message.
     */
    override fun onHttpError(message: String, code: Int) {
        when (type) {
            0 -> {
                val apiViewModel = target as ExploreInspirationFragmentViewModel
                apiViewModel._ApiMessageModel.onNext(
                    ApiMessageModel("GET_EXPERT_TOUR_EXCLUSIVE", false, message, code)
                )
            }
            1 -> {
                val apiViewModel = target as ExploreInspirationFragmentViewModel
                apiViewModel._ApiMessageModel.onNext(
                    ApiMessageModel("POST_EXPERT_TOUR_HIGHLIGHT", false, message, code)
                )
            }
            2 -> {
                val apiViewModel = target as ExploreInspirationFragmentViewModel
                apiViewModel._ApiMessageModel.onNext(
                    ApiMessageModel("GET_EXPERT_TOUR_NINE_GRID_LOCATION", false, message, code)
                )
            }
            3 -> {
                val apiViewModel = target as ExploreInspirationFragmentViewModel
                apiViewModel._ApiMessageModel.onNext(
                    ApiMessageModel("GET_EXPERT_TOUR_SEARCH_LOCATION", false, message, code)
                )
            }
            4 -> {
                val apiViewModel = target as ExploreInspirationFragmentViewModel
                apiViewModel._ApiMessageModel.onNext(
                    ApiMessageModel("GET_POPULARITY_RANKING", false, message, code)
                )
            }
            5 -> {
                val apiViewModel = target as ExploreInspirationFragmentViewModel
                apiViewModel._ApiMessageModel.onNext(
                    ApiMessageModel("POST_PLAYLIST_EXPERT_ATTRACTION_LIST", false, message, code)
                )
            }
            else -> {
                val apiViewModel = target as ExploreInspirationFragmentViewModel
                apiViewModel._ApiMessageModel.onNext(
                    ApiMessageModel("POST_EXPERT_TOUR_NINE_GRID_LOCATION", false, message, code)
                )
            }
            }
    }
    
    /**
     * Lets a message through only while the fragment is added to its activity, so results that
     * arrive after it is detached are dropped before any UI code touches its views.
     */
    override fun test(t: ApiMessageModel): Boolean {
        val filter = target as ExploreInspirationFragment
        return filter.isAdded
    }
}
