/*
 * A view that wraps a horizontal RecyclerView of featured itinerary cards. The adapter is created
 * lazily, attached in init, and reused for every later setItems call. Clicks on an item and
 * changes in scroll state are passed out through callback properties that the host can assign at
 * any time. setSeasonTheme forwards the theme to the adapter, where it only affects holders
 * created after the call.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea.ViewGroup.FeaturedItineraryItemView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea.DataModel.FeaturedItineraryObject
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea.ViewGroup.FeaturedItineraryItemView.FeaturedItineraryAdapter.FeaturedItineraryItemAdapter
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel.SeasonThemeEnum.SeasonThemeEnum
import com.dalvoza.chicTrip.databinding.ExploreAreaFeatureItineraryItemViewBinding

class FeaturedItineraryItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private var binding =
        ExploreAreaFeatureItineraryItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The lambda reads onItemClick at the moment of the click, so a callback assigned after
     * construction is still used.
     */
    private val adapterLazy = lazy {
        FeaturedItineraryItemAdapter(context) { item, position ->
            onItemClick?.invoke(item, position)
        }
    }

    private var seasonTheme: SeasonThemeEnum = SeasonThemeEnum.SPRING_THEME
    /**
     * Holders that already exist keep their old theme until they are created again.
     */
    fun setSeasonTheme(theme: SeasonThemeEnum) {
        seasonTheme = theme
        adapterLazy.value.seasonTheme = seasonTheme
    }

    val recyclerView get() = binding.itineraryList

    var onScrollStateChange: ((Int) -> Unit)? = null
    var onItemClick: ((FeaturedItineraryObject, Int) -> Unit)? = null

    /**
     * The old rows are cleared and notified first, then the new ones are inserted; for example, 3
     * items give notifyItemRangeInserted(0, 3), and an empty list gives a range of 0.
     */
    fun setItems(da: List<FeaturedItineraryObject>) {
        val itemAdapter = adapterLazy.value
        val dataList = itemAdapter.items
        dataList.clear()
        itemAdapter.notifyDataSetChanged()
        dataList.addAll(da)
        itemAdapter.notifyItemRangeInserted(0, da.size)
        // The view returns to the first card after each replacement.
        binding.itineraryList.scrollToPosition(0)
    }

    init {
        // This view does not take part in nested scrolling with a scrolling parent.
        binding.itineraryList.setNestedScrollingEnabled(false)
        binding.itineraryList.setAdapter(adapterLazy.value)
        binding.itineraryList.setLayoutManager(
            BaseLinearLayoutManager(
                binding.itineraryList.getContext(), RecyclerView.HORIZONTAL, false
            )
        )
        binding.itineraryList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

            // newState is RecyclerView's scroll state, such as idle, dragging or settling, passed
            // on unchanged.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                onScrollStateChange?.invoke(newState)
            }
        })
    }
}
