/*
 * Shows the chosen destinations in a horizontal list, with a store button and a divider above it.
 * The button's click is passed to onDismissCallback, and the adapter's remove action is passed to
 * onRemoveDestinationCallback. setItems, setMaterialDividerState and setStoreButtonState each
 * update one part from a list the caller gives. Callers must pass the same list to all three to
 * keep the list, divider and button in step.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItineraryDestinationsDialogFragment.ViewGrop

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItineraryDestinationsDialogFragment.ItineraryDestinationOperateItemAdapter.ItineraryDestinationOperateAdapter
import com.dalvoza.chicTrip.databinding.ItineraryDestinationSelectedLocationOperateViewBinding
import androidx.core.content.ContextCompat
import app.ui.itinerary3.ItineraryDestinationObject

class ItineraryDestinationSelectedLocationOperateView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {
    /**
     * The binding is inflated without attaching and then added by hand, so its root becomes the
     * only child this LinearLayout adds itself.
     */
    val binding = ItineraryDestinationSelectedLocationOperateViewBinding.inflate(
        LayoutInflater.from(context), this, false
    ).also { addView(it.root) }
    /**
     * The lambda reads onRemoveDestinationCallback each time a remove happens, so a callback set
     * after construction still takes effect.
     */
    private val adapter by lazy { ItineraryDestinationOperateAdapter(mContext = context) { onRemoveDestinationCallback?.invoke(it) } }

    var onDismissCallback: (() -> Unit)? = null
    var onRemoveDestinationCallback: ((ItineraryDestinationObject) -> Unit)? = null

    init {
        binding.button.setOnClickListener { onDismissCallback?.invoke() }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager =
            BaseLinearLayoutManager(binding.recyclerView.context, RecyclerView.HORIZONTAL, false)
    }

    /**
     * This scrolls to the index of the last item now in the adapter's list, so call it after
     * setItems.
     */
    fun scrollToLastItem() = binding.recyclerView.smoothScrollToPosition(adapter.items.size - 1)

    internal fun setItems(items: List<ItineraryDestinationObject>) {
        // The adapter's list is filled here and the adapter notified, as it expects of its callers.
        adapter.items.clear()
        adapter.items.addAll(items)
        adapter.notifyDataSetChanged()
    }

    internal fun setMaterialDividerState(destinations: List<ItineraryDestinationObject>) {
        // Alpha 0 makes the divider invisible but keeps its space in the layout, so the layout
        // does not shift between the empty and non-empty states.
        binding.divider.alpha = when (destinations.isEmpty()) {
            true -> 0.0f
            else -> 1.0f
        }
    }

    internal fun setStoreButtonState(destinations: List<ItineraryDestinationObject>) {
        val viewContext = context
        binding.button.apply {
            isSelected = destinations.isNotEmpty()
            text =
                when (destinations.isNotEmpty()) {
                    // The "%i" token is replaced as plain text, not by format. With 3
                    // destinations, the text is the store label, a space, then the quantity string
                    // with "%i" changed to "3".
                    true -> ContextCompat.getString(viewContext, R.string.store_button) + " " + ContextCompat.getString(
                        viewContext, R.string.destination_quantity
                    ).replace("%i", destinations.size.toString())
                    else -> ContextCompat.getString(viewContext, R.string.store_button)
                }
        }
    }

    companion object {
        const val defaultFlag = 0
    }
}
