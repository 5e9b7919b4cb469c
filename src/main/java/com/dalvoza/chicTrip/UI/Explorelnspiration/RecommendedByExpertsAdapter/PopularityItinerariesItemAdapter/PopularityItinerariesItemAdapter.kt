/*
 * Feeds a list of ExploreTourItineraryObject into PopularityItinerariesItemViewHolder rows and
 * diffs list updates with PopularitySegmentDiffCallback. Each holder gets the same context and
 * both optional click callbacks. Each row is stretched across the full width of a staggered grid.
 * Binding tells the holder whether its row is the last one.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration.RecommendedByExpertsAdapter.PopularityItinerariesItemAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dalvoza.chicTrip.UI.Explorelnspiration.DataModel.ExploreTourItineraryObject
import com.dalvoza.chicTrip.databinding.PopularityItinerariesItemBinding

class PopularityItinerariesItemAdapter(
    private val mContext: Context,
    private val onUserClick: ((String) -> Unit)?,
    private val onItemClick: ((ExploreTourItineraryObject, Int) -> Unit)?
) : ListAdapter<ExploreTourItineraryObject, PopularityItinerariesItemViewHolder>(
      PopularitySegmentDiffCallback()){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopularityItinerariesItemViewHolder {
        val binding = PopularityItinerariesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return PopularityItinerariesItemViewHolder(
            mContext,
            binding,
            onItemClick,
            onUserClick,
        )
    }

    /**
     * isFullSpan only exists on StaggeredGridLayoutManager.LayoutParams, so other layout managers
     * leave the row untouched.
     */
    override fun onViewAttachedToWindow(holder: PopularityItinerariesItemViewHolder) {
        super.onViewAttachedToWindow(holder)
        val layoutParams = holder.itemView.layoutParams
        if(layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.isFullSpan = true // Make this item span all columns
        }
    }

    override fun onBindViewHolder(holder: PopularityItinerariesItemViewHolder, position: Int) {
        val item = getItem(position)
        if(item != null) {
            // This value is worked out only at bind time. With 5 items, position 4 binds as the
            // footer.
            val isFooterItem = position == itemCount - 1
            holder.itemBind(item, isFooterItem)
        }
    }
}
