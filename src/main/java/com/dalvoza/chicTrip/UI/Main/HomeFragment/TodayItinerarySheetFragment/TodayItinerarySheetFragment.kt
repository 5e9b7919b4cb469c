/*
 * Shows a day's list of items in a draggable bottom sheet and lets the user pick one. Items arrive
 * as an ArrayList argument under "mTSDList" and are stored in itemsFlow, and each value is
 * submitted to the adapter while the fragment is started. Tapping an item rewrites the list so
 * that only that item is selected. The confirm button reports the selected item through
 * itemSelectedCallback and slides the sheet down. onCreateDialog computes the peek height and
 * bottom padding and hands them to SheetShowListener, which later creates mBottomSheetBehavior and
 * calls onSheetStateChanged.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.TodayItinerarySheetFragment

import android.app.Dialog
import android.os.Bundle
import android.transition.Scene
import android.transition.Slide
import android.transition.TransitionManager
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.HomeFragment.TodayItinerarySheetFragment.Adapter.TodayTSDItemAdapter
import com.dalvoza.chicTrip.UI.Main.HomeFragment.TodayItinerarySheetFragment.DataModel.DayTSDData
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.TodayItinerarySheetFragmentBinding
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TodayItinerarySheetFragment : BaseBottomSheetDialogFragment() {
    private val tag = "TodayItinerarySheetFragment"

    /**
     * Inflated in onCreateView and read by both listeners, so it must exist before any button tap
     * or dialog show.
     */
    lateinit var mBinding: TodayItinerarySheetFragmentBinding

    /**
     * Assigned by SheetShowListener when the dialog is shown; being lateinit, reading it earlier
     * throws.
     */
    lateinit var mBottomSheetBehavior: BottomSheetBehavior<FrameLayout>

    /**
     * Holds the list on screen; SheetClickListener reads the selected entry from its current
     * value.
     */
    val itemsFlow: MutableStateFlow<List<DayTSDData>> = MutableStateFlow(listOf())

    /**
     * Lazy because requireContext() needs an attached fragment. The tap handler builds fresh
     * DayTSDData objects rather than changing the current ones in place. For example, tapping id 3
     * in ids 1, 2, 3 leaves only id 3 selected, even if it was already selected.
     */
    private val mAdapter: TodayTSDItemAdapter by lazy {
        TodayTSDItemAdapter(requireContext()) { tsd ->
            // Mark only the tapped item as selected
            itemsFlow.value = itemsFlow.value.map { dayTSDData ->
                DayTSDData(
                    dayTSDData.tsdId,
                    dayTSDData.tsdName,
                    dayTSDData.isSelected,
                    dayTSDData.tagImage,
                ).apply {
                    isSelected = dayTSDData.tsdId == tsd.tsdId
                }
            }
        }
    }

    /**
     * Set by the caller; while it is null, the confirm button only closes the sheet.
     */
    var itemSelectedCallback: ((DayTSDData) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog as BottomSheetDialog

        // Collapsed sheet shows two thirds of the screen below the status bar
        val heightPixels = requireContext().resources.displayMetrics.heightPixels
        // With a 2400 px screen and a 100 px status bar, peekHeight = (2400 - 100) / 1.5 = 1533 px
        // after truncation, and shadowSpaceHeight = 2400 - 1533 = 867 px.
        val peekHeight = ((heightPixels - FunctionService.getStatusBarHeight(requireContext())) / 1.5).toInt()
        // Used as bottom padding while collapsed, so the content of the full-height sheet stays
        // inside the visible peek area.
        val shadowSpaceHeight = heightPixels - peekHeight

        dialog.apply {
            setCanceledOnTouchOutside(true)
            behavior.apply {
                isDraggable = true
            }
            // Sizing the sheet and creating the behavior field happen only once the dialog is
            // shown.
            setOnShowListener(
                SheetShowListener(
                    this@TodayItinerarySheetFragment,
                    peekHeight,
                    shadowSpaceHeight
                )
            )
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = TodayItinerarySheetFragmentBinding.inflate(inflater, container, false).apply {
            // Mode 1 reports the selected item and then closes; mode 0 only closes.
            button.setOnClickListener(SheetClickListener(this@TodayItinerarySheetFragment, 1))

            buttonBack.setOnClickListener(SheetClickListener(this@TodayItinerarySheetFragment, 0))
        }

        // Collection stops below STARTED and restarts when started again, and the StateFlow
        // re-delivers its latest list on restart. The isAdded filter drops values once the
        // fragment is detached.
        itemsFlow
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .filter { isAdded }
            .onEach { mAdapter.submitList(it) }
            .launchIn(lifecycleScope)

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.button.isSelected = true
        mBinding.recyclerView.apply {
            layoutManager = BaseLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = this@TodayItinerarySheetFragment.mAdapter
        }
        // Shrink and center the title as the list scrolls
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // ratio grows from 0 to 1 as the scroll offset goes from 0 to scroll_max_height,
                // and stays at 1 beyond it; a 50 px offset with a 200 px max gives 0.25.
                val maxScrollY = requireContext().resources.getDimensionPixelOffset(R.dimen.scroll_max_height).toFloat()
                val currentOffsetY = mBinding.recyclerView.computeVerticalScrollOffset()
                val ratio = (currentOffsetY.toFloat() / maxScrollY).coerceAtMost(1f)

                val to = requireContext().resources.getDimensionPixelOffset(R.dimen.title_text_size)
                val from = requireContext().resources.getDimensionPixelOffset(R.dimen.scroll_shrink_text_size)
                // Size moves linearly from `to` at ratio 0 to `from` at ratio 1. With to = 60 px,
                // from = 40 px and ratio 0.25, size = 60 - 20 * 0.25 = 55 px.
                val size = to - (to - from) * ratio

                // The title centers once the scroll passes a tenth of the max height.
                val gravity = if (ratio > 0.1) Gravity.CENTER else Gravity.START
                mBinding.textTitle.apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
                    setGravity(gravity)
                }
            }
        })
        // Returning false leaves every touch to the RecyclerView's own handling.
        mBinding.recyclerView.setOnTouchListener { _, _ ->
            false
        }

        @Suppress("UNCHECKED_CAST")
        val tsdList = requireArguments()
            .run {
                // Only a list whose elements are all DayTSDData is accepted; a missing key, a
                // wrong type or any foreign element yields an empty list.
                if (containsKey("mTSDList")) {
                    (get("mTSDList") as? ArrayList<*>)
                        ?.takeIf { list -> list.all { it is DayTSDData } }
                        ?.let { it as ArrayList<DayTSDData> }
                } else {
                    null
                }
            }
            ?: arrayListOf()

        // Emits to the collector started in onCreateView, which fills the adapter.
        itemsFlow.value = tsdList
    }

    /**
     * Expanded clears the bottom padding and collapsed restores shadowSpaceHeight; any other state
     * keeps the current padding. The slide transition and relayout below run for every state.
     */
    fun onSheetStateChanged(bottomSheet: View, newState: Int, shadowSpaceHeight: Int) {
        if (newState == STATE_EXPANDED) {
            mBinding.mainConstraintLayout.apply {
                setPadding(paddingLeft, paddingTop, paddingRight, 0)
            }
        }
        if (newState == STATE_COLLAPSED) {
            mBinding.mainConstraintLayout.apply {
                setPadding(paddingLeft, paddingTop, paddingRight, shadowSpaceHeight)
            }
        }
        val duration = this@TodayItinerarySheetFragment.resources.getInteger(R.integer.animation_duration).toLong()
        val container = this@TodayItinerarySheetFragment.mBinding.mainConstraintLayout
        val sceneRoot = Scene(container)
        val slide = Slide()
        // The duration comes from animation_duration, taken as milliseconds.
        slide.setDuration(duration)
        TransitionManager.go(sceneRoot, slide)
        // Makes the sheet measure again with the new padding.
        bottomSheet.requestLayout()
    }
}
