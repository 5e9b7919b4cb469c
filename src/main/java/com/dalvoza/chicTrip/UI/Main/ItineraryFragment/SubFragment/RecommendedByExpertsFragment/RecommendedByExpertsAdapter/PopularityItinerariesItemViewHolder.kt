/*
 * Holds the binding for one card and the item currently bound to it. The adapter sets
 * mPopularityItineraryObject on every bind. The click handler added in init reports that item and
 * the holder's position at click time. setLoading toggles the end-of-list and loading views from
 * that item.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.RecommendedByExpertsFragment.RecommendedByExpertsAdapter

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.RecommendedByExpertsFragment.DataModel.ExploreTourItineraryObject
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService.setOnSingleClickListener
import com.dalvoza.chicTrip.databinding.PopularityItinerariesItemBinding

class PopularityItinerariesItemViewHolder(
    val mContext: Context,
    val binding: PopularityItinerariesItemBinding,
    private val onItemClickListener: ((ExploreTourItineraryObject, Int) -> Unit)? = null
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Set by the adapter on each bind; reading it before the first bind throws.
     */
    lateinit var mPopularityItineraryObject: ExploreTourItineraryObject

    init {
        // Hidden once at creation; binding never changes it.
        binding.hiddenView.visibility = View.GONE
        itemView.setOnSingleClickListener {
            // The position is read when the click happens and can be RecyclerView.NO_POSITION
            // while a removal awaits layout.
            onItemClickListener?.invoke(mPopularityItineraryObject, absoluteAdapterPosition)
        }
    }

    /**
     * isShowNoMore takes priority: when it is true, the end marker shows and the spinner stays
     * hidden whatever isLoading is. Otherwise the spinner follows isLoading.
     */
    fun setLoading(isLoading: Boolean) {
        binding.noMoreDataView.visibility = if (mPopularityItineraryObject.isShowNoMore) View.VISIBLE else View.GONE
        binding.loadingProgressBar.visibility = if (mPopularityItineraryObject.isShowNoMore) View.GONE else (if (isLoading) View.VISIBLE else View.GONE)
    }
}
