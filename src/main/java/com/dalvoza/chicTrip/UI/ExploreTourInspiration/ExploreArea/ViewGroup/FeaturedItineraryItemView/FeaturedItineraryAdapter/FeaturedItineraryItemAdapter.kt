/*
 * Adapter that shows a list of featured itineraries, each as one card built by
 * FeaturedItineraryItemViewHolder. The owner fills the public items list and sends the change
 * notifications itself. The season theme and click callback are handed to each holder when it is
 * created, and onBindViewHolder then pushes one item into that holder.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea.ViewGroup.FeaturedItineraryItemView.FeaturedItineraryAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea.DataModel.FeaturedItineraryObject
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel.SeasonThemeEnum.SeasonThemeEnum
import com.dalvoza.chicTrip.databinding.FeaturedItineraryItemBinding

class FeaturedItineraryItemAdapter(
    private val mContext: Context,
    private val onItemClick: ((FeaturedItineraryObject, Int) -> Unit)?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val context: Context
        get() = mContext

    /**
     * The holder copies this value when it is created, so a change only styles holders made later;
     * holders that already exist keep their old theme.
     */
    var seasonTheme: SeasonThemeEnum = SeasonThemeEnum.SPRING_THEME

    /**
     * The adapter never changes this list itself, so whoever edits it must also call the matching
     * notify method.
     */
    val items = ArrayList<FeaturedItineraryObject>()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * If the position is outside items, the exception is printed and the holder keeps whatever it
     * showed before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            (holder as FeaturedItineraryItemViewHolder).bind(items[position])
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            FeaturedItineraryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Each holder receives the theme that is current at this moment.
        return FeaturedItineraryItemViewHolder(context, binding, seasonTheme, onItemClick)
    }

}
