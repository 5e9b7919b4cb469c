/*
 * Declares a callback that receives one TranslateResult.
 */
package com.dalvoza.chicTrip.UtilService.TranslateService

interface TranslateServiceCallBack {
    fun onTranslateResult(result: TranslateResult)
}
