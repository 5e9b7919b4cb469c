/*
 * Callback contract that delivers a finished request's ApiMessageModel.
 */
package com.dalvoza.chicTrip.UtilService.ApiService

interface ApiStatusListener {
    fun onApiStatus(apiMessageModel : ApiMessageModel)
}
