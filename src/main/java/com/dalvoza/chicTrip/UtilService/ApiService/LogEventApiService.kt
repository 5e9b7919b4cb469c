/*
 * Sends a request asynchronously with Retrofit's enqueue. When a response arrives, it reads the
 * body as JSON and extracts apiStatus, the request URL, the HTTP code, the request headers and
 * body serialized with Gson, and the request's text form.
 */
package com.dalvoza.chicTrip.UtilService.ApiService

import com.google.gson.Gson
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import java.util.Objects
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LogEventApiService {


    val mTAG = "LogEventApiService"

    fun httpResponseData(call: Call<String>) {

        val request: Callback<String> = object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                // Retrofit's body() is null for non-2xx responses, and Kotlin's toString on null
                // yields the text null, which is then what gets parsed.
                val jsonOBJString = response.body().toString()
                val jsonOB = JsonObjectService.stringToJson(jsonOBJString)
                val apiStatus: Int = JsonObjectService.getInt(jsonOB,"apiStatus")
                val apiUrl = call.request().url
                val responseCode = response.code()
                // 取得標頭資訊
                val headerJsonData = Gson().toJson(call.request().headers)
                val headers = call.request().headers.toString()
                val requestInfo = Objects.toString(call.request())
                val requestJsonData = Gson().toJson(call.request().body)
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
            }
        }
        // enqueue returns at once; the callback runs later on Retrofit's callback executor, which
        // on Android defaults to the main thread.
        call.enqueue(request)
    }
}
