/*
 * Reloads the itinerary overview for viewModel.overviewTitle and spreads the result over several
 * view-model fields. A Retrofit call is built in a lifecycleScope coroutine and run by ApiService,
 * whose listener callbacks decide the outcome. Success sets pageState, page_message and
 * expertTouroverviewObject and then reports the favourite state, while the error paths set
 * pageState and log the response code.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Response

fun ExpertItineraryDetailFragment.triggerRefreshDataApi() {
    lifecycleScope.launch {
        viewModel.apply {
            //宣告 api
            val expertListAPI: Call<ExpertTourOverviewAPI> = AppClientManager.instance.create(ApiRepositories::class.java)
                .getExpertTourOverviewAPI(
                    title = overviewTitle
                )

            //打 api
            ApiService().httpResponseData(
                expertListAPI,
                object : ApiService.OnResponseListener {
                override fun <T : IResult> getResponseSuccess(response: Response<T>?) {
                    //設成功資料
                    pageState.value = EnumofApIResponse.API_CALL_SUCCESS

                    val overviewResponse  = response?.body() as ExpertTourOverviewAPI
                    page_message.value = overviewResponse.message
                    expertTouroverviewObject.postValue(overviewResponse.content)

                    //判斷是否收藏
                    overviewResponse.content?.IS_FAVORITE?.run {
                        if (this)
                            likeItinerary.postValue(overviewResponse.content.ID)
                        else
                            dislikeItinerary.postValue(overviewResponse.content.ID)
                    }
                }

                override fun <T : IResult> getResponseFailed(response: Response<T>?) {
                    //設失敗資料
                    pageState.value = EnumofApIResponse.API_CALL_FAILED
                    // Shows status code and reason together; for example, a 404 with message Not
                    // Found becomes "404 : Not Found".
                    page_message.value = "${response?.code()} : ${response?.message()}"

                    AppLogError("獲取行程資料 - 失敗")
                    AppLogError("api code : ${response?.code()}")
                }

                override fun <T : IResult> getBodyError(response: Response<T>?) {
                    //設失敗資料
                    pageState.value = EnumofApIResponse.BODY_IS_NULL
                    AppLogError("獲取行程資料 - 失敗")
                    AppLogError("api code : ${response?.code()}")
                }

            })
        }
    }

}
