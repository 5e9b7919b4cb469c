/*
 * Called by CustomPoiApiCallback when a custom-place API call succeeds. Each function wraps the
 * response JSON and the view model in its launch object and runs it in the caller's coroutine.
 */
package com.dalvoza.chicTrip.UI.CustomPoi

import org.json.JSONObject

// Success handlers that CustomPoiApiCallback runs in the view model's scope.
internal suspend fun onCustomPoiClassificationsSuccess(viewModel: CustomPoiViewModel, data: JSONObject) =
    CustomPoiClassificationsLaunch(data, viewModel).run()

internal suspend fun onPostCustomPoiImageSuccess(viewModel: CustomPoiViewModel, data: JSONObject) =
    CustomPoiImageLaunch(data, viewModel).run()

internal suspend fun onPostCustomPoiVideoSuccess(viewModel: CustomPoiViewModel, data: JSONObject) =
    CustomPoiVideoLaunch(data, viewModel).run()
