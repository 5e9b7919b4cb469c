package com.dalvoza.chicTrip.UtilService.ApiService

import okhttp3.Request

/**
 * The sealed class `ApiListenerFlowEvent` represents the events that can occur
 * during the lifecycle of an API call.
 *
 */
sealed class ApiListenerFlowEvent {

    /**
     * Called when an API request encounters an error.
     *
     * This class represents an error that occurred during an API request. It encapsulates
     * the API message model, the original request, and a flag indicating if the error
     * should be handled by a general error handler.
     *
     * @property apiMessageModel The model containing the details of the API error message.
     * @property request The original [okhttp3.Request] object that caused the error.
     * @property isGeneralErrorHandlingProcess A flag indicating whether this specific error
     * should be handled by a general, global error handling mechanism.
     */
    data class onApiError(
        val apiMessageModel: ApiMessageModel,
        val request: okhttp3.Request,
        val isGeneralErrorHandlingProcess: Boolean
    ) : ApiListenerFlowEvent()
}
