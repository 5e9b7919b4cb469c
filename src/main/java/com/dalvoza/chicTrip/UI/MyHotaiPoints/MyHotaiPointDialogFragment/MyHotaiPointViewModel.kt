/*
 * Holds the state the points dialog reads after API calls: webUrl and pointData start empty and
 * are overwritten by the success handlers.
 */
package com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotaiPointDialogFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.MyHotaiPoints.DataModel.MyHotaiPointDataModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

class MyHotaiPointViewModel : BaseViewModel() {
    var webUrl = ""
    var pointData = MyHotaiPointDataModel()

    fun callMyHotaiPointApi() {
        val service = AppClientManager.create(ApiRepositories::class.java).getHotaiPointsAPI()
        // Hands the prepared call and a MyHotaiPointApiListener holding this view model to
        // ApiService's httpResponseData.
        ApiService().httpResponseData(service, MyHotaiPointApiListener(this, 0))
    }
}
