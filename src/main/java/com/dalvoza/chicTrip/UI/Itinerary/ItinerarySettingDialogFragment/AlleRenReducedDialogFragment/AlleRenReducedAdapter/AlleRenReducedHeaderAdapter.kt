/*
 * Shows a RecyclerView header that always has exactly one row, whose text is a localized string
 * with each "%i" replaced by dayNumber. The text is filled once, when the view holder is created,
 * so binding has nothing to do.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.AlleRenReducedDialogFragment.AlleRenReducedAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.AlleRenReducedHeaderItemBinding
import androidx.core.content.ContextCompat

class AlleRenReducedHeaderAdapter(
    val context: Context,
    val dayNumber: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    
    /**
     * The count is fixed at 1 and does not depend on any data, so the header never disappears.
     */
    override fun getItemCount(): Int {
        return 1
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AlleRenReducedHeaderViewHolder(
            AlleRenReducedHeaderItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).apply {
                // This uses the adapter's context rather than parent.context. With dayNumber 3,
                // every "%i" in the string becomes "3". Because the text is set at creation, a
                // reused holder keeps it.
                val textDayReduced = ContextCompat.getString(context, R.string.oobeDayReduced).replace("%i", "$dayNumber")
                reducedText.text = textDayReduced
            }.rootLayout
        )
    }
    
    /**
     * Left empty because the text was already set in onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AlleRenReducedHeaderViewHolder).apply {
        
        }
    }
}
