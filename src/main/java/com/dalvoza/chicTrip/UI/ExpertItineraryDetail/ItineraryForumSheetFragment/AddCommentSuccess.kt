/*
 * Emits true on the view model's event flow from an IO coroutine after a comment is added.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ItineraryForumSheetFragment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun ItineraryForumSheetFragment.addCommentSuccess() {
	lifecycleScope.launch(Dispatchers.IO) {
		viewModel.eventFlow.emit(true)
	}
}
