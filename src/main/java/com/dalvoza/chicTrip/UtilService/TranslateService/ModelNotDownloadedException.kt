package com.dalvoza.chicTrip.UtilService.TranslateService

/**
 * 翻譯模型尚未下載
 */
class ModelNotDownloadedException(
    val languageCode: String,
    cause: Throwable? = null,
) : Exception("翻譯模型尚未下載: $languageCode", cause)
