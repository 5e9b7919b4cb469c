/*
 * A ConstraintLayout that inflates its own layout and shows a vertical list through a
 * PopularityItinerariesItemAdapter. It turns item taps, taps on two buttons and reaching the end
 * of the list into calls on four nullable lambda fields. Each field is read only when its event
 * happens, so a host can set it at any time after construction, and a null field drops the event.
 * Data goes in through the adapter that getAdapter returns.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea.ViewGroup.StrategiesItineraryItemView

import android.view.LayoutInflater
import com.google.android.material.button.MaterialButton
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.UI.Explorelnspiration.DataModel.ExploreTourItineraryObject
import com.dalvoza.chicTrip.UI.Explorelnspiration.RecommendedByExpertsAdapter.PopularityItinerariesItemAdapter.PopularityItinerariesItemAdapter
import com.dalvoza.chicTrip.databinding.ExploreAreaStrategiesItineraryItemViewBinding

class StrategiesItineraryItemView @JvmOverloads constructor(
    context: android.content.Context,
    attrs: android.util.AttributeSet? = null
) : androidx.constraintlayout.widget.ConstraintLayout(context, attrs) {

    /**
     * Inflated without attaching to this view, then added in init; it is declared above init, so
     * it already exists when init runs.
     */
    val binding = ExploreAreaStrategiesItineraryItemViewBinding.inflate(
        LayoutInflater.from(
            context
        ),
        this,
        false)

    /**
     * Receives the item and the position exactly as the adapter passes them.
     */
    var onItineraryClickListener: ((ExploreTourItineraryObject, Int) -> Unit)?=null
    var onPrimaryClickListener : (() -> Unit)?=null
    var onSecondaryClickListener : (() -> Unit)?=null
    var onLoadMoreListener : (() -> Unit)?=null

    /**
     * Created on first use in init; the adapter calls back through onClickItineraryObject, so a
     * tap reaches whichever listener is set at that moment.
     */
    private val mAdapter: PopularityItinerariesItemAdapter by lazy {
        PopularityItinerariesItemAdapter(context, null, ::onClickItineraryObject)
    }

    // Forwards item clicks from the adapter to the registered listener
    private fun onClickItineraryObject(item: ExploreTourItineraryObject, position: Int) {
        onItineraryClickListener?.invoke(item, position)
    }

    init {
        // Needed because the binding was inflated with attachToParent false, so its root is not
        // yet a child of this layout.
        addView(binding.root)

        binding.itemListview.adapter = mAdapter
        binding.itemListview.layoutManager = BaseLinearLayoutManager(binding.itemListview.context, androidx.recyclerview.widget.RecyclerView.VERTICAL, false)

        binding.itemListview.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: androidx.recyclerview.widget.RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // If recyclerView cannot scrollVertically +1 it cannot scroll anymore (reach bottom)
                // and scrollState is idle mean no scrolling event
                if (!recyclerView.canScrollVertically(1) && newState == androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE){
                    // Runs each time scrolling settles with no room left below, so it can fire
                    // more than once at the same end; the listener must tolerate repeated calls.
                    onLoadMoreListener?.invoke()
                }
            }
        })
        // The next button maps to the secondary listener and the option button maps to the primary
        // one.
        binding.timeItemNextButton.setOnClickListener{ onSecondaryClickListener?.invoke() }
        binding.timeOptionButton.setOnClickListener{ onPrimaryClickListener?.invoke() }
    }

    /**
     * Returns the single lazy instance, so data given to it appears in this view's list.
     */
    fun getAdapter(): PopularityItinerariesItemAdapter {
        return mAdapter
    }

    fun getTimeOptionButton():MaterialButton{
        return binding.timeOptionButton
    }

    companion object {
        val DEFAULT_VALUE = 0
    }
}
