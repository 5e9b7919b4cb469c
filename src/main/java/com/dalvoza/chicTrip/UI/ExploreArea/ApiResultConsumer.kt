/*
 * Routes RxJava emissions to the fragment by actionIndex: index 0 hands an ApiMessageModel to
 * onApiState, and any other index treats the value as a Throwable and logs it.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import android.util.Log
import io.reactivex.rxjava3.functions.Consumer

class ApiResultConsumer(private val fragment: ExploreAreaDialogFragment, private val actionIndex: Int) : Consumer<Any> {
  override fun accept(response: Any) {
    when (actionIndex) {
      0 -> {
        // A value of any other type here throws ClassCastException.
        fragment.onApiState(response as ApiMessageModel)
      }
      else -> {
        // The error is logged under the fragment's tag
        val error = response as Throwable
        val tag = fragment.logTag
        Log.e(tag, error.message, error)
      }
    }
  }
}
