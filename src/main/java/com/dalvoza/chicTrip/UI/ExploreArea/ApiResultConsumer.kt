package com.dalvoza.chicTrip.UI.ExploreArea

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import io.reactivex.rxjava3.functions.Consumer

/**
 * Index 0 expects an ApiMessageModel, any other index a Throwable; a mismatched type throws.
 */
class ApiResultConsumer(private val fragment: ExploreAreaDialogFragment, private val actionIndex: Int) : Consumer<Any> {
  override fun accept(response: Any) {
    when (actionIndex) {
      0 -> {
        fragment.onApiState(response as ApiMessageModel)
      }
      else -> {
        // The error is read but not reported anywhere
        val error = response as Throwable
        val tag = fragment.logTag
        error.message
      }
    }
  }
}
