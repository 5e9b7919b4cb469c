package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

/**
 * A [MaterialPickerOnPositiveButtonClickListener] implementation that delegates to a lambda function.
 * This is used to adapt a Kotlin lambda to a single-method interface.
 *
 * @param function The lambda function to be called when the listener is triggered.
 */
class FunctionCallbackAdapter(private val function: (Any?) -> Unit) : MaterialPickerOnPositiveButtonClickListener<Any?> {
    /**
     * The picker's selection is passed through unchanged and may be null, so the lambda must
     * accept null.
     */
    override fun onPositiveButtonClick(data: Any?) {
        function.invoke(data)
    }
}
