/*
 * On each unhandled Int event, whose value is ignored, stops the refresh spinner, queues the sheet
 * resize, then updates the sheet state and marker visibility.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProgressBottomSheetObserver(

    private val fragment: TravelDetailDialogFragment

) : (Event<Int>) -> Unit {

    override fun invoke(event: Event<Int>) {

        event.contentIfNotHandled?.let {

            fragment.binding.detailLayout.swipeRefreshLayout.isRefreshing = false

            // Dispatchers.Main dispatches instead of running inline, so the resize runs after the
            // calls below.
            fragment.lifecycleScope.launch(Dispatchers.Main) {

                ProgressBottomSheetLauncher(fragment).run()

            }

            val value = fragment.viewModel.selectedTab.value

            // True unless tab 0 is selected; with no selection yet it counts as a selected day.
            val hasSelectDay = !(value != null && value.peekContent() == 0)

            setSheetState(fragment, fragment.viewModel.slideOffset == 1.0f, hasSelectDay)

            setMarkerVisibility(fragment, fragment.viewModel.slideOffset == 1.0f && hasSelectDay)

        }

    }

}
