/*
 * When invoked, this callback starts the tools-list refresh on the IO dispatcher in the view
 * model's scope.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FileUploadCallback(private val fragment: ItineraryDetailFragment) : () -> Unit {
    override fun invoke() {
        // viewModelScope cancels the job when the view model is cleared, so the refresh is tied to
        // the view model rather than to the fragment.
        fragment.viewModel.viewModelScope.launch(Dispatchers.IO, block = updateToolsListByBindHotaiBlock(fragment.viewModel))
    }
}

/**
 * The refresh FileUploadCallback launches: the tools list by the member's Hotai binding.
 */
internal fun updateToolsListByBindHotaiBlock(viewModel: ItineraryDetailFragmentViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.updateToolsListByBindHotai()
}
