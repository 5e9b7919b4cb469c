/*
 * Compound view that inflates the destination-edit layout into itself and exposes its view binding
 * with a point model that callers can set.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.ViewGroup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.DataModel.TrafficTSDPointModel
import com.dalvoza.chicTrip.databinding.IxvoZaEditDestinationViewBinding

class IxvoZaEditDestinationsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    internal val binding: IxvoZaEditDestinationViewBinding

    var point = TrafficTSDPointModel()

    init {
        // Inflate the actual layout

        val layoutInflater = LayoutInflater.from(context)
        // Inflating with attachToRoot false and then calling addView nests the layout's root as a
        // child of this ConstraintLayout.
        val view = layoutInflater.inflate(R.layout.ixvo_za_edit_destination_view, this, false)
        addView(view)

        // The binding is bound to that inflated child, so its fields refer to views inside it.
        this.binding = IxvoZaEditDestinationViewBinding.bind(view)

    }
}
