/*
 * Provides a compound view with a horizontal, touch-enabled day strip between previous-day and
 * next-day buttons, and passes button clicks, day selection and day-list changes out through
 * nullable function listeners. The adapter is created lazily and shared by the RecyclerView and
 * the ItemTouchHelper callback, so both act on the same day list. New lists enter through
 * setDayList or loadDayList, which run in the view tree's lifecycle coroutine scope: they update
 * the adapter first, then wait before scrolling to the selected day.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.ViewGroup.ItineraryDetailDayTabLayoutView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.ViewGroup.ItineraryDetailDayTabLayoutView.DayTabLayoutAdapter.DayTabItemTouchHelperCallback
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.ViewGroup.ItineraryDetailDayTabLayoutView.DayTabLayoutAdapter.DayTabLayoutAdapter
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoDayDataModel
import com.dalvoza.chicTrip.databinding.ItineraryDetailDayTablayoutViewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ItineraryDetailDayTabLayoutView @JvmOverloads constructor(context: Context,
                                                                attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * The two lambdas read the public listener fields only when they are invoked, so the listeners
     * can be assigned after construction. A selection is reduced to its day number before being
     * passed on.
     */
    private val mAdapter: DayTabLayoutAdapter by lazy {
        DayTabLayoutAdapter(context,
            /** Day item 選取監聽事件  */
            { itineraryInfoDayDataModel -> onDaySelectedListener?.invoke(itineraryInfoDayDataModel.day) },
            /** DayList 改變監聽事件  */
            { dayList -> onDaysChangedListener?.invoke(dayList) }
        )
    }

    /**
     * Built over the same adapter instance that the RecyclerView uses, so touch gestures change
     * the list that is shown.
     */
    private val mDayTabItemTouchHelperCallback: DayTabItemTouchHelperCallback by lazy {
        DayTabItemTouchHelperCallback(mAdapter)
    }

    /** 前一天按鈕點擊聆聽事件  */
    var onLeftClickListener: (() -> Unit)? = null

    /** 後一天按鈕點擊聆聽事件  */
    var onRightClickListener: (() -> Unit)? = null

    /** Day item 選取聆聽事件  */
    var onDaySelectedListener: ((day: Int) -> Unit)? = null

    /** DayList 改變聆聽事件  */
    var onDaysChangedListener: ((dayList: List<Int>) -> Unit)? = null

    /** ViewBinding  */
    internal val binding: ItineraryDetailDayTablayoutViewBinding

    init {
        // With attachToParent set to true, the inflated views become children of this
        // ConstraintLayout. This must run first because every later step reads binding.
        binding = ItineraryDetailDayTablayoutViewBinding.inflate(LayoutInflater.from(context), this, true)

        /** 初始化 RecyclerView  */
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.layoutManager = BaseLinearLayoutManager(binding.recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        // Attached after the adapter and layout manager are set on the same RecyclerView.
        ItemTouchHelper(mDayTabItemTouchHelperCallback).attachToRecyclerView(binding.recyclerView)

        /** 設置 Button 監聽事件  */
        FunctionService.setOnSingleClickListener(binding.leftButton) {
            // If no listener is set when the button is clicked, nothing happens.
            onLeftClickListener?.invoke()
        }
        FunctionService.setOnSingleClickListener(binding.rightButton) {
            onRightClickListener?.invoke()
        }
    }

    /**
     * Returns the first adapter day whose isSelect is true, or null if the list is empty or no day
     * is selected.
     */
    internal fun getSelectedDay(): ItineraryInfoDayDataModel? {
        return mAdapter.days.firstOrNull { it.isSelect }
    }

    internal fun setDayList(dayList: List<ItineraryInfoDayDataModel>) {
        val itemAnimator = binding.recyclerView.itemAnimator
        // init sets the animator to null, so this branch runs only if an animator is assigned
        // later. isRunning(listener) runs the block at once when no animation is running, and
        // otherwise runs it when the animations finish.
        if (itemAnimator != null) {
            /** 等待動畫結束後再設定資料  */
            itemAnimator.isRunning {
                // If the view has no lifecycle owner, for example because it is not attached, the
                // list is never applied.
                findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    withContext(Dispatchers.IO) { delay(500) }
                    mAdapter.updateDays(dayList)
                    withContext(Dispatchers.IO) { delay(250) }
                    scrollToSelectedDay(dayList)
                }
            }
        } else {
            findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                mAdapter.updateDays(dayList)
                withContext(Dispatchers.IO) { delay(250) }
                // The 250 ms wait happens after updateDays, so the scroll is requested once the
                // adapter has received the new list.
                scrollToSelectedDay(dayList)
            }
        }
    }

    /**
     * The waits and updates that setDayList runs once the item animator is done, as one call for
     * DayListAnimationFinishedListener.
     */
    internal suspend fun loadDayList(dayList: List<ItineraryInfoDayDataModel>) {
        withContext(Dispatchers.IO) { delay(500) }
        mAdapter.updateDays(dayList)
        withContext(Dispatchers.IO) { delay(250) }
        scrollToSelectedDay(dayList)
    }

    /**
     * The index is taken from the given list, not from the adapter. For example, three days with
     * the second one selected scroll to position 1. If no day is selected, the result is -1 and no
     * scroll happens.
     */
    private fun scrollToSelectedDay(dayList: List<ItineraryInfoDayDataModel>) {
        val selectedPosition = dayList.indexOfFirst { it.isSelect }
        if (selectedPosition != -1) binding.recyclerView.smoothScrollToPosition(selectedPosition)
    }

    companion object {
        /** 預設顯示的天數  */
        internal const val DEFAULT_POSITION = 0
    }

}
