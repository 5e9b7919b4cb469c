/*
 * A scrollable panel that shows either an itinerary list or an attraction list under a filter bar,
 * with a loading footer or an empty-state row, all inside one ConcatAdapter. Callers push data
 * through setItineraryItems and setAttractionItems into StateFlows. setLifecycle must be called
 * for that data to reach the adapters, because only its collectors submit lists and refresh the
 * footer. setSelectedTab decides which adapters the ConcatAdapter holds. Clicks, tab and filter
 * taps, and scroll positions are passed out through the nullable callback properties.
 */
package com.dalvoza.chicTrip.UI.ExploreArea.ViewGroup.StrategiesItineraryItemView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Explorelnspiration.DataModel.AttractionListObject
import com.dalvoza.chicTrip.UI.Explorelnspiration.DataModel.ExploreTourItineraryObject
import com.dalvoza.chicTrip.UI.Explorelnspiration.RecommendedByExpertsAdapter.AttractionListAdapter.AttractionListAdapter
import com.dalvoza.chicTrip.UI.Explorelnspiration.RecommendedByExpertsAdapter.PopularityItinerariesItemAdapter.PopularityItinerariesItemAdapter
import com.dalvoza.chicTrip.UtilService.RecyclerView.Adapters.GeneralEmptyAdapter.GeneralEmptyAdapter
import com.dalvoza.chicTrip.UtilService.RecyclerView.Adapters.GeneralFooterAdapter.GeneralFooterAdapter
import com.dalvoza.chicTrip.databinding.ExploreAreaStrategiesItineraryItemViewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 攻略行程選擇
 */
class StrategiesItineraryItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Used both as the row scrolled to by refreshRecyclerView and as the fallback insertion index
     * in setSelectedTab.
     */
    private companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * The lambdas read the callback properties at click time, so callbacks assigned after
     * construction still receive clicks.
     */
    private val mItineraryItemAdapter by lazy {
        //推薦cell
        PopularityItinerariesItemAdapter(context, { itineraryId ->
            onItineraryIdClick?.invoke(itineraryId)
        }, { itineraryObject, position ->
            onItineraryItemClick?.invoke(itineraryObject, position)
        })
    }
    /**
     * Only item clicks are forwarded, to onAttractionClick.
     */
    private val mAttractionListAdapter by lazy {
        //景點cell
        AttractionListAdapter(context,
            onExpertClick = {

            }, onItemClick = { attractionObject, position ->
                onAttractionClick?.invoke(attractionObject, position)
            })
    }
    /**
     * Its loading indicator is switched by updateFooterLoading.
     */
    private val mFooterAdapter by lazy {
        GeneralFooterAdapter(context)
    }
    /**
     * Replaces both the list adapter and the footer when the active tab's list is empty.
     */
    private val mSearchEmptyAdapter by lazy {
        GeneralEmptyAdapter(context, R.string.strategies_itinerary_empty)
    }
    /**
     * Starts as itineraries plus footer. The attraction and empty adapters are only added by
     * setSelectedTab.
     */
    private val mConcatAdapter: ConcatAdapter by lazy {
        ConcatAdapter(mItineraryItemAdapter, mFooterAdapter)
    }

    /**
     * 是否載入中
     */
    private val itineraryLoadingState = MutableStateFlow<Boolean>(true)
    /**
     * Holds the isIdle flag last passed to setAttractionItems. It starts as true, and
     * updateFooterLoading passes it to setIsLoadingState.
     */
    private val attractionLoadingState = MutableStateFlow<Boolean>(true)

    /**
     * 行程列表
     */
    private val itineraryItemsState = MutableStateFlow<List<ExploreTourItineraryObject>>(ArrayList())

    /**
     * 景點列表
     */
    private val attractionItemsState = MutableStateFlow<List<AttractionListObject>>(ArrayList())

    /**
     * 0 means the itinerary tab. Other branches treat any other value as attractions, but
     * setAttractionItems scrolls to the top only when this is 1.
     */
    private var selectedTab = 0

    /**
     * Stays null until setLifecycle runs, and while it is null the setters skip their
     * scroll-to-top.
     */
    private var lifecycle: Lifecycle? = null

    internal val viewBinding = ExploreAreaStrategiesItineraryItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    internal var onItineraryItemClick: ((ExploreTourItineraryObject, Int) -> Unit)? = null

    internal var onItineraryIdClick: ((String) -> Unit)? = null

    /**
     * Fired with the filter bar's selectedTabPosition from its sort click. This view does not
     * change selectedTab itself, so setSelectedTab must be called separately.
     */
    internal var onTabSelected: ((Int) -> Unit)? = null

    /**
     * Receives whether position 0 is fully visible, whether the list is at its bottom while idle,
     * and the raw scroll state.
     */
    internal var onScrollStateChange: ((Boolean, Boolean, Int) -> Unit)? = null

    internal var onAttractionClick: ((AttractionListObject, Int) -> Unit)? = null

    internal var onFilterButtonClick: (() -> Unit)? = null

    init {

        with(viewBinding) {

            filterBar.apply {
                setBottomDividerVisibleState(false)
                setButtonMarginTop(context.resources.getDimensionPixelSize(R.dimen.size15))
                setButtonMarginBottom(context.resources.getDimensionPixelSize(R.dimen.size15))
                setTabLayoutHeight(context.resources.getDimensionPixelSize(R.dimen.size35))
                setTabTextSize(22)
                // Matches the initial selectedTab of 0.
                setSelectedTabByPosition(0)

                onSortClick = {
                    onTabSelected?.invoke(selectedTabPosition)
                }

                //篩選按鈕觸發事件
                onFilterClick = {
                    onFilterButtonClick?.invoke()
                }
            }

            recyclerView.adapter = mConcatAdapter
            // Must stay a BaseLinearLayoutManager, because refreshRecyclerView casts to it without
            // a check.
            recyclerView.layoutManager = BaseLinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // canScrollVertically(1) returning false means no content remains below, and
                    // this counts only once scrolling has stopped.
                    val isArrivedEnd = !recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE
                    val linearLayoutManager = recyclerView.layoutManager as? LinearLayoutManager
                    // False when no item is fully visible (the call then returns -1) or when the
                    // layout manager is not a LinearLayoutManager, because null is not 0.
                    val firstVisibleItem = (linearLayoutManager?.findFirstCompletelyVisibleItemPosition() == 0)

                    onScrollStateChange?.invoke(firstVisibleItem, isArrivedEnd, newState)
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                }
            })
        }
    }

    /**
     * Posts to the RecyclerView so the jump runs after pending layout. It only scrolls when the
     * ConcatAdapter has a row, and footer or empty rows count too.
     */
    internal fun refreshRecyclerView() {
        viewBinding.recyclerView.post {
            viewBinding.recyclerView.apply {
                if ((adapter?.itemCount ?: 0) > DEFAULT_INDEX) {
                    val layoutManager = layoutManager as BaseLinearLayoutManager
                    layoutManager.scrollToPositionWithOffset(DEFAULT_INDEX, 0)
                }
            }
        }
    }

    internal fun setDividerVisibleState(isVisible: Boolean) {
        viewBinding.filterBar.setTopDividerVisibleState(isVisible)
    }

    /**
     * Each call launches four more collectors on the lifecycle's coroutineScope. A second call
     * would apply every update twice.
     */
    internal fun setLifecycle(lifecycle: Lifecycle) {

        with(lifecycle) {

            this@StrategiesItineraryItemView.lifecycle = this

            //觀察 行程列表資料變化
            itineraryItemsState.flowWithLifecycle(this, Lifecycle.State.STARTED).debounce(1).distinctUntilChanged().onEach {
                // Each emission runs in its own coroutine, so the 50 ms waits of quick successive
                // updates can overlap.
                coroutineScope.launch(Dispatchers.Main) {

                    // Index of the last row before the update, for example 4 when 5 rows were
                    // shown, or -1 when there were none.
                    val count = mItineraryItemAdapter.itemCount - 1

                    //更新列表內容資料
                    mItineraryItemAdapter.submitList(it)

                    if (count < 0)
                        return@launch

                    // Waits 50 ms, then rebinds that old last row. With an empty previous list it
                    // returns early and no row is notified.
                    withContext(Dispatchers.IO) {
                        delay(50L)
                    }

                    mItineraryItemAdapter.notifyItemChanged(count)
                }
            }.launchIn(coroutineScope)

            //觀察 景點列表資料變化
            attractionItemsState.flowWithLifecycle(this, Lifecycle.State.STARTED).debounce(1).distinctUntilChanged().onEach {
                coroutineScope.launch(Dispatchers.Main) {

                    val count = mAttractionListAdapter.itemCount - 1

                    //更新列表內容資料
                    mAttractionListAdapter.submitList(it)

                    if (count < 0)
                        return@launch

                    withContext(Dispatchers.IO) {
                        delay(50L)
                    }

                    mAttractionListAdapter.notifyItemChanged(count)

                }
            }.launchIn(coroutineScope)

            //觀察 行程列表載入狀態
            itineraryLoadingState.flowWithLifecycle(this, Lifecycle.State.STARTED).distinctUntilChanged().onEach {
                // Only the active tab's flag reaches the footer, so a change on the hidden tab
                // re-applies the current value.
                updateFooterLoading()
            }.launchIn(coroutineScope)

            //觀察 景點列表載入狀態
            attractionLoadingState.flowWithLifecycle(this, Lifecycle.State.STARTED).distinctUntilChanged().onEach {
                updateFooterLoading()
            }.launchIn(coroutineScope)
        }
    }

    /**
     * isTransform is true only on an empty-to-non-empty change, such as the first page arriving.
     * toMutableList stores a new list, so later changes to the caller's list do not alter the
     * state.
     */
    internal fun setItineraryItems(items: List<ExploreTourItineraryObject>, isIdle: Boolean) {

        val isTransform = itineraryItemsState.value.isEmpty() && items.isNotEmpty()
        itineraryLoadingState.value = isIdle
        itineraryItemsState.value = items.toMutableList()

        // Jumps to the top only on that first fill while the itinerary tab is shown. The 100 ms
        // wait is followed by refreshRecyclerView's own post.
        if (isTransform && selectedTab == 0) {
            lifecycle?.coroutineScope?.launch {

                withContext(Dispatchers.IO) {
                    delay(100)
                }

                refreshRecyclerView()
            }
        }
    }

    /**
     * Mirrors setItineraryItems for attractions, scrolling only when selectedTab is 1.
     */
    internal fun setAttractionItems(items: List<AttractionListObject>, isIdle: Boolean) {

        val isTransform = attractionItemsState.value.isEmpty() && items.isNotEmpty()
        attractionLoadingState.value = isIdle
        attractionItemsState.value = items.toMutableList()

        if (isTransform && selectedTab == 1) {
            lifecycle?.coroutineScope?.launch {

                withContext(Dispatchers.IO) {
                    delay(100)
                }

                refreshRecyclerView()
            }
        }
    }

    internal fun updateFilterBar() {

        with(viewBinding) {
            filterBar.apply {
                setSelectedTabByPosition(selectedTab)
                // The filter button appears only on tab 0 when itineraries exist.
                setFilterButtonVisibleState(selectedTab == 0 && itineraryItemsState.value.isNotEmpty())
            }
        }
    }

    /**
     * Footer loading狀態
     */
    internal fun updateFooterLoading() {

        val currentState = if (selectedTab == 0) itineraryLoadingState.value
        else attractionLoadingState.value

        // The footer is looked up among the current adapters, so nothing changes while the empty
        // state has replaced it.
        mConcatAdapter.adapters.filterIsInstance<GeneralFooterAdapter>().firstOrNull()?.setIsLoadingState(currentState)
    }

    /**
     * Rebuilds the adapter set for the chosen tab, then refreshes the footer and scrolls to the
     * top.
     */
    internal fun setSelectedTab(tab: Int) {

        selectedTab = tab
        val itemCount = (if (selectedTab == 0) itineraryItemsState.value
        else attractionItemsState.value).size

        if (selectedTab == 0) {

            // Removing an adapter that is not present does nothing, so these removals are safe to
            // repeat.
            mConcatAdapter.removeAdapter(mAttractionListAdapter)

            if (itineraryItemsState.value.isEmpty()) {
                mConcatAdapter.removeAdapter(mItineraryItemAdapter)
                mConcatAdapter.removeAdapter(mFooterAdapter)

                // Returning here also skips the footer update and the scroll at the end.
                if (mConcatAdapter.adapters.contains(mSearchEmptyAdapter)) {
                    return
                }
                mConcatAdapter.addAdapter(mSearchEmptyAdapter)

            } else {

                mConcatAdapter.removeAdapter(mSearchEmptyAdapter)

                // The list is already shown, so the method returns without touching the footer or
                // the scroll position.
                if (mConcatAdapter.adapters.contains(mItineraryItemAdapter)) {
                    return
                }

                mConcatAdapter.removeAdapter(mFooterAdapter)

                // The footer is removed first so the list can be inserted after any remaining
                // adapter. With nothing left, count is -1, index becomes 0, and the result is
                // [list, footer].
                val count = mConcatAdapter.adapters.size - 1
                val index = if (count >= 0) count else DEFAULT_INDEX

                mConcatAdapter.addAdapter(index, mItineraryItemAdapter)
                mConcatAdapter.addAdapter(mFooterAdapter)

            }
        } else {

            // Same logic as the itinerary branch, applied to the attraction list.
            mConcatAdapter.removeAdapter(mItineraryItemAdapter)

            if (attractionItemsState.value.isEmpty()) {

                mConcatAdapter.removeAdapter(mAttractionListAdapter)
                mConcatAdapter.removeAdapter(mFooterAdapter)

                if (mConcatAdapter.adapters.contains(mSearchEmptyAdapter)) {
                    return
                }
                mConcatAdapter.addAdapter(mSearchEmptyAdapter)
            } else {
                mConcatAdapter.removeAdapter(mSearchEmptyAdapter)

                if (mConcatAdapter.adapters.contains(mAttractionListAdapter)) {
                    return
                }

                mConcatAdapter.removeAdapter(mFooterAdapter)
                val count = mConcatAdapter.adapters.size - 1
                val index = if (count >= 0) count else DEFAULT_INDEX

                mConcatAdapter.addAdapter(index, mAttractionListAdapter)
                mConcatAdapter.addAdapter(mFooterAdapter)
            }
        }

        // Applies the new tab's loading flag and then scrolls back to the first row.
        updateFooterLoading()
        refreshRecyclerView()
    }
}
