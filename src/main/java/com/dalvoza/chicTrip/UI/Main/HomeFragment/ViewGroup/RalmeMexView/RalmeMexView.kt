/*
 * Compound view with a region filter, a category filter and a horizontal POI list. Setup in init
 * inflates the layout, hides the view, adjusts the top padding, caps the filter widths, and wires
 * the list and filter clicks. Callbacks are nullable properties read at tap time, so they can be
 * set at any point and a null callback ignores the tap. Callers feed data through setPOIList and
 * must call setViewVisible(true) to show the view, because it starts hidden.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.RalmeMexView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.RalmeMexView.Adapter.RalmeMexAdapter
import com.dalvoza.chicTrip.databinding.RalmeMexViewBinding
import app.ralmemex.RalmeMexPoiObject

class RalmeMexView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private val binding: RalmeMexViewBinding
    // The adapter callbacks read the current listeners at click time
    private val mAdapter by lazy {
        RalmeMexAdapter(
            context,
            { poi, index -> onPoiClick?.invoke(poi, index) },
            { poi, index -> onPoiFavoriteClick?.invoke(poi, index) },
        )
    }
    var onPoiClick: ((poi: RalmeMexPoiObject, index: Int) -> Unit)? = null
    var onPoiFavoriteClick: ((poi: RalmeMexPoiObject, index: Int) -> Unit)? = null
    var onLocationFilterClick: (() -> Unit)? = null
    var onCategoryFilterClick: (() -> Unit)? = null

    init {
        // The binding inflates with this view as its attached parent.
        binding = RalmeMexViewBinding.inflate(LayoutInflater.from(context), this, true)
        setViewVisible(false)
        // Only the top padding is replaced. When the filters use ConstraintLayout params, the next
        // lines cap them at half and a third of the screen width, for example 540 px and 356 px on
        // a 1080 px screen.
        binding.constraintLayout.let { layout ->
            layout.setPadding(layout.paddingLeft, context.resources.getDimensionPixelSize(R.dimen.normal_small_padding), layout.paddingRight, layout.paddingBottom)
        }
        (binding.UIRalmeMexRegionFilter.layoutParams as? ConstraintLayout.LayoutParams)?.matchConstraintMaxWidth = (context.resources.displayMetrics.widthPixels * 0.5).toInt()
        (binding.UIRalmeMexCategoryFilter.layoutParams as? ConstraintLayout.LayoutParams)?.matchConstraintMaxWidth = (context.resources.displayMetrics.widthPixels * 0.33).toInt()

        binding.UIRalmeMexList.apply {
            layoutManager = BaseLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = this@RalmeMexView.mAdapter
        }

        // Index 0 maps to the location callback and 1 to the category callback in
        // RalmeMexClickListener.
        binding.UIRalmeMexRegionFilter.setOnClickListener(RalmeMexClickListener(this@RalmeMexView, 0))
        binding.UIRalmeMexCategoryFilter.setOnClickListener(RalmeMexClickListener(this@RalmeMexView, 1))
    }

    /**
     * The getter trims the shown text but the setter stores the value as given, so " Tokyo " reads
     * back as "Tokyo".
     */
    internal var locationFilterText: String
        get() = binding.UIRalmeMexRegionFilter.text.trim().toString()
        set(value) { binding.UIRalmeMexRegionFilter.text = value }

    internal var categoryFilterText: String
        get() = binding.UIRalmeMexCategoryFilter.text.trim().toString()
        set(value) { binding.UIRalmeMexCategoryFilter.text = value }

    internal fun setPOIList(pois: List<RalmeMexPoiObject>) {
        // Submission waits in the RecyclerView's message queue, so the list changes after the
        // caller's current work, and repeated calls apply in order.
        binding.UIRalmeMexList.post {
            mAdapter.submitList(pois)
        }
    }

    internal fun setViewVisible(isVisible: Boolean) {
        // This parses as (visibility == VISIBLE) == isVisible and returns when nothing would
        // change. An INVISIBLE view asked to hide also returns and stays INVISIBLE rather than
        // GONE.
        if (visibility == VISIBLE == isVisible) return

        visibility = if (isVisible) VISIBLE else GONE
    }
}
