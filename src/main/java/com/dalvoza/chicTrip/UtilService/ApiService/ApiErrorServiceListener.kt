/*
 * Declares the callback that receives an ApiMessageModel when the 004 API error occurs.
 */
package com.dalvoza.chicTrip.UtilService.ApiService

interface ApiErrorServiceListener {
    fun onApiErrorForError004(apiMessageModel: ApiMessageModel)
}
