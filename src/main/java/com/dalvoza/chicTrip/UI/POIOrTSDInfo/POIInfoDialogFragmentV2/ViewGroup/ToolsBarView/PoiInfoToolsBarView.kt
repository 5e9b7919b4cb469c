package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.ToolsBarView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.ToolsBarView.Adapter.PoiInfoToolsHorizontalAdapter.PoiInfoToolsHorizontalAdapter
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.ToolsBarView.Adapter.PoiInfoToolsVerticalAdapter.PoiInfoToolsVerticalAdapter
import com.dalvoza.chicTrip.databinding.PoiInfoToolsViewBinding

import kotlin.jvm.JvmOverloads

class PoiInfoToolsBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :  ConstraintLayout(context, attrs) {
    val binding: PoiInfoToolsViewBinding

    /**
     * Unset callbacks are null, and the matching action then does nothing.
     */
    var onToolAction1: (() -> Unit)? = null
    var onToolAction2: (() -> Unit)? = null
    var onToolAction3: (() -> Unit)? = null
    var onToolAction4: (() -> Unit)? = null
    var onToolAction5: (() -> Unit)? = null

    var hasRideService : Boolean = false
    var hasBookingService : Boolean = false

    init {
        //設置佈局檔
        LayoutInflater.from(context).inflate(R.layout.poi_info_tools_view, this)
        // Bind only after inflating into this view, so the binding finds the inflated children.
        binding = PoiInfoToolsViewBinding.bind(this)
        binding.recyclerView.layoutManager = BaseLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    fun updateAdapter(hasRideService: Boolean, hasBookingService: Boolean) {
        // Stored so getGADisplayMode reports the flags from the latest update.
        this.hasRideService = hasRideService
        this.hasBookingService = hasBookingService
        // Both services available: vertical list; otherwise horizontal
        val adapter = if (hasRideService && hasBookingService) {
            PoiInfoToolsVerticalAdapter(
                context = context,
                // Its holder's ids: button 0 (navigate), share tool 1 (add to itinerary), add tool 2 (ride),
                // leading tool 3 (upload), like tool 4 (hotel).
                onPrimaryClick = { onToolAction1?.invoke() },
                onAnimationClick = { onToolAction4?.invoke() },
                onOptionAClick = { onToolAction3?.invoke() },
                onSecondaryClick = { onToolAction2?.invoke() },
                onTertiaryClick = { onToolAction5?.invoke() },
            )
        } else {
            PoiInfoToolsHorizontalAdapter(
                context = context,
                hasOptionA = this.hasRideService,
                hasOptionB = this.hasBookingService,
                // Its holder's ids: button 0 (navigate), share tool 1 (add to itinerary), add tool 2 with
                // ride service (ride) or 3 with booking service (hotel), leading tool 4 (upload).
                onPrimaryClick = { onToolAction1?.invoke() },
                onAnimationClick = { onToolAction5?.invoke() },
                onOptionAClick = { onToolAction2?.invoke() },
                onOptionBClick = { onToolAction4?.invoke() },
                onSecondaryClick = { onToolAction3?.invoke() },
            )
        }
        // Set, not swapped: a swapped adapter shares the old pool, so the new one would be handed
        // the old holder (view type 0 in both), built for the old flags or of the other layout.
        binding.recyclerView.adapter = adapter
    }

    /**
     * Gives, for example, "有搭乘/無訂房" when only ride service is set; it is "無搭乘/無訂房" until
     * updateAdapter runs.
     */
    internal fun getGADisplayMode(): String {
        val ride      = if (hasRideService)    "有搭乘" else "無搭乘"
        val booking   = if (hasBookingService) "有訂房" else "無訂房"
        return "$ride/$booking"
    }
}
