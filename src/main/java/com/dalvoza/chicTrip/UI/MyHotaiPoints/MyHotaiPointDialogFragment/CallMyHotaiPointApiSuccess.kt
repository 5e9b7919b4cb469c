/*
 * Handles a successful points response: on the IO dispatcher it parses the "data" object into a
 * new MyHotaiPointDataModel, stores it on the view model and writes its point value through the
 * profile DAO, then emits a success ApiMessageModel tagged GET_HOTAI_MEMBER_HOTAI_POINT.
 */
package com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotaiPointDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.MyHotaiPoints.DataModel.MyHotaiPointDataModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class CallMyHotaiPointApiSuccess(
    private val viewModel: MyHotaiPointViewModel,
    private val data: JSONObject
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {

            viewModel.pointData = MyHotaiPointDataModel()
                .setJsonToModelByMyProFile(
                    JsonObjectService.getJsonObject(data, "data")
                )

            // Reads pointData back after the assignment above, so the DAO receives the freshly
            // parsed point.
            viewModel.mMyProfileDao
                .updateMyHotaiPoints(
                    viewModel.pointData.point
                )
        }

        viewModel.emitApiMessage(
            ApiMessageModel(
                "GET_HOTAI_MEMBER_HOTAI_POINT",
                true,
                ""
            )
        )
    }
}
