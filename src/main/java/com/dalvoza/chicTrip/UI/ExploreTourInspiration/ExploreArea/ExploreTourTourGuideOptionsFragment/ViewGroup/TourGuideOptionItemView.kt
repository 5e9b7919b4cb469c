/*
 * A custom view showing an optional title, an optional dotted line and a wrapping list of options.
 * At construction it inflates its layout, adds it as a child and wires a RecyclerView to a lazily
 * created TourGuideOptionsAdapter laid out by a Flexbox manager that places options in rows and
 * wraps. Owners push data with setItems, reset highlights with clearSelection and listen through
 * onOptionClick.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea.ExploreTourTourGuideOptionsFragment.ViewGroup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea.DataModel.TourGuideOptionObject
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea.ExploreTourTourGuideOptionsFragment.TourGuideOptionsAdapter.TourGuideOptionsAdapter
import com.dalvoza.chicTrip.databinding.TourGuideOptionItemViewBinding

class TourGuideOptionItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
): ConstraintLayout(context, attrs) {
    /**
     * Assigned in bindViews during init, so the public methods can use it once construction
     * finishes.
     */
    private lateinit var binding: TourGuideOptionItemViewBinding

    /**
     * Lazy, but first read inside bindViews during init, so it is created at construction; the
     * function reference routes each row tap back into this view.
     */
    private val mAdapter by lazy { TourGuideOptionsAdapter(context, ::onClickOptionObject) }

    /**
     * While null, row taps do nothing.
     */
    var onOptionClick: (() -> Unit)? = null


    init {
        // Passing this as parent with attachToRoot false gives the inflated root layout params;
        // addView then attaches it, so the layout sits one level below this view.
        val view = LayoutInflater.from(context).inflate(R.layout.tour_guide_option_item_view, this, false)
        addView(view)
        bindViews(view)
    }

    private fun bindViews(view: View) {
        binding = TourGuideOptionItemViewBinding.bind(view).apply {
            recyclerView.adapter = mAdapter
            // FlexWrap.WRAP moves options that don't fit onto a new line, and the two FLEX_START
            // settings pack lines and items toward the start.
            recyclerView.layoutManager = FlexboxLayoutManager(recyclerView.context).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                alignItems = AlignItems.FLEX_START
                justifyContent = JustifyContent.FLEX_START
            }
        }
    }

    /**
     * The tapped object is not passed on; listeners only learn that some option was tapped.
     */
    private fun onClickOptionObject(obj: TourGuideOptionObject) {
        onOptionClick?.invoke()
    }

    fun setTitleText(title: String) {
        binding.tvTitle.apply {
            text  = title
            // An empty title hides the view with GONE so it takes no space; setTitleText("")
            // collapses it, and any other text shows it again.
            isGone = title.isEmpty()
        }
    }

    fun setDottedLineView(isVisibility: Boolean) {
        // true shows the line; false hides it with GONE.
        binding.viewDottedLine.isVisible = isVisibility
    }

    fun setItems(list: List<TourGuideOptionObject>) {
        // The adapter's list is a val, so it is refilled in place; the same objects are shared, so
        // clearSelection's flag changes also show in the caller's objects. For example, going from
        // 4 options to 3 first reports a full data change, then 3 rows inserted at position 0.
        with(mAdapter.items) {
            clear()
            mAdapter.notifyDataSetChanged()

            addAll(list)
            mAdapter.notifyItemRangeInserted(0, list.size)
        }
    }

    // Deselects every selected option and refreshes its row
    fun clearSelection() {
        with(mAdapter) {
            // Indices are collected before any flag changes; with options 1 and 3 selected, only
            // those two rows are cleared and redrawn.
            items.withIndex()
                .filter { it.value.isSelected }
                .map { it.index }
                .forEach { i ->
                    items[i].isSelected = false
                    notifyItemChanged(i)
                }
        }
    }
}
