/*
 * Listens to the comment list's scrolling. Stopping at the bottom emits true on the view model's
 * event flow. Each scroll step shrinks and recentres the title from the list's scroll offset, and
 * scrolling up clears focus from the comment input. Title updates are skipped while
 * viewModel.isLikeLoading is true, which setScrollPosition sets during its programmatic scroll.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ItineraryForumSheetFragment

import android.util.TypedValue
import android.view.Gravity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ItineraryForumScrollListener(private val fragment: ItineraryForumSheetFragment) : RecyclerView.OnScrollListener() {

	override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
		super.onScrollStateChanged(recyclerView, newState)
		// canScrollVertically(1) is false only when no content remains below; also requiring IDLE
		// makes it fire when scrolling stops rather than on every frame.
		if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
			fragment.lifecycleScope.launch(Dispatchers.IO) {
				fragment.viewModel.eventFlow.emit(true)
			}
		}
	}

	override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
		super.onScrolled(recyclerView, dx, dy)
		//捲動定位期間不更新標題
		if (fragment.viewModel.isLikeLoading != true) {
			//總交捲動高度
			val limit = fragment.requireContext().resources.getDimensionPixelOffset(R.dimen.titlePaddingB)
			val dY = fragment.mBinding.itItineraryForumSheetRecyclerView.computeVerticalScrollOffset()
			//進度
			val progress = (dY.toFloat() / limit).coerceAtMost(1f)
			//字體大小
			val textMax = fragment.requireContext().resources.getDimensionPixelOffset(R.dimen.esp26)
			val textMini = fragment.requireContext().resources.getDimensionPixelOffset(R.dimen.esp14)
			// Linear blend: progress 0 gives the esp26 size, 1 gives esp14 and 0.5 the midpoint.
			// Scrolling past limit keeps progress clamped at 1.
			val textSize = textMax - (textMax - textMini) * progress
			//對其方式
			val textGravity = if (progress > 0.1) Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL else Gravity.START or Gravity.CENTER_VERTICAL
			//更改文字大小/對其方式
			fragment.mBinding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
			// Alignment switches to centred once progress passes 0.1.
			fragment.mBinding.titleText.gravity = textGravity
		}
		if (dy < 0) fragment.mBinding.itItineraryForumSheetCommentInputView.setEditTextRequestFocusState(false)
	}
}
