/*
 * Binds the flight-time page to its view model. initObserver collects the transport action and the
 * start-point model while the view is at least STARTED, and each value reaches its handler only
 * while the fragment is added. observeModel renders the model's duration and note into the form,
 * and a separate suspend helper animates the bottom padding and then scrolls to a target view.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.PageAdapter.SubFragments.IxvoZaFlingTypeFragment

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.R
import androidx.transition.TransitionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.DataModel.CustomRouteModel

internal fun IxvoZaFlingTypeFragment.observeActionFilter(it: String) = isAdded

internal fun IxvoZaFlingTypeFragment.observeActionMatch(it: String) {

    if (it == action) {
        return
    }

}

internal fun IxvoZaFlingTypeFragment.observeModelFilter(t: CustomRouteModel) = isAdded

@SuppressLint("SetTextI18n")
internal fun IxvoZaFlingTypeFragment.observeModel(it: CustomRouteModel) {

    val totalMinutes = it.duration

    // A zero duration leaves the field empty instead of showing 0; 90 shows as 90 followed by the
    // minute string.
    if (totalMinutes == 0) {
        binding.durationText.setText("")
    } else {
        binding.durationText.setText("${totalMinutes} ${requireContext().getString(R.string.minute)}")
    }

    val text = it.note
    // Rewrites the note field on every emission, which is why ClickHandler copies the current
    // field text into each new model.
    binding.textInput.setText(text)
}

internal suspend fun IxvoZaFlingTypeFragment.setConstraintLayoutPaddingBottom(paddingBottom: Int) {

    // Starts a transition on the layout's parent so the padding change below animates.
    TransitionManager.beginDelayedTransition(binding.constraintLayout.parent as ViewGroup, null)
    binding.constraintLayout.setPadding(
        binding.constraintLayout.paddingLeft,
        binding.constraintLayout.paddingTop,
        binding.constraintLayout.paddingRight,
        paddingBottom
    )
    // Pauses 250 ms before scrolling, then the scroll moves scrollTarget's top to the scroll
    // view's top edge over 500 ms.
    withContext(Dispatchers.IO) {

        delay(250)

    }
    binding.scrollView.smoothScrollTo(0, binding.scrollTarget.top, 500)

}

/**
 * The page follows the editor's transport action and its flight route (time and note) while it
 * is at least STARTED.
 */
internal fun IxvoZaFlingTypeFragment.initObserver() {
    mViewModel.trafficActionFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        .onEach { val action = it.toString(); if (observeActionFilter(action)) observeActionMatch(action) }
        .launchIn(viewLifecycleOwner.lifecycleScope)
    mViewModel.startPointFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        .onEach { if (observeModelFilter(it)) observeModel(it) }
        .launchIn(viewLifecycleOwner.lifecycleScope)
}
