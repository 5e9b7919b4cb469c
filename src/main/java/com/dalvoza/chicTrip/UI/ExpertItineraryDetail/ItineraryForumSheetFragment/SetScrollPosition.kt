/*
 * Smooth-scrolls the list to position, holding isLikeLoading true for 250 ms so the scroll
 * listener skips title updates.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ItineraryForumSheetFragment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun ItineraryForumSheetFragment.setScrollPosition(position: Int) {
	lifecycleScope.launch {
		//捲動定位期間暫停標題更新
		viewModel.isLikeLoading = true
		// Posting defers the scroll until after the view's pending layout.
		mBinding.itItineraryForumSheetRecyclerView.post {
			mBinding.itItineraryForumSheetRecyclerView.smoothScrollToPosition(position)
		}
		withContext(Dispatchers.IO) {
			delay(250)
		}
		viewModel.isLikeLoading = false
	}
}
