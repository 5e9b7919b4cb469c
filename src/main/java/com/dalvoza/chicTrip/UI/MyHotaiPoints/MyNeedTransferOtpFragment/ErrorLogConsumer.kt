package com.dalvoza.chicTrip.UI.MyHotaiPoints.MyNeedTransferOtpFragment

import android.util.Log
import io.reactivex.rxjava3.functions.Consumer

class ErrorLogConsumer(val type: Int) : Consumer<Any> {
    companion object {
        val errorLogger = ErrorLogConsumer(0)

        val errorLoggerAlt = ErrorLogConsumer(1)
    }

    /**
     * Both types log the error with its message, so errors stop here. Data that is null or
     * not a Throwable fails the cast.
     */
    override fun accept(data: Any) {
        Log.e("ErrorLogConsumer", (data as Throwable).message, data)
    }
}
