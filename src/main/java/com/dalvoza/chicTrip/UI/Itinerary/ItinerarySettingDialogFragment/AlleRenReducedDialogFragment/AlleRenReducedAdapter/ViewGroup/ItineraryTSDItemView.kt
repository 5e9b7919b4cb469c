/*
 * A ConstraintLayout holding the itinerary_tsd_item_view layout, which init inflates, adds as a
 * child and binds; the binding is public so callers set the views directly, while state and mode
 * (both default 1) and label (default empty) are only stored here.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.AlleRenReducedDialogFragment.AlleRenReducedAdapter.ViewGroup

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.ItineraryTsdItemViewBinding

@SuppressLint("ViewConstructor")
class ItineraryTSDItemView(
    context: Context,
    attributeSet: AttributeSet?
): ConstraintLayout(context, attributeSet) {

    val binding:ItineraryTsdItemViewBinding
    var state = 1
    var mode = 1
    var label: String = ""

    init {
        val root =  LayoutInflater.from(context).inflate(
            R.layout.itinerary_tsd_item_view,
            this,
            false
        )
        addView(root)
        binding = ItineraryTsdItemViewBinding.bind(root)
    }
}
