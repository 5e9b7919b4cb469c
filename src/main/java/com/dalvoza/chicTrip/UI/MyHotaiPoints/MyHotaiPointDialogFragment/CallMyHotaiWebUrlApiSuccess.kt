/*
 * Handles a successful URL response: it copies the string under "data" into the view model's
 * webUrl on the IO dispatcher, and only after that returns emits a success ApiMessageModel, so
 * observers see the URL already set.
 */
package com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotaiPointDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class CallMyHotaiWebUrlApiSuccess(
    private val viewModel: MyHotaiPointViewModel,
    private val data: JSONObject,
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            viewModel.webUrl = JsonObjectService.getString(
                data, "data"
            )
        }

        viewModel.emitApiMessage(
            ApiMessageModel(
                "GET_HOTAIL_GO_SSO_URL",
                true,
                ""
            )
        )
    }
}
