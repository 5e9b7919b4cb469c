package com.dalvoza.chicTrip.UI.SelectedLocation.PageAdapter.RecommendFragment.Adapter.NiceGridAdapter.ViewGroup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.SelectedLocation.DataModel.AreaDetailModel
import com.dalvoza.chicTrip.UI.SelectedLocation.DataModel.AreaModel
import com.dalvoza.chicTrip.UI.SelectedLocation.PageAdapter.RecommendFragment.Adapter.NiceGridAdapter.ViewGroup.Adpater.AreaNiceGridItemAdapter
import com.dalvoza.chicTrip.databinding.AreaNiceGridViewBinding

/**
 * Nice Grid View
 * - Display areas of content in a grid
 */
class AreaNiceGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    //AreaDetail
    var areaDetail: AreaDetailModel = AreaDetailModel()

    // Callback: Notify external page functionality when an item is clicked
    var onAreaSelected: ((AreaModel) -> Unit)? = null

    //Binding
    private val binding: AreaNiceGridViewBinding

    // Adapter：Default initialization to avoid accessing uninitialized variables during secondary update calls
    private val adapter: AreaNiceGridItemAdapter by lazy {
        // The click goes through onAreaSelected as it is when the item is clicked, so the callback
        // can be set after construction.
        AreaNiceGridItemAdapter(context) { area ->
            onAreaSelected?.invoke(area)
        }
    }

    // Life cycle
    var lifecycle: Lifecycle? = null

    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.area_nice_grid_view, this, false)
        // The layout is inflated without attaching and then added by hand, so the binding wraps
        // that inflated root.
        addView(view)
        binding = AreaNiceGridViewBinding.bind(view)

        binding.recyclerView.apply {
            adapter = this@AreaNiceGridView.adapter
            // Three columns per row.
            layoutManager = GridLayoutManager(context, 3)
        }
    }

    companion object {

        // Submits the items only when they differ from what the adapter already shows
        private fun submitIfChanged(items: List<AreaModel>, view: AreaNiceGridView, lifecycle: Lifecycle) {
            // Resubmits only when the list differs from the adapter's current snapshot, so calling
            // setData again with the same images does not push new paging data.
            if (items != view.adapter.snapshot().items) {
                view.adapter.submitData(lifecycle, PagingData.from(items))
            }
        }
    }

    /**
     * Initialize the information and data of the superior page
     */
    internal fun setData(areaDetail: AreaDetailModel) {
        // 1. Load area data and notify Adapter for replacement
        this.areaDetail = areaDetail

        val areaName = areaDetail.countryName
        //Area name
        binding.titleView.text = areaName

        val items = areaDetail.image
        val lifecycle = lifecycle

        // Items are submitted only once setLifecycle has been called. Before that, setData updates
        // the title but leaves the grid unchanged until it is called again.
        if (lifecycle != null) {
            // The submit runs on a later frame, so it compares against whatever snapshot the
            // adapter holds at that moment.
            binding.recyclerView.post { submitIfChanged(items, this, lifecycle) }
        }
    }

    internal fun setLifecycle(lifecycle: Lifecycle) {
        this.lifecycle = lifecycle
    }
}
