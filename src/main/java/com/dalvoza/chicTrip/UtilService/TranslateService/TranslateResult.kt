/*
 * Being sealed, a when over it is exhaustive with just the Success and Error branches.
 */
package com.dalvoza.chicTrip.UtilService.TranslateService

/**
 * 翻譯結果：成功時帶譯文，失敗時帶訊息與原因
 */
sealed class TranslateResult {
    data class Success(val translatedText: String) : TranslateResult()

    data class Error(val message: String, val exception: Throwable? = null) : TranslateResult()
}
