/*
 * Shows a trip's destinations as a wrapping row of chips ending in an "add" entry, or a standalone
 * add card when there are none. Callers pass the list to setDestinations. It chooses which of the
 * two is visible, appends the add entry and hands the result to setItems, which diffs it against
 * the adapter's current items. Taps on the card or on adapter items go out through onCardClick and
 * onDestinationSelected, which are read at tap time, so they can be assigned after construction.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ViewGroup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItineraryDestinationAdapter.ItineraryDestinationAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItineraryDestinationAdapter.ItineraryDestinationDiffCallback
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService.setOnSingleClickListener
import com.dalvoza.chicTrip.databinding.ItinerarySettingDestinationsViewBinding

import androidx.core.content.ContextCompat

import app.ui.itinerary3.ItineraryDestinationObject

class ItinerarySettingDestinationsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    var onCardClick: (() -> Unit)? = null
    var onDestinationSelected: ((ItineraryDestinationObject) -> Unit)? = null
    var destinations = listOf<ItineraryDestinationObject>()
    /**
     * Lazy, so the adapter is first built when init assigns it to the RecyclerView. Its lambdas
     * read the callback properties on each tap rather than capturing their values at construction.
     */
    private val mAdapter by lazy {
        ItineraryDestinationAdapter(
            context, { onCardClick?.invoke() },
            { onDestinationSelected?.invoke(it) })
    }
    /**
     * Inflated unattached and then added in init; declaring it before init makes sure it is set
     * when init runs.
     */
    val binding =
        ItinerarySettingDestinationsViewBinding.bind(
            LayoutInflater.from(context).inflate(
                R.layout.itinerary_setting_destinations_view, this, false
            )
        )

    init {
        addView(binding.root)
        binding.errorTextView.visibility = View.GONE
        binding.cvCallAddTrackItinerary.setOnSingleClickListener {
            onCardClick?.invoke()
        }
        binding.rvListDestination.apply {
            adapter = this@ItinerarySettingDestinationsView.mAdapter
            // Row direction with wrapping lays the chips out left to right and starts a new line
            // when the width runs out.
            val flexboxLayoutManager = FlexboxLayoutManager(context)
            flexboxLayoutManager.flexDirection = FlexDirection.ROW
            flexboxLayoutManager.flexWrap = FlexWrap.WRAP
            flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
            layoutManager = flexboxLayoutManager
        }
    }

    private fun setDestinationsData(destinations: List<ItineraryDestinationObject>) {
        // Copied so that appending the add entry does not modify the caller's list; for [A, B] the
        // adapter receives [A, B, add].
        val itineraryDestinations = destinations.toMutableList()
        // Trailing entry that serves as the "add" item of the list
        var addDesinationObject = ItineraryDestinationObject()
        addDesinationObject.setName(
            ContextCompat.getString(
                context, R.string.add_attraction
            )
        )
        itineraryDestinations.add(addDesinationObject)
        setItems(itineraryDestinations)
    }

    internal fun setDestinations(destinations: List<ItineraryDestinationObject>) {
        this.destinations = destinations
        binding.errorTextView.visibility = View.GONE
        // Exactly one of the card and the list is visible: the card when the list is empty, the
        // list otherwise. An empty input still gives the adapter a one-item list holding only the
        // add entry.
        binding.cvCallAddTrackItinerary.visibility = if (this.destinations.isEmpty()) View.VISIBLE else View.GONE
        binding.rvListDestination.visibility = if (!this.destinations.isEmpty()) View.VISIBLE else View.GONE
        setDestinationsData(destinations)
    }

    internal fun setItems(data: List<ItineraryDestinationObject>) {
        with(mAdapter) {
            // The diff is computed against the old items before they are cleared, because items is
            // the same list that is replaced below.
            val diff = DiffUtil.calculateDiff(
                ItineraryDestinationDiffCallback(items, data, 0)
            )
            items.clear()
            items.addAll(data)
            diff.dispatchUpdatesTo(this)
        }
    }
}
