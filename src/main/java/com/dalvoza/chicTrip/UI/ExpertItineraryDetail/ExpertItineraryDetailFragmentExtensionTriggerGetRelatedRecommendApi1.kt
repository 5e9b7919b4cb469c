/*
 * Asks the server for products recommended alongside the itinerary named by
 * viewModel.overviewTitle and pushes the result into the view model. The Retrofit call is built
 * inside a coroutine on the fragment's lifecycleScope and handed to ApiService, which reports back
 * through its listener callbacks. Success sets pageState and relatedTourList, and the error paths
 * set pageState, write page_message where there is an error body, and log the response code.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Response

fun ExpertItineraryDetailFragment.triggerGetRelatedRecommendApi() {
    lifecycleScope.launch {
        viewModel.apply {
            //宣告api
            val expertListAPI: Call<ExpertTourEcProductRecommendAPI> = AppClientManager.instance.create(ApiRepositories::class.java)
                .getExpertTourEcProductRecommendAPI(
                    title = overviewTitle
                )

            //打API
            ApiService().httpResponseData(expertListAPI, object : ApiService.OnResponseListener {
                override fun <T : IResult> getResponseSuccess(response: Response<T>?) {
                    //設成功資料
                    pageState.value = EnumofApIResponse.API_CALL_SUCCESS

                    // Only the content's MainLine list is published, and postValue queues it, so
                    // the directly set pageState may reach observers before the list does.
                    relatedTourList.postValue((response?.body() as ExpertTourEcProductRecommendAPI).content?.MainLine)
                }

                override fun <T : IResult> getResponseFailed(response: Response<T>?) {
                    //設失敗資料
                    pageState.value = EnumofApIResponse.API_CALL_FAILED
                    // If there is no error body, the string template produces the text "null".
                    page_message.value = "${response?.errorBody()?.string()}"

                    AppLogError("獲取相關推薦資料 - 失敗")
                    AppLogError("api code : ${response?.code()}")
                }

                override fun <T : IResult> getBodyError(response: Response<T>?) {
                    //設失敗資料
                    pageState.value = EnumofApIResponse.BODY_IS_NULL
                    AppLogError("獲取相關推薦資料 - 失敗")
                    AppLogError("api code : ${response?.code()}")
                }

            })
        }
    }
}
