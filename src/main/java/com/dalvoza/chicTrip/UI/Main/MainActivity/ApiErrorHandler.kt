/*
 * Forwards an API error event from the bus to ApiErrorService on the activity's lifecycle scope,
 * passing its message model, request and general-handling flag.
 */
package com.dalvoza.chicTrip.UI.Main.MainActivity

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiErrorService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiListenerFlowEvent
import kotlinx.coroutines.launch

fun handleApiError(item: Any, activity: MainActivity) {
    // Items of any other type are ignored.
    if (
        item is ApiListenerFlowEvent.onApiError
    ) {
        activity.lifecycleScope.launch {
            ApiErrorService().pushApiErrorAction(
                activity,
                item.apiMessageModel,
                item.request,
                item.isGeneralErrorHandlingProcess
            )
        }
    }
}
