/*
 * Shows POI media as a horizontally scrolling strip. bindMedias stores the full list, renders only
 * its first twelve entries in groups of three, and stacks one header adapter and an optional item
 * adapter per group in a ConcatAdapter, sometimes followed by a footer. Taps inside those adapters
 * are mapped back to the media's index in the stored list before itemClickListener runs. A scroll
 * listener records direction and whether the last row is visible, and a drag can trigger
 * onLoadMoreListener after a 200 ms wait.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.ImageGridView

import com.dalvoza.chicTrip.UtilService.FunctionService.UIFunctionHelper.fadeInAnim

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoDataMaterialObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.ImageGridView.Adapter.ImageGridFooterAdapter.ImageGridFooterAdapter
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.ImageGridView.Adapter.ImageGridHeaderAdapter.ImageGridHeaderAdapter
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.ImageGridView.Adapter.ImageGridItemAdapter.ImageGridItemAdapter
import com.dalvoza.chicTrip.UtilService.FunctionService.UIFunctionHelper
import com.dalvoza.chicTrip.UtilService.ResourceService.PoiClassificationIconTypeEnum
import com.dalvoza.chicTrip.databinding.PoiInfoImageGridViewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A reusable ViewGroup for displaying an image grid.
 *
 * Features:
 * - A main RecyclerView with a HORIZONTAL linear LayoutManager.
 * - Supports different item types (header, grid items and footer) using custom adapters.
 * - Supports load-more callback via scroll listener.
 * - Handles data binding for POI media items.
 */
class PoiInfoImageGridView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * The position is items.indexOf(media): the first equal entry in the whole bound list, or -1
     * when the media is absent, as for the placeholder shown for an empty list.
     */
    var itemClickListener: ((media: POIInfoDataMaterialObject, absolutePosition: Int) -> Unit)? = null
    /**
     * Called from the bottom button, from the item adapters' show-more callback and from the
     * footer adapter.
     */
    var onShowMoreListener: (() -> Unit)? = null
    var onLoadMoreListener: (() -> Unit)? = null

    val binding: PoiInfoImageGridViewBinding =
        PoiInfoImageGridViewBinding.inflate(LayoutInflater.from(context), this)

    private val mLayoutManager by lazy { BaseLinearLayoutManager(context, HORIZONTAL, false) }

    @JvmField
    var categoryType: String = PoiClassificationIconTypeEnum.ENTERTAINMENT.type

    /**
     * Holds every media from the last bindMedias call. Only the first twelve are rendered, but the
     * full size decides button visibility and whether load-more is armed.
     */
    private val items: MutableList<POIInfoDataMaterialObject> = mutableListOf()

    internal val isTopNState: Boolean get() = isTopN
    private var isTopN: Boolean = false

    val scrollListener = object : RecyclerView.OnScrollListener() {
        private var isAtEnd = false
        private var isScrollingDown = false
        private var pendingJob: Job? = null
        private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // For this horizontal list, a positive dx means scrolling toward the end.
            isScrollingDown = dx > 0
            // itemCount covers all rows of the ConcatAdapter, including any footer, so this is
            // true only when the very last row is visible.
            isAtEnd = mLayoutManager.findLastVisibleItemPosition() == mLayoutManager.itemCount - 1
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                // Only one delayed check exists at a time, so further drags within its 200 ms are
                // ignored.
                if (pendingJob == null) {
                    // Load-more is armed only when at least twelve items are bound.
                    if (items.size >= 12) {
                        pendingJob = scope.launch {
                            delay(200)
                            // The flags are read as they stand 200 ms after the drag began, so the
                            // outcome depends on where the drag has moved by then.
                            if (isAtEnd && isScrollingDown) {
                                onLoadMoreListener?.invoke()
                            }
                            // Clearing the job lets the next drag schedule a new check.
                            pendingJob = null
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val HORIZONTAL = RecyclerView.HORIZONTAL
    }

    init {
        with(binding) {
            // Both views start invisible so that the fadeInAnim calls in bindMedias can reveal
            // them.
            imageView.alpha = 0f
            button.alpha = 0f
            recyclerView.layoutManager = mLayoutManager
            recyclerView.addOnScrollListener(scrollListener)
            button.setOnClickListener {
                onShowMoreListener?.invoke()
            }
        }
    }

    fun bindMedias(categoryType: String, isTopN: Boolean, medias: List<POIInfoDataMaterialObject>) {
        items.apply {
            clear()
            addAll(medias)
        }
        this.isTopN = isTopN
        this.categoryType = categoryType

        binding.recyclerView.adapter = null

        val adapters = mutableListOf<RecyclerView.Adapter<*>>()

        // Each group of 3 is shown as a header (first item) followed by the remaining items.
        val chunks = items.take(12).chunked(3)
        // With no media, one group holding an empty placeholder object is rendered, giving a lone
        // header.
        val chunksToRender = if (chunks.isEmpty()) listOf(listOf(POIInfoDataMaterialObject())) else chunks

        chunksToRender.forEach { group ->
            val featuredItem = group.getOrNull(0) ?: POIInfoDataMaterialObject()
            // Example with 7 items: the groups are [1-3], [4-6] and [7]. Headers show items 1, 4
            // and 7, item adapters show 2-3 and 5-6, and the last group has a header only.
            val gridItems = group.drop(1)

            adapters.add(
                ImageGridHeaderAdapter(
                    context,
                    { media ->
                        val position = items.indexOf(media)
                        media?.let { itemClickListener?.invoke(it, position) }
                    },
                    featuredItem,
                    categoryType
                )
            )

            if (gridItems.isNotEmpty()) {
                adapters.add(
                    ImageGridItemAdapter(
                        context,
                        { media ->
                            val position = items.indexOf(media)
                            media?.let { itemClickListener?.invoke(it, position) }
                        },
                        { onShowMoreListener?.invoke() },
                        gridItems,
                        categoryType
                    )
                )
            }
        }

        // A footer is added when the last group has one item or three. With 7 items the last
        // adapter is a header, so a footer is added. With 8 the last group holds two, so none is
        // added. With 12 it holds three, so one is added. An empty list also gets one.
        if (adapters.lastOrNull() is ImageGridHeaderAdapter || chunksToRender.lastOrNull()?.size == 3) {
            adapters.add(ImageGridFooterAdapter(context) { onShowMoreListener?.invoke() })
        }

        val concatAdapter = ConcatAdapter(adapters)
        binding.recyclerView.apply {
            isLayoutFrozen = false
            swapAdapter(concatAdapter, true)
            requestLayout()
        }

        // After its first fade-in the button's alpha is 1, so later binds skip the animation.
        if (binding.button.alpha != 1f) {
            binding.button.fadeInAnim(animEnd = null)
        }
        if (isTopN) {
            binding.imageView.fadeInAnim(animEnd = null)
        }
        // The button is shown only when more than twelve items exist, that is, when some of them
        // are not rendered.
        binding.button.visibility = if (items.size <= 12) View.GONE else View.VISIBLE
    }
}
