/*
 * Shows the chosen transportation type in a field that acts as a button. The field cannot take
 * focus, so tapping it opens no keyboard and instead calls onClickCallback through the
 * single-click listener.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ViewGroup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService.setOnSingleClickListener
import com.dalvoza.chicTrip.databinding.ItinerarySettingTransportationViewBinding

class ItinerarySettingTransportationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    var onClickCallback: (() -> Unit)? = null

    /**
     * Inflated attached to this view, so no addView call is needed.
     */
    private val binding = ItinerarySettingTransportationViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        binding.inputField.apply {
            isFocusable = false
            isFocusableInTouchMode = false
            setOnSingleClickListener {
                onClickCallback?.invoke()
            }
        }
    }

    internal fun setTrafficType(trafficType: String) {
        // Displays the name that FunctionService's trafficTypeName extension gives for the passed
        // value, not the raw string.
        binding.inputField.setText(with(FunctionService) { trafficType.trafficTypeName() })
    }
}
