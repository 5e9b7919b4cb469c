/*
 * Turns strings and primitive values into plain-text OkHttp request bodies. Each numeric and
 * Boolean overload converts its value with toString and passes it to the String version, so every
 * body shares one text/plain media type.
 */
package com.dalvoza.chicTrip.UtilService.ApiService

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * @Description To RequestBody Extensions
 */
private val plainText = "text/plain".toMediaType()
/**
 * The media type names no charset, so OkHttp encodes the text as UTF-8.
 */
fun String.toPlainRequestBody(): RequestBody {
    return this.toRequestBody(plainText)
}

fun Int.toPlainRequestBody(): RequestBody {
    return this.toString().toPlainRequestBody()
}

fun Long.toPlainRequestBody(): RequestBody {
    return this.toString().toPlainRequestBody()
}

fun Float.toPlainRequestBody(): RequestBody {
    return this.toString().toPlainRequestBody()
}

fun Double.toPlainRequestBody(): RequestBody {
    return this.toString().toPlainRequestBody()
}

fun Boolean.toPlainRequestBody(): RequestBody {
    return this.toString().toPlainRequestBody()
}
