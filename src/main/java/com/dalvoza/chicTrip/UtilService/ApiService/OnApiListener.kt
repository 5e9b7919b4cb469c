/*
 * Callbacks for an API call: success, an error returned with data, or an HTTP failure without
 * data.
 */
package com.dalvoza.chicTrip.UtilService.ApiService

interface OnApiListener<in T> {

    /**
     * 成功時執行
     */
    fun onApiSuccess(data : T, responsecode : Int)

    /**
     * API 回傳錯誤時執行
     */
    fun onApiError(data : T, message: String, responsecode : Int)

    /**
     * 發生錯誤
     */

    fun onHttpError(message: String, responsecode : Int)

}
