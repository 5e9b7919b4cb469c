/*
 * Handles the result of one of two API requests for the expert recommendations view model, with
 * the request chosen by kind. Kind 0 is the expert tour exclusive request; any other value is the
 * popularity ranking. A JSON error or an HTTP failure goes to the view model's status listener as
 * a failed ApiMessageModel tagged with the matching URL. A successful response goes to the
 * matching loader in a coroutine.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.RecommendedByExpertsFragment

import androidx.lifecycle.viewModelScope

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener

import kotlinx.coroutines.launch

import org.json.JSONObject

class RecommendedByExpertsApiListener(
        private val viewModel: RecommendedByExpertsFragmentViewModel,
        private val kind: Int
    ) : OnApiListener<JSONObject> {
        override fun onApiError(response: JSONObject, message: String, code: Int) {
            when (kind) {
                0 -> viewModel.mApiStatusListener.onApiStatus(ApiMessageModel(ApiUrlData.GET_EXPERT_TOUR_EXCLUSIVE, false, message, code))
                else -> viewModel.mApiStatusListener.onApiStatus(ApiMessageModel(ApiUrlData.GET_POPULARITY_RANKING, false, message, code))
            }
        }

        override fun onApiSuccess(response: JSONObject, code: Int) {
            when (kind) {
                0 -> {
                    val data = response as JSONObject
                    // Launched on viewModelScope, so the load is cancelled if the view model is
                    // cleared before it finishes.
                    viewModel.viewModelScope.launch { loadExpertTourExclusive(data, viewModel) }
                }
                else -> {
                    val data = response as JSONObject
                    viewModel.viewModelScope.launch { loadPopularityRanking(data, viewModel) }
                }
            }
        }

        /**
         * Reported the same way as onApiError; this path has no response body to pass on.
         */
        override fun onHttpError(message: String, code: Int) {
            when (kind) {
                0 -> viewModel.mApiStatusListener.onApiStatus(ApiMessageModel(ApiUrlData.GET_EXPERT_TOUR_EXCLUSIVE, false, message, code))
                else -> viewModel.mApiStatusListener.onApiStatus(ApiMessageModel(ApiUrlData.GET_POPULARITY_RANKING, false, message, code))
            }
        }
    }
