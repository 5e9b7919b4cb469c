/*
 * Logs RxJava stream errors through Timber; the adapter passes its shared instances as the error
 * handlers of each row's favorite-state and favorite-count subscriptions.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.NearByRecommendView.Adapter

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

class ErrorLogger(val mode: Int) : Consumer<Throwable> {
    companion object {
        val poiErrorLogger = ErrorLogger(0)
        val favoriteErrorLogger = ErrorLogger(1)
    }
    override fun accept(error: Throwable) {
        // Both branches log the throwable and its message at error level.
        when (mode) {
            0 -> {
                Timber.e(error, "發生錯誤：${error.message}")
            }

            else -> {
                Timber.e(error, "發生錯誤：${error.message}")
            }
        }
    }
}
