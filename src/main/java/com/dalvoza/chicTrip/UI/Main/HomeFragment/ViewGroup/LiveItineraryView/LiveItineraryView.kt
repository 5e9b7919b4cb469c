/*
 * Shows a horizontal list whose single section is chosen from the state of an ItineraryStore, and
 * forwards card clicks to nullable callbacks. The host sets the callbacks, then calls
 * setLiveItineraryObject. Once a lifecycle scope exists, the adapter getter reads the stored
 * itinerary and builds a Completed, InProgress/Planning or unplanned adapter, and that adapter
 * replaces whatever the ConcatAdapter held. Top padding stays 0 until an itinerary is set.
 * setInterestedChoiceAnim acts only when the unplanned adapter is first.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.LiveItineraryView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.HeaderView.ViewGrop.ToolsBoxView.DataModel.HomeHeaderToolsEnum
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.LiveItineraryView.Adapters.CompletedItineraryAdapter.CompletedItineraryAdapter
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.LiveItineraryView.Adapters.InProgressOrPlanningItineraryAdapter.InProgressOrPlanningItineraryAdapter
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.LiveItineraryView.Adapters.UnPlannedItineraryAdapter.UnPlannedItineraryAdapter
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.LiveItineraryView.DataModel.LiveItineraryStateEnum
import com.dalvoza.chicTrip.databinding.LiveItineraryViewBinding
import app.itinerary.state.ItineraryStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LiveItineraryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding: LiveItineraryViewBinding

    /**
     * The adapters receive lambdas that call through these fields when a click happens, so a
     * callback reassigned after the adapter is built still takes effect.
     */
    var onAddClick: (() -> Unit)? = null
    var onItemClick: (() -> Unit)? = null
    var onDeleteClick: (() -> Unit)? = null
    var onEditClick: (() -> Unit)? = null
    var onCompletedClick: (() -> Unit)? = null
    var onStartClick: (() -> Unit)? = null

    private var liveItinerary: ItineraryStore? = null

    private val concatAdapter = ConcatAdapter()

    /**
     * Builds a new adapter on every read, and throws if no itinerary has been stored yet. Any
     * state other than Completed, InProgress or Planning falls through to the unplanned adapter.
     */
    private val adapter: RecyclerView.Adapter<*>
        get() {
            val itinerary = liveItinerary
                ?: throw UninitializedPropertyAccessException("lateinit property mLiveItineraryObject has not been initialized")
            return when (itinerary.getLiveState()) {
                LiveItineraryStateEnum.Completed -> CompletedItineraryAdapter(
                    context = context, mLiveItinerary = itinerary, onItemClick = { onItemClick?.invoke() }, onDetailClick = { onCompletedClick?.invoke() }
                )

                // the card's current-stop text (click index 1) is where the member picks today's stop: onStartClick
                LiveItineraryStateEnum.InProgress, LiveItineraryStateEnum.Planning -> InProgressOrPlanningItineraryAdapter(
                    context = context, mLiveItinerary = itinerary, onItemClick = { onItemClick?.invoke() }, onMembersClick = { onStartClick?.invoke() }, onEditClick = { onEditClick?.invoke() }, onDeleteClick = { onDeleteClick?.invoke() }
                )

                else -> UnPlannedItineraryAdapter(context = context, onAddClick = { onAddClick?.invoke() })
            }
        }

    init {
        // The layout is inflated without attaching and then added explicitly, so bind receives the
        // layout's own root view rather than this ConstraintLayout.
        val contentView = LayoutInflater.from(context).inflate(R.layout.live_itinerary_view, this, false)
        addView(contentView)
        binding = LiveItineraryViewBinding.bind(contentView)
        binding.recyclerView.adapter = concatAdapter
        binding.recyclerView.layoutManager =
            BaseLinearLayoutManager(binding.recyclerView.context, RecyclerView.HORIZONTAL, false)

        // No itinerary exists yet at this point, so this sets the starting padding to 0.
        updateTopPadding()
    }

    fun updateTopPadding() {
        val topPadding = if (liveItinerary == null) 0
        else context.resources.getDimensionPixelSize(R.dimen.item_margin_top_12)

        // Returns early when the value already matches, so setPadding is not called and no layout
        // request is made. For example, a second call with an itinerary already set finds
        // item_margin_top_12 in place and stops here.
        if (topPadding == binding.contentLayout.paddingTop) return

        binding.contentLayout.setPadding(
            binding.contentLayout.paddingLeft,
            topPadding,
            binding.contentLayout.paddingRight,
            binding.contentLayout.paddingBottom,
        )
    }

    /**
     * Only MY_TRAVEL has an effect. It flags the unplanned adapter to animate and rebinds its
     * first item so the flag is picked up. Any other tool or adapter does nothing.
     */
    internal fun setInterestedChoiceAnim(toolsEnum: HomeHeaderToolsEnum) {
        when (toolsEnum) {
            HomeHeaderToolsEnum.MY_TRAVEL -> {
                (concatAdapter.adapters.firstOrNull() as? UnPlannedItineraryAdapter)?.let {
                    it.isAnimating = true
                    it.notifyItemChanged(DEFAULT_INDEX)
                }
            }

            else -> Unit
        }
    }

    /**
     * The itinerary is stored at once, but all view work needs a lifecycle owner. If the view is
     * not yet under one, lifecycleScope is null and nothing launches, so the list keeps its
     * previous section until this method is called again.
     */
    fun setLiveItineraryObject(itinerary: ItineraryStore) {
        liveItinerary = itinerary

        lifecycleScope?.launch {
            try {
                updateTopPadding()
                lifecycleScope?.launch {
                    val itemAdapter = try {
                        // The adapter is built on the IO dispatcher. If that throws
                        // IllegalArgumentException, the update is abandoned and the old section
                        // stays in place.
                        withContext(Dispatchers.IO) {
                            this@LiveItineraryView.adapter
                        }
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                        return@launch
                    }
                    try {
                        // Existing sections are collected first and removed afterwards, then the
                        // new adapter is added. After a successful swap, only the freshly built
                        // section is shown.
                        val delAdapters = mutableListOf<RecyclerView.Adapter<*>>()
                        if (concatAdapter.adapters.isNotEmpty()) {
                            concatAdapter.adapters.forEach { recyclerAdapter ->
                                delAdapters.add(recyclerAdapter)
                            }
                        }
                        delAdapters.forEach { concatAdapter.removeAdapter(it) }
                        concatAdapter.addAdapter(itemAdapter)
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    }

                }
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Resolved on each access, so it is null until the view is attached under a lifecycle owner.
     * Coroutines launched on it are cancelled when that owner is destroyed.
     */
    private val lifecycleScope: LifecycleCoroutineScope?
        get() = findViewTreeLifecycleOwner()?.lifecycleScope

    companion object {
        /**
         * The item position that is rebound when the unplanned animation starts.
         */
        private const val DEFAULT_INDEX = 0
    }

}
