/*
 * Listens on the event bus for POI-removed-from-collection events, drops the matching attraction
 * from four attraction lists in the home UI state, then refreshes whichever adapters exist. Events
 * pass through LifecycleFlowCollector with the given owner and active state, and the suspend call
 * returns only when the flow completes.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.dalvoza.chicTrip.BaseUnit.FlowEvent.PoiFlowEvent
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit

suspend fun HomeFragment.observePoiRemoveFromCollectList(
    lifecycleOwner: LifecycleOwner,
    activeState: Lifecycle.State
){
        // The bus flow is keyed by the simple name of the event class.
        FlowEventBusUnit.getFlow(PoiFlowEvent.onPoiRemoveFromCollectList::class.java.simpleName)
            .collect( LifecycleFlowCollector<PoiFlowEvent.onPoiRemoveFromCollectList>(
                lifecycleOwner = lifecycleOwner,
                fragmentRef = this@observePoiRemoveFromCollectList,
                activeState = activeState
            ) {
                // Events with null data are ignored; removeAll drops every entry with the matching
                // id, so duplicates go too.
                if(it.data != null) {
                    mUiState.mMostPopularAttractionList.removeAll { poi ->
                        poi.mAttractionId == it.data.mAttractionId
                    }
                    mUiState.mGourmetAttractionList.removeAll { poi ->
                        poi.mAttractionId == it.data.mAttractionId
                    }
                    mUiState.mSpecialActivityAttractionList.removeAll { poi ->
                        poi.mAttractionId == it.data.mAttractionId
                    }
                    mUiState.mClickAttractionList.removeAll { poi ->
                        poi.mAttractionId == it.data.mAttractionId
                    }
                    // The adapters are lateinit properties, so each is notified only once it is
                    // initialized; the lists change either way.
                    if(::mMostPopularAttractionAdapter.isInitialized)mMostPopularAttractionAdapter.notifyDataSetChanged()
                    if(::mGourmetAttractionAdapter.isInitialized)mGourmetAttractionAdapter.notifyDataSetChanged()
                    if(::mSpecialActivityAttractionAdapter.isInitialized)mSpecialActivityAttractionAdapter.notifyDataSetChanged()
                    if(::mClickAttractionAdapter.isInitialized)mClickAttractionAdapter.notifyDataSetChanged()
                }
            })
}
