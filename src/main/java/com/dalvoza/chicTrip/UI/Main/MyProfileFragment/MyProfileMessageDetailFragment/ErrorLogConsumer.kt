/*
 * Rx error consumer with two shared instances, kindZero and kindOne. Both branches cast the value
 * to Throwable and read its message, so kind does not change the outcome.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageDetailFragment

import io.reactivex.rxjava3.functions.Consumer

// 訂閱錯誤處理：兩種皆只讀取錯誤訊息
class ErrorLogConsumer(val kind: Int) : Consumer<Any> {

    companion object {
        val kindZero: ErrorLogConsumer = ErrorLogConsumer(0)
        val kindOne: ErrorLogConsumer = ErrorLogConsumer(1)
    }

    override fun accept(error: Any) {
        when (kind) {
            0 -> run {
                // A value that is not a Throwable makes this cast throw ClassCastException.
                val throwable = error as Throwable
                throwable.message
            }
            else -> run {
                val throwable = error as Throwable
                throwable.message
            }
        }
    }

}
