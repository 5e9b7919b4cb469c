/*
 * A horizontal bar that shows the expert tour locations picked so far, with an explore button that
 * shows their count. selectedLocations holds the picks. addLocation, removeLocation and
 * clearLocations change it, give the adapter a fresh copy, refresh the divider and button, and
 * post an animation runnable to the recycler view. A remove tapped inside the bar goes through
 * removeLocation and then reaches the owner through removeCallback.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.ViewGroup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.view.marginBottom
import androidx.core.view.marginTop
import androidx.recyclerview.widget.RecyclerView

import app.ui.expert.ExpertAnimationRunnable
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.AlleRenReducedDialogFragment.DialogClickDispatcher
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel.ExpertTourLocationObject
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.ItineraryFragmentAdapter.ExpertTourSelectedLocationOperateItemAdapter.ExpertTourSelectedLocationOperateItemAdapter
import com.dalvoza.chicTrip.databinding.ExpertTourSelectedLocationOptionViewBinding

import kotlin.jvm.JvmOverloads

class ExpertTourSelectedLocationOperateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var addCallback: ((ExpertTourLocationObject) -> Unit)? = null
    var removeCallback: ((ExpertTourLocationObject) -> Unit)? = null
    /**
     * Public and mutable, but changing it directly skips the adapter, divider and button refresh;
     * the methods below keep all of them in step.
     */
    val selectedLocations = mutableListOf<ExpertTourLocationObject>()

    /**
     * Built on first use; the adapter reports a tapped row removal through
     * onRemoveLocationCallback.
     */
    private val mAdapter by lazy { ExpertTourSelectedLocationOperateItemAdapter(context, ::onRemoveLocationCallback) }

    /**
     * Inflated without attaching, then added by hand, so the binding wraps the inflated root.
     */
    val binding: ExpertTourSelectedLocationOptionViewBinding =
        LayoutInflater.from(context).inflate(R.layout.expert_tour_selected_location_option_view, this, false)
            .also { addView(it) }
            .let { ExpertTourSelectedLocationOptionViewBinding.bind(it) }
            .apply {
                exploreButton.setOnClickListener(DialogClickDispatcher(this@ExpertTourSelectedLocationOperateView, 16))
                // A copy, as every later submission: handed the list itself, the adapter's list grew with each pick
                // unannounced, so the next pick's diff found nothing to insert and the bar's rows never laid out.
                mAdapter.submitList(selectedLocations.toList())
                recyclerView.adapter = mAdapter
                recyclerView.layoutManager = BaseLinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
            }

    private fun onRemoveLocationCallback(locationObject: ExpertTourLocationObject) {
        removeLocation(locationObject)
        // The flag is cleared before the owner receives the item, so its own selection state can
        // follow.
        removeCallback?.invoke(locationObject.apply { isSelect = false })
    }

    fun clearLocations() {
        selectedLocations.clear()
        mAdapter.submitList(selectedLocations.toList())
        updateDividerAlpha()
        updateExploreButton()
        postRecyclerUpdate()
    }

    fun addLocation(locationObject: ExpertTourLocationObject) {
        // Duplicates are matched by locationKey rather than identity, so picking the same place
        // twice is ignored.
        if (selectedLocations.any { it.locationKey == locationObject.locationKey }) return

        selectedLocations.add(locationObject)
        mAdapter.submitList(selectedLocations.toList())
        updateDividerAlpha()
        updateExploreButton()
        postRecyclerUpdate()
        if (mAdapter.itemCount > 0) binding.recyclerView.smoothScrollToPosition(mAdapter.itemCount)
    }

    fun removeLocation(locationObject: ExpertTourLocationObject) {
        // Every entry with the same key goes. An absent key leaves the list as it was, but the
        // views are still refreshed.
        selectedLocations.removeIf { it.locationKey == locationObject.locationKey }
        mAdapter.submitList(selectedLocations.toList())
        updateDividerAlpha()
        updateExploreButton()
        postRecyclerUpdate()
    }

    fun updateExploreButton() {
        binding.exploreButton.let { button ->
            button.isSelected = selectedLocations.isNotEmpty()
            // Example: with three picks the label is the explore text, a space, and the count
            // string with "%i" replaced by 3; with no picks it is the explore text alone.
            button.text = buildString {
                append(context.getString(R.string.expert_tour_select_explore))
                if (selectedLocations.isNotEmpty()) append(
                    " ${context.getString(R.string.expert_tour_select_counts).replace("%i", selectedLocations.size.toString())}"
                )
            }
        }
    }

    fun updateDividerAlpha() {
        // Alpha rather than visibility, so the divider stays in layout and keeps its height when
        // empty.
        binding.divider.alpha = if (selectedLocations.isEmpty()) 0F else 1F
    }

    fun postRecyclerUpdate() {
        val duration = resources.getInteger(R.integer.recyclerview_animation_duration)
        // Posted rather than run now, so the animation runs after the view's queued work for the
        // new list.
        binding.recyclerView.post(ExpertAnimationRunnable(this, duration.toLong(), 3))
    }

    /**
     * These height getters let callers measure the bar piece by piece; only the button's figure
     * includes its margins.
     */
    fun getRecyclerViewHeight(): Int = binding.recyclerView.height

    fun getDividerViewHeight(): Int = binding.divider.height

    fun getButtonViewHeight(): Int = binding.exploreButton.height + binding.exploreButton.marginTop +
        binding.exploreButton.marginBottom

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
