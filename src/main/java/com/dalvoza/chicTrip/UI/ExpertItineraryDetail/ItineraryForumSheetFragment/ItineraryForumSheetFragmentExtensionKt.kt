package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ItineraryForumSheetFragment

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import kotlinx.coroutines.launch

// region ItineraryForumSheetFragment Logical Helper Extensions
// This region contains helper functions to modularize the Fragment,
// separating logic into specific features (Submission, Scrolling, UI Animation).
// ---------------------------------------------------------------------------------
/**
 * ### Function Purpose:
 * - Sends the text typed in the comment input to the expert tour comment add API.
 * Nothing is sent when the text is empty.
 */
fun ItineraryForumSheetFragment.submitComment() {
    // 1. Basic check
    val comment = mBinding.itItineraryForumSheetCommentInputView.comment
    // Only an empty string is rejected here, so a comment made only of spaces or line breaks still
    // passes this check and is sent.
    if (comment.isEmpty()) {
        return
    }

    // 2. Prepare API request
    val viewModel = viewModel
    val request = AppClientManager.retrofit.create(ApiRepositories::class.java)
    // The target comes from viewModel.inputText, and the text is read again from the input view,
    // so it is sent as typed.
    val call = request.postExpertTourCommentAddAPI(viewModel.inputText, comment)

    // 3. Execute API call
    ApiService().httpResponseData(call, ItineraryForumSheetApiListener(viewModel, 3))
}

/**
 * ### Function Purpose:
 * - Looks up the comment passed via the navigation arguments in the current comment list.
 * The argument is cleared first so this only happens once. If the comment is in the
 * list, the list is scrolled to its position.
 */
fun ItineraryForumSheetFragment.checkFirstPageFocusedComment() {
    // 1. Check if target comment exists
    if (getTargetCommentObject() == null) {
        // Without a target comment from the arguments, the list keeps its current scroll position.
        return
    }

    // 2. Clear data to prevent re-triggering
    val targetId = getTargetCommentObject()?.id
    // The id is read first because the argument is overwritten with null on the next line.
    arguments?.putParcelable("mTargetCommentObject", null)

    // 3. Find target in current list
    val targetPosition = viewModel.commentListState.value.indexOfFirst { it.comment.id == targetId }
    // indexOfFirst gives -1 when no comment in the current list has the target id, and then no
    // scroll happens.
    if (targetPosition != -1) {
        // The scroll runs in the fragment's lifecycle scope, so it is cancelled if the fragment's
        // lifecycle is destroyed first.
        lifecycleScope.launch {
            mBinding.itItineraryForumSheetRecyclerView.scrollToPosition(targetPosition)
        }
    }
}

/**
 * ### Function Purpose:
 * - Scrolls the comment list back to the top (position 0) when the view model's
 * `isCommentLoading` flag is set, and clears that flag.
 */
fun ItineraryForumSheetFragment.setScrollPosition() {
    // 1. Guard clause: Only scroll while the flag is set
    if (!viewModel.isCommentLoading) return

    // 2. Reset loading flag and scroll
    viewModel.isCommentLoading = false
    // The flag is cleared before scrolling, so each time it is set the list returns to position 0
    // only once.
    lifecycleScope.launch { mBinding.itItineraryForumSheetRecyclerView.scrollToPosition(0) }
}

/**
 * ### Function Purpose:
 * - Removes every adapter from the fragment's concat adapter and collects
 * whether each removal succeeded.
 */
fun ItineraryForumSheetFragment.collectAdapterStates() {
    // 1. Collect the removal results
    val stateList = mutableListOf<Boolean>()
    // Every adapter is removed, so the concat adapter is empty when the loop ends.
    for (recycler in mAdapter.adapters) {
        // 2. Remove the adapter from the concat adapter
        stateList.add(mAdapter.removeAdapter(recycler))
    }
}

/**
 * ### Function Purpose:
 * - Fades in the main UI container (`mBinding.itItineraryForumSheetRecyclerView`) unless it is already fully
 * visible. The animation starts after a 250 ms delay and uses an accelerate/decelerate
 * interpolator.
 */
fun ItineraryForumSheetFragment.fadeInView() {
    // 1. Check if already visible
    if (mBinding.itItineraryForumSheetRecyclerView.alpha == 1f) {
        // Only an alpha of exactly 1 skips the fade, so a view left part-way, for example at 0.5,
        // is animated again from that value.
        return
    }

    // 2. Execute fade-in animation
    val animatedDuration = resources.getInteger(R.integer.animation_duration_normal).toLong()
    // The duration is read from an integer resource in milliseconds, and the 250 ms start delay
    // comes on top of it.
    mBinding.itItineraryForumSheetRecyclerView.animate()
        .setStartDelay(250)
        .alpha(1f)
        .setDuration(animatedDuration)
        .setInterpolator(AccelerateDecelerateInterpolator())
        .withStartAction {
            // The view becomes visible only when the animation starts, so it stays hidden through
            // the 250 ms delay.
            mBinding.itItineraryForumSheetRecyclerView.visibility = View.VISIBLE
        }
        .start()
}

/**
 * ### Function Purpose:
 * - Refreshes the footer adapter's loading state in the fragment's lifecycle scope.
 */
fun ItineraryForumSheetFragment.updateFooterAdapterLoadingState() {
    // An empty concat adapter gives null from lastOrNull, and then nothing is refreshed.
    lifecycleScope.launch {
        // The footer is the last adapter of the concat adapter
        mAdapter.adapters.lastOrNull()?.notifyDataSetChanged()
    }
}
// endregion
