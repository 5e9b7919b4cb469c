package com.dalvoza.chicTrip.UI.Main.OobeDialogFragment

import android.view.View
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.AlleRenReducedDialogFragment.AlleRenReducedAdapter.AlleRenReducedItemViewHolder
import io.reactivex.rxjava3.functions.Consumer

/**
 * Consumer of a day row's flag, selected by kind; 8 opens or closes the row's TSD list.
 */
class DayItemClickHandler(
    private val target: Any,
    private val kind: Int
) : Consumer<Boolean> {
    override fun accept(value: Boolean) {
        when (kind) {
            8 -> {
                val holder = target as AlleRenReducedItemViewHolder
                holder.binding.tsdListView.visibility = if (value) View.VISIBLE else View.GONE
                holder.binding.expandImage.rotation = if (value) 90f else -90f
            }
        }
    }
}
