package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItineraryDestinationsDialogFragment.ViewGrop

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItineraryDestinationsDialogFragment.ItineraryDestinationNiceGridItemAdapter.ItineraryDestinationNiceGridAdapter
import com.dalvoza.chicTrip.databinding.ItineraryDestinationNineGridViewBinding
import app.ui.itinerary3.ItineraryDestinationObject

class ItineraryDestinationsNineGridView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {
    private val binding = ItineraryDestinationNineGridViewBinding.inflate(
        LayoutInflater.from(context), this, false
    ).also { addView(it.root) }
    /**
     * The callback is read at click time, so it may be assigned after construction.
     */
    private val adapter by lazy { ItineraryDestinationNiceGridAdapter(mContext = context) { onClickDestinationCallback?.invoke(it) } }

    var onClickDestinationCallback: ((ItineraryDestinationObject) -> Unit)? = null

    init {
        binding.recyclerView.adapter = adapter
        // Three vertical columns: nine items fill three rows, and a tenth starts a fourth.
        binding.recyclerView.layoutManager =
            GridLayoutManager(binding.recyclerView.context, 3, GridLayoutManager.VERTICAL, false)
    }

    internal fun setItems(list: List<ItineraryDestinationObject>) {
        adapter.setItems(list)
    }
}
