/*
 * Requests a deep link for the itinerary titled viewModel.overviewTitle and publishes its LongUrl
 * through sharedLink. The call is made from a lifecycleScope coroutine, and its outcome arrives in
 * one of the OnResponseListener callbacks. Success touches only sharedLink and leaves pageState as
 * it was, while the error callbacks set pageState and log the response code.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Response

fun ExpertItineraryDetailFragment.triggerGetSharLinkApi() {
    lifecycleScope.launch {
        viewModel.apply {
            //宣告api
            val linkRequest : Call<ShareLinkAPI> = AppClientManager.instance.create(ApiRepositories::class.java)
                .postExpertTourDeepLinkCreateAPI(overviewTitle)

            //打API
            ApiService().httpResponseData(
                linkRequest,
                object : ApiService.OnResponseListener {
                override fun <T : IResult> getResponseSuccess(response: Response<T>?) {
                    val linkResponse = response?.body() as ShareLinkAPI
                    // A null content posts null, so observers of sharedLink receive no link in
                    // that case.
                    sharedLink.postValue(linkResponse.content?.LongUrl)
                }

                override fun <T : IResult> getResponseFailed(response: Response<T>?) {
                    //設失敗資料
                    pageState.value = EnumofApIResponse.API_CALL_FAILED
                    // The raw error body text becomes the page message, and a missing body gives
                    // the text "null".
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
