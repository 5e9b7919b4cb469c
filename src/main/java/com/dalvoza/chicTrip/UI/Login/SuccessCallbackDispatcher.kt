/*
 * Adapts a Play Services OnSuccessListener to a plain callback. branchIndex chooses how the task's
 * result reaches that callback.
 */
package com.dalvoza.chicTrip.UI.Login

import com.google.android.gms.tasks.OnSuccessListener
import com.dalvoza.chicTrip.UtilService.GoogleMLKitService.MyImageAnalyzer
import com.dalvoza.chicTrip.UtilService.PlacesAutocompleteService.PlacesAutocompleteServiceBuilder
import com.dalvoza.chicTrip.UtilService.TransferSmallBookBuilder.TransferSmallBookBuilder

class SuccessCallbackDispatcher(
    private val callback: (Any?) -> Unit,
    private val branchIndex: Int
) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        // Indices 0 to 2 pass the result unchanged. Indices 3 to 5 go through MyImageAnalyzer or
        // PlacesAutocompleteServiceBuilder. Any other value, negatives included, falls to
        // TransferSmallBookBuilder.
        when (branchIndex) {
            0 -> callback(result)
            1 -> callback(result)
            2 -> callback(result)
            3 -> MyImageAnalyzer.dispatchTextResult(callback, result)
            4 -> PlacesAutocompleteServiceBuilder.dispatchAutocompleteResult(callback, result)
            5 -> PlacesAutocompleteServiceBuilder.dispatchGeoCoderResult(callback, result)
            else -> TransferSmallBookBuilder.dispatchSuccessResult(callback, result)
        }
    }
}
