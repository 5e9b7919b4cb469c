package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment.ViewGroup.HighlightsView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.HighlightPoiListObject
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.ItineraryOverviewObject
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment.ViewGroup.HighlightsView.Adapter.ItineraryHighlightsAdapter
import com.dalvoza.chicTrip.databinding.ExpertItineraryOverviewHighlightsViewBinding

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ExpertItineraryOverviewHighlightsView (context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    private val tag = "ExpertItineraryOverviewHighlightsView"

    private var overview: ItineraryOverviewObject = ItineraryOverviewObject()
    private val poiFlow = MutableStateFlow<List<HighlightPoiListObject>>(emptyList())
    var onPoiClick: ((poi: HighlightPoiListObject, position: Int) -> (Unit))? = null
    var onPoiAction: ((poi: HighlightPoiListObject, position: Int) -> (Unit))? = null

    // 列表 Adapter
    private val mAdapter: ItineraryHighlightsAdapter by lazy {
        // The adapter reports the POI by id; the callbacks get the highlight object and its
        // position in the current list.
        ItineraryHighlightsAdapter(
            context,
            { poiId, i -> poiFlow.value.firstOrNull { it.poiId == poiId }?.let { onPoiClick?.invoke(it, i) } },
            { poiId, _ ->
                val index = poiFlow.value.indexOfFirst { it.poiId == poiId }
                if (index >= 0) onPoiAction?.invoke(poiFlow.value[index], index)
            })
    }

    init {
        val rootView = LayoutInflater.from(context).inflate(R.layout.expert_itinerary_overview_highlights_view, this, false)
        addView(rootView)

        val binding: ExpertItineraryOverviewHighlightsViewBinding = ExpertItineraryOverviewHighlightsViewBinding.bind(rootView)
        isClickable = true
        binding.highlightsListView.layoutManager = BaseLinearLayoutManager(binding.highlightsListView.context, LinearLayoutManager.HORIZONTAL, false)
        binding.highlightsListView.adapter = mAdapter
        // Runs against the default overview, so visibility follows its list before real data is
        // set.
        updateHighlights()
    }

    fun updateHighlights() {
        // Publishes a copy, so later changes to the overview's list do not alter the value already
        // emitted.
        poiFlow.value = overview.highlightPoiList.toMutableList()
        // 設定 visibility
        visibility = if (poiFlow.value.isEmpty()) GONE else VISIBLE
    }

    /**
     * The adapter only receives lists after this is called, and only while the lifecycle is at
     * least STARTED. Each call starts another collector, so call it once per lifecycle.
     */
    internal fun setLifecycle(lifecycle: Lifecycle) {
        // 設定資料監聽
        poiFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).distinctUntilChanged().onEach {
            mAdapter.submitList(it)
        }.launchIn(lifecycle.coroutineScope)
    }
}
