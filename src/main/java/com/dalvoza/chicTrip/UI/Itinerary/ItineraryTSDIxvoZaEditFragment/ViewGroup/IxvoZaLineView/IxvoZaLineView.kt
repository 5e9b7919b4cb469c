/*
 * Compound view that inflates a layout containing a RecyclerView, lays it out horizontally and
 * fills it with transit line models through IxvoZaLineAdapter. setData copies the given list into
 * items and passes that list to the adapter, which diffs it against what it showed before.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.ViewGroup.IxvoZaLineView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.DataModel.IxvoZaTransitLineModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.ViewGroup.IxvoZaLineView.Adapter.IxvoZaLineAdapter
import com.dalvoza.chicTrip.databinding.IxvoZaLineViewBinding

class IxvoZaLineView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    companion object {
        private const val defaultIndex = 0
    }

    /**
     * The adapter is created lazily, but the init block touches it, so it exists as soon as the
     * view is constructed.
     */
    private val mAdapter by lazy {
        // The click callback only evaluates this::class.java, so tapping an item triggers no
        // further action.
        IxvoZaLineAdapter(context) {
            this::class.java
        }
    }

    internal val items = arrayListOf<IxvoZaTransitLineModel>()

    init {
        // Inflate the actual layout
        val layoutInflater = LayoutInflater.from(context)
        val view = layoutInflater.inflate(R.layout.traffic_plan_line_view, this, false)

        addView(view)

        this.bindViews(view)

        // Set adapter and layout manager for recyclerview
        this.findViewById<RecyclerView>(R.id.rv).apply {
            adapter = mAdapter
            // Horizontal orientation with reverseLayout false puts the first line at the start
            // edge.
            layoutManager = BaseLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
    }

    internal fun setData(items: List<IxvoZaTransitLineModel>) {
        this.items.clear()
        this.items.addAll(items)
        // items is an ArrayList, which meets the adapter's cast. The adapter keeps its own copy,
        // so later edits to items show only after setData runs again.
        this.mAdapter.updateLines(this.items)
    }

    private fun bindViews(view: View): IxvoZaLineViewBinding {
        return IxvoZaLineViewBinding.bind(view)
    }
}
