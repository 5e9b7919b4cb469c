package com.dalvoza.chicTrip.UtilService.ApiService

/**
 * The `ApiMessageModel` class is a data structure that encapsulates the outcome of an
 * API call, whether successful or erroneous.
 *
 * @property apiType A string representing the type of API call made.
 * @property isSuccess A boolean indicating whether the API call was successful.
 * @property errorMessage A message describing an error that occurred.
 * @property errorCode An integer code for an API error.
 * @property responseData The response string from the server.
 * @property dataModel An optional object that holds the parsed data model of the response.
 * @property tag An optional, general-purpose tag that can be used to pass arbitrary data
 * along with the message model.
 * @property isApiErrorReload A boolean flag marking an API error reload.
 * @property className A string representing the class name of the context where the API call was
 * initiated.
 */
data class ApiMessageModel  (
    var apiType: String = "",
    var isSuccess: Boolean = false,
    var errorMessage: String = "",
    var errorCode: Int = 0,
    var responseData: String = "",
    var dataModel: Any? = null,
    var tag: Any? = null,
    var isApiErrorReload: Boolean = false,
    var className: String = ""
)
