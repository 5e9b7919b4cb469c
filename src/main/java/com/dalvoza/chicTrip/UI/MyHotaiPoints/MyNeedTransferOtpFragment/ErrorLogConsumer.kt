package com.dalvoza.chicTrip.UI.MyHotaiPoints.MyNeedTransferOtpFragment

import io.reactivex.rxjava3.functions.Consumer

class ErrorLogConsumer(val type: Int) : Consumer<Any> {
    companion object {
        val errorLogger = ErrorLogConsumer(0)

        val errorLoggerAlt = ErrorLogConsumer(1)
    }

    /**
     * Both types only read the message and discard it, so errors stop here. Data that is null or
     * not a Throwable fails the cast.
     */
    override fun accept(data: Any) {
        when (type) {
            0 -> {
                (data as Throwable).message
            }
            else -> {
                (data as Throwable).message
            }
        }
    }
}
