/*
 * Gives static access to the Hilt-provided Retrofit instance. A single private manager looks up
 * NetworkEntryPoint from the application, and every accessor asks that entry point for Retrofit
 * anew on each use.
 */
package com.dalvoza.chicTrip.UtilService.ApiService

import com.dalvoza.chicTrip.ChicTripApp
import dagger.hilt.android.EntryPointAccessors
import kd.NetworkEntryPoint
import retrofit2.Retrofit

internal class AppClientManager {
    companion object {

        private val manager = AppClientManager()

        @JvmName("getClientCall")
        fun getClient() = manager.retrofit

        // the forms the callers use: AppClientManager.create(X::class.java), .client and .retrofit
        val client: Retrofit get() = manager.retrofit
        val retrofit: Retrofit get() = manager.retrofit
        fun <T> create(service: Class<T>): T = manager.retrofit.create(service)
    }

    /**
     * Resolved on first access, so ChicTripApp.instance must already be set by then.
     */
    private val entryPoint: NetworkEntryPoint by lazy {
        EntryPointAccessors.fromApplication(
            ChicTripApp.instance, NetworkEntryPoint::class.java
        )
    }

    private val retrofit: Retrofit
        get() = entryPoint.provideRetrofit()
}
