/*
 * Half a second after being called, scrolls the comment list so the item at index sits at its top.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ItineraryForumSheetFragment

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 只有第一頁的留言時要特別檢查焦點留言
 */
fun ItineraryForumSheetFragment.checkFirstPageFocusedComment(index: Int) {
	lifecycleScope.launch {
		withContext(Dispatchers.IO) {
			delay(500)
		}
		(mBinding.itItineraryForumSheetRecyclerView.layoutManager as? LinearLayoutManager)?.run {
			// With any layout manager other than a LinearLayoutManager, the scroll is skipped
			// without error.
			scrollToPositionWithOffset(index, 0)
		}
	}
}
