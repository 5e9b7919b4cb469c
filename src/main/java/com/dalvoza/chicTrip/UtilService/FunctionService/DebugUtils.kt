/*
 * Writes the running thread's name and the coroutine dispatcher now running the caller to Timber
 * at debug level.
 */
package com.dalvoza.chicTrip.UtilService.FunctionService

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import timber.log.Timber

object DebugUtils {
    fun printCurrentThread() {
        val threadName = Thread.currentThread().name
        Timber.d("Thread ▶ %s", threadName)
    }

    suspend fun printCurrentDispatcher() {
        // The interceptor is read from the caller's own coroutine context, which is why this must
        // be suspend. An interceptor that is not a dispatcher yields null and logs Unknown.
        val dispatcher = coroutineContext[ContinuationInterceptor] as? CoroutineDispatcher
        val name = when (dispatcher) {
            Dispatchers.Main -> "Main"
            Dispatchers.Main.immediate -> "Main.immediate"
            Dispatchers.IO -> "IO"
            Dispatchers.Default -> "Default"
            else -> dispatcher?.toString() ?: "Unknown"
        }
        Timber.d("Dispatcher ▶ %s", name)
    }
}
