/*
 * Shows a horizontal list of classification chips over a thin colored line, both placed in this
 * ConstraintLayout. The chip list lives in the adapter, and setClassificationList replaces its
 * contents in place. CategoryAdapter reports a tap with the chip's id only. The view turns that id
 * back into a position, a view holder and the classification before calling
 * onCategoryBarItemClick.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.ViewGroup

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.explore.model.ClassificationObject
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.CategoryAdapter.CategoryAdapter

/**
 * A horizontal row of classification chips with a bottom line; a tapped chip is reported with its
 * holder, view, position and classification.
 */
class HomeCategoryBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Fires only when the tapped id is still in the list and its row is laid out; a tap on a row
     * without a holder is dropped.
     */
    var onCategoryBarItemClick: ((RecyclerView.ViewHolder, View, Int, ClassificationObject) -> Unit)? = null

    var onScrollState: ((Int) -> Unit)? = null

    private val recyclerView = RecyclerView(context)

    private val lineView = View(context)

    /**
     * The third callback argument is the id. An id not in the list gives indexOfFirst -1,
     * getOrNull(-1) returns null, and nothing is reported.
     */
    private val adapter: CategoryAdapter = CategoryAdapter(context) { _, _, id, _ ->
        val position = categories().indexOfFirst { it.id == id }
        val category = categories().getOrNull(position)
        val holder = recyclerView.findViewHolderForAdapterPosition(position)
        if (category != null && holder != null) {
            onCategoryBarItemClick?.invoke(holder, holder.itemView, position, category)
        }
    }

    init {
        // A generated id is needed so the line below can constrain topToBottom to the list.
        recyclerView.id = View.generateViewId()
        recyclerView.layoutManager = BaseLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(HomeCategoryBarViewScrollListener(this))
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        lineView.setBackgroundColor(ContextCompat.getColor(context, R.color.custom_blue))
        // The line height is the density truncated to whole pixels, with at least 1: density 2.75
        // gives 2 px, and 0.75 gives 0, raised to 1.
        addView(lineView, LayoutParams(LayoutParams.MATCH_PARENT, resources.displayMetrics.density.toInt().coerceAtLeast(1)).apply {
            topToBottom = recyclerView.id
        })
    }

    /**
     * Returns the adapter's own list, so lookups always see the latest contents.
     */
    private fun categories(): List<ClassificationObject> = adapter.categories

    /**
     * The contents are replaced and fully rebound; an empty list clears the bar.
     */
    fun setClassificationList(list: List<ClassificationObject>) {
        adapter.categories.clear()
        adapter.categories.addAll(list)
        adapter.notifyDataSetChanged()
    }

    /** A solid line under the chips while the bar is attached to the content below it. */
    fun setLineViewState(isSolidLine: Boolean) {
        lineView.visibility = if (isSolidLine) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Returns null when the category's id is absent or its row is not laid out.
     */
    fun findCategoryViewHolder(category: ClassificationObject): RecyclerView.ViewHolder? {
        val position = categories().indexOfFirst { it.id == category.id }
        return if (position < 0) null else recyclerView.findViewHolderForAdapterPosition(position)
    }
}
