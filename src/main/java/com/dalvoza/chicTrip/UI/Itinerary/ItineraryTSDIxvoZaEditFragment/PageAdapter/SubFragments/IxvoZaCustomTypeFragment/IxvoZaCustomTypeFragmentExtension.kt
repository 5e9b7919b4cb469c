/*
 * Provides the custom-route page's UI helpers as extension functions on IxvoZaCustomTypeFragment.
 * initObserver collects the view model's flows and passes each value through an isAdded check
 * before touching views. Route values are written into the two inputs. Bottom padding changes are
 * animated, followed by a scroll to the label.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.PageAdapter.SubFragments.IxvoZaCustomTypeFragment

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import com.dalvoza.chicTrip.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.DataModel.CustomRouteModel

/**
 * Passes a value only while the fragment is added, so views are not touched after it is detached.
 */
suspend fun IxvoZaCustomTypeFragment.isAddedFilter(it : String): Boolean {
    return isAdded
}

suspend fun IxvoZaCustomTypeFragment.checkActionChanged(it : String) {
    if(it == action) return
}

suspend fun IxvoZaCustomTypeFragment.isAddedFilterRoute(it : CustomRouteModel): Boolean {
    return isAdded
}

suspend fun IxvoZaCustomTypeFragment.updateInputs(it : CustomRouteModel){
    it.apply {
        binding.apply {
            // A zero duration leaves the field empty. For example, 45 shows as 45 followed by the
            // minute label.
            inputTwo.setText(if (it.duration == 0) ""
            else "${it.duration} ${requireContext().getString(R.string.route_time_select_minute)}")
            inputOne.setText(it.note)
        }
    }
}

suspend fun IxvoZaCustomTypeFragment.setConstraintLayoutPaddingBottom(paddingBottom : Int){
    binding.apply{
        this.contentLayout.let{
            val parent = it.parent as ViewGroup
            // A null transition means the default one animates the padding change inside the
            // parent.
            TransitionManager.beginDelayedTransition(parent,null)
            it.setPadding(it.paddingLeft,it.paddingTop,it.paddingRight,paddingBottom
            )
        }
    }
    // Waits 250 ms for the padding animation, then resumes on the caller's dispatcher before
    // scrolling.
    withContext(Dispatchers.IO){
        delay(250)
    }
    // Scrolls over 500 ms so the label's top edge reaches the top of the view.
    binding.rootScrollView.smoothScrollTo(0, binding.labelText.top,500)
}

/**
 * The page follows the editor's transport action and its custom route (time and note) while it
 * is at least STARTED.
 */
internal fun IxvoZaCustomTypeFragment.initObserver() {
    mViewModel.trafficActionFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        .onEach { val action = it.toString(); if (isAddedFilter(action)) checkActionChanged(action) }
        .launchIn(viewLifecycleOwner.lifecycleScope)
    // Every emitted route rewrites both inputs, including the note field.
    mViewModel.endPointFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        .onEach { if (isAddedFilterRoute(it)) updateInputs(it) }
        .launchIn(viewLifecycleOwner.lifecycleScope)
}
