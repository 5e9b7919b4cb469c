/*
 * Reacts to a one-shot Float event by rebuilding the fragment's route data and then its map
 * controls, inside a coroutine on the fragment's lifecycle scope. Transit routes are prepared
 * before day routes, and both finish before the controls, focus button and header are refreshed
 * from the view model's current route choice and slide offset.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class InitLiveDataObserver3(
    private val fragment: TravelDetailDialogFragment,
) : (Event<Float>) -> Unit {
    override fun invoke(event: Event<Float>) {
        event.contentIfNotHandled?.let {
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                withContext(Dispatchers.Main) {
                    fragment.prepareTransitRoutes()
                }

                withContext(Dispatchers.Main) {
                    fragment.prepareDayRoutes()
                }

                // Uses peekContent rather than contentIfNotHandled; if routeChoiceEvent holds no
                // value, routeChoice is null.
                val routeChoice = fragment.viewModel.routeChoiceEvent.value?.let {
                    it as Event<Int>
                }?.peekContent()?.toInt()
                // Null counts as modifiable: null gives true, 0 gives false, 2 gives true.
                val canModify = routeChoice != 0
                updateMapControls(
                    fragment,
                    fragment.viewModel.slideOffset == 1.0f,
                    canModifyControls = canModify
                )
                // Shown only when slideOffset is exactly 1.0f and the choice is not 0, so an
                // offset of 0.99f hides it.
                setFocusButtonVisible(
                    fragment,
                    fragment.viewModel.slideOffset == 1.0f && canModify
                )
                refreshHeader(fragment)
            }
        }
    }
}
