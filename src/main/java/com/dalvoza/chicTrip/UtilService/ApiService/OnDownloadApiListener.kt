/*
 * Same three callbacks for downloads: success, an API error with data, or an HTTP failure.
 */
package com.dalvoza.chicTrip.UtilService.ApiService

interface OnDownloadApiListener<in T> {

    fun onApiSuccess(data : T, responsecode : Int)

    fun onApiError(data: T, message: String, responsecode : Int)

    fun onHttpError(message: String, responsecode : Int)
}
