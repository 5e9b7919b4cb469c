/*
 * Routes the results of the member POI classification request. A successful JSON response goes to
 * the view model inside its viewModelScope. Both API-level and HTTP-level failures push an
 * ApiMessageModel tagged GET_MEMBER_POI_CLASSIFICATION onto the view model's _ApiMessageModel
 * subject. The class is also an RxJava filter that lets a list through only while the fragment is
 * added.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import io.reactivex.rxjava3.functions.Predicate
import kotlinx.coroutines.launch
import org.json.JSONObject

class ClassificationApiListener(
    private val self: Any) :
    OnApiListener<JSONObject>, Predicate<List<*>> {

    override fun onApiSuccess(obj: JSONObject, requestCode: Int) {
        val viewModel = self as ItineraryMapFindAttractionFragmentViewModel
        // viewModelScope ties the handling to the view model's lifetime, so it is cancelled when
        // the view model is cleared.
        viewModel.viewModelScope.launch {
            viewModel.getPoiClassificationsOnApiSuccess(obj)
        }
    }

    override fun onApiError(obj: JSONObject, errorMessage: String, requestCode: Int) =
        (self as ItineraryMapFindAttractionFragmentViewModel
        )._ApiMessageModel.onNext(ApiMessageModel("GET_MEMBER_POI_CLASSIFICATION",
            false,
            errorMessage,
            requestCode))

    override fun onHttpError(errorMessage: String, requestCode: Int) =
        (self as ItineraryMapFindAttractionFragmentViewModel
        )._ApiMessageModel.onNext(ApiMessageModel("GET_MEMBER_POI_CLASSIFICATION",
            false,
            errorMessage,
            requestCode))

    override fun test(t: List<*>) = (self as ItineraryMapFindAttractionFragment).isAdded
}
