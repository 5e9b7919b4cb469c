/*
 * Rx consumer for error signals. It casts each item to Throwable, so any other item type throws
 * ClassCastException, and reads its message. first and second are shared instances for kinds 0 and
 * 1.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment.PageFragment

import io.reactivex.rxjava3.functions.Consumer

class ErrorLogConsumer(val kind : Int) : Consumer<Any> {

  companion object {
    val first = ErrorLogConsumer(0)
    val second = ErrorLogConsumer(1)
  }

  @Throws(Exception::class)
  override fun accept(throwable: Any) {
    when(kind) {
      0 -> (throwable as Throwable).message
      else -> (throwable as Throwable).message
    }
  }
}
