/*
 * Retrofit declarations for two JSON POST endpoints, Connect/RedirectUri and Connect/Token. Each
 * sends an APP_ID header and a map body and returns the raw response as a Call<String> for the
 * awaiting helpers.
 */
package com.dalvoza.chicTrip.UtilService.ApiService

import kotlin.jvm.JvmSuppressWildcards
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface HoTaiApiRepositories {

    /**
     * 執行交換機制
     */
    @Headers("Content-Type: application/json")
    @JvmSuppressWildcards
    @POST("Connect/RedirectUri")
    fun postHotaiRedirectUriAPI(
        @Header("APP_ID") appId: String,
        @Body body: Map<String, Any>
    ): Call<String>

    /**
     * 獲取 AT & RF
     */
    @Headers("Content-Type: application/json")
    @JvmSuppressWildcards
    @POST("Connect/Token")
    fun postHotaiTokenAPI(
        @Header("APP_ID") appId: String,
        @Body body: Map<String, String>
    ): Call<String>




}
