/*
 * Hosts a horizontal RecyclerView of featured itineraries and passes its events outward. The
 * adapter gets lambdas that read memberClickListener and itemClickListener at call time, so
 * callers can assign those fields after construction. Scroll state changes go to
 * scrollStateListener, and setItems replaces the whole list.
 */
package com.dalvoza.chicTrip.UI.ExploreArea.ViewGroup.FeaturedItineraryItemView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.UI.ExploreArea.DataModel.FeaturedItineraryObject
import com.dalvoza.chicTrip.UI.ExploreArea.ViewGroup.FeaturedItineraryItemView.FeaturedItineraryAdapter.FeaturedItineraryItemAdapter
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel.SeasonThemeEnum.SeasonThemeEnum
import com.dalvoza.chicTrip.databinding.ExploreAreaFeatureItineraryItemViewBinding

/**
 * @class FeaturedItineraryItemView
 *
 * The Class for the Featured Itinerary Item Recycler View or the Explore Area Item
 */
class FeaturedItineraryItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    /**
     * Passing true attaches the inflated layout as children of this ConstraintLayout.
     */
    private val binding = ExploreAreaFeatureItineraryItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var seasonTheme = SeasonThemeEnum.SPRING_THEME
    var memberClickListener: ((String) -> Unit)? = null
    var itemClickListener: ((FeaturedItineraryObject, Int) -> Unit)? = null
    var scrollStateListener: ((Int) -> Unit)? = null

    /**
     * Created on first access, which is the adapter assignment in init.
     */
    private val mAdapter by lazy {
        FeaturedItineraryItemAdapter(
            context,
            { memberId -> memberClickListener?.invoke(memberId) },
            { obj, position -> itemClickListener?.invoke(obj, position) }
        )
    }

    val recyclerView: RecyclerView
        get() = binding.itineraryList

    init {
        recyclerView.apply {
            // The list then does not take part in nested scrolling with its parent.
            isNestedScrollingEnabled = false
            adapter = mAdapter
            layoutManager = BaseLinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
            addOnScrollListener(object: RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // newState is RecyclerView.SCROLL_STATE_IDLE, SCROLL_STATE_DRAGGING or
                    // SCROLL_STATE_SETTLING.
                    scrollStateListener?.invoke(newState)
                }
            })
        }
    }

    /**
     * Each holder copies the theme in its constructor, so only holders created after this call use
     * the new card background. Holders that already exist keep the old one.
     */
    fun setSeasonTheme(theme: SeasonThemeEnum) {
        this.seasonTheme = theme
        mAdapter.seasonTheme = this.seasonTheme
    }

    // Methods for Outer Caller set / associate / disassociate data to the feature itinerary item view
    /*
     * Replaces the current items with the given list.
     */
    fun setItems(list: List<FeaturedItineraryObject>) {
        // If list is this same items instance, clear empties it first and addAll then adds
        // nothing.
        mAdapter.items.clear()
        mAdapter.notifyDataSetChanged()

        mAdapter.items.addAll(list)
        // Replacing 3 items with 5 reports a full change over an empty list, then inserts
        // positions 0 to 4.
        mAdapter.notifyItemRangeInserted(0, list.size)
    }
}
