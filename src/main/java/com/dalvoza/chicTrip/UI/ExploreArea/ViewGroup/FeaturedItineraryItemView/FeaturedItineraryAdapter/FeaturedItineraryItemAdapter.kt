package com.dalvoza.chicTrip.UI.ExploreArea.ViewGroup.FeaturedItineraryItemView.FeaturedItineraryAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.ExploreArea.DataModel.FeaturedItineraryObject
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel.SeasonThemeEnum.SeasonThemeEnum
import com.dalvoza.chicTrip.databinding.FeaturedItineraryItemBinding

/**
 * @class FeaturedItineraryItemAdapter
 *
 * The Class for FeaturedItineraryItemAdapter to recycler the Featured Itinerary
 * Takes the callbacks for member clicks and item clicks, which are handled by the outer class.
 *
 * @child FeaturedItineraryItemViewHolder handled the singular item object and associated the binding for each individual individual item object
 */
class FeaturedItineraryItemAdapter(
    private val mContext: Context,
    private val memberClickListener: ((String) -> Unit)?,
    private val itemClickListener: ((FeaturedItineraryObject, Int) -> Unit)?
): RecyclerView.Adapter<FeaturedItineraryItemViewHolder>() {
    /**
     * Read only in onCreateViewHolder, so a change reaches newly created holders only.
     */
    var seasonTheme = SeasonThemeEnum.SPRING_THEME
    /**
     * Filled and cleared by FeaturedItineraryItemView.setItems, which also sends the change
     * notifications.
     */
    val items: ArrayList<FeaturedItineraryObject> = ArrayList()

    override fun onBindViewHolder(holder: FeaturedItineraryItemViewHolder, position: Int) {
        // A position beyond items is only logged. The holder keeps whatever it last showed.
        try {
            val itineraryObject = items[position]
            holder.bind(itineraryObject)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturedItineraryItemViewHolder {
        val binding = FeaturedItineraryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // Each holder is built with the theme as of its creation and the same two click callbacks.
        return FeaturedItineraryItemViewHolder(
            mContext,
            binding,
            seasonTheme,
            itemClickListener,
            memberClickListener
        )
    }

    override fun getItemCount(): Int = items.size
}
