/*
 * Pushes a loaded overview into the fragment's views in a lifecycle-bound coroutine, then, after a
 * half-second pause, shows the emoji score tip once.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import androidx.lifecycle.lifecycleScope

import com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail.DataModel.ExpertCollectListDetailOverviewObject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun ExpertCollectListDetailFragment.onOverviewLoaded(_overview: ExpertCollectListDetailOverviewObject)
{
    // The launch returns at once, and the coroutine is cancelled when the fragment's lifecycle
    // ends.
    lifecycleScope.launch {
        // 控制poi圖片的顏色與overview相同
        poiMarkerService.setCollectListColor(_overview.color)

        // Binds the view model's current overview state, not the overview passed in.
        mBinding.emojiReactionsBarView.bind(viewModel.overviewState.value)

        updateBottomOptionsBar()

        updateHeaderAdapter()

        // Wait off the main thread before showing the one-time tip
        withContext(Dispatchers.IO){
            delay(500L)
        }

        if (!viewModel.mOneTimeEventsDao.getIsShowExpertCollectListDetailEmojiScoreTip()) {
            // Marking the tip as shown before posting it means later overview loads skip it.
            viewModel.mOneTimeEventsDao.updateIsShowExpertCollectListDetailEmojiScoreTip(true)
            mBinding.root.post { showEmojiScoreToastMessageView(this@onOverviewLoaded) }
        }
    }
}
