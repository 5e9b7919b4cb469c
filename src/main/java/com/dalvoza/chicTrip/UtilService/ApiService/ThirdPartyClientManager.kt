/*
 * Holds one process-wide Retrofit instance. It is built on an OkHttpClient with 30-second connect,
 * read and write timeouts and a fixed base URL. The companion creates the single private instance,
 * and getClient hands out its Retrofit. The scalars converter is registered before Gson, so plain
 * String bodies are handled by scalars first.
 */
package com.dalvoza.chicTrip.UtilService.ApiService

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class ThirdPartyClientManager private constructor() {
    var okHttpClient: OkHttpClient = OkHttpClient.Builder().let {
        // 設定連線逾時
        it.connectTimeout(30, TimeUnit.SECONDS)
        // 設定讀取逾時
        it.readTimeout(30, TimeUnit.SECONDS)
        // 設定寫入逾時
        it.writeTimeout(30, TimeUnit.SECONDS)
        it.build()
    }
    /**
     * Built after okHttpClient in declaration order, so it takes the client just configured;
     * reassigning the var okHttpClient later does not change this Retrofit.
     */
    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl("https://oauth-api.example/")
        .client(okHttpClient)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    companion object {
        private val manager = ThirdPartyClientManager()

        fun getClient(): Retrofit {
            return manager.retrofit
        }
    }
}
