/*
 * Keeps the forum's concatenated adapter in step with the comment list. When the view model's
 * comment state is empty, a single empty-state adapter is added. When it is not empty, the list is
 * resubmitted to an existing item adapter, or on the first call an item adapter and a footer
 * adapter are added. Both non-empty paths then refresh the footer's loading state, set the scroll
 * position and check the focused comment. The item adapter's callbacks open an options sheet,
 * expand message text, toggle likes and open a profile dialog, sending network requests through
 * ItineraryForumSheetApiListener.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ItineraryForumSheetFragment

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.CommentListObject
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ItineraryCommentOptionsSheetFragment.ItineraryCommentOptionsSheetFragment
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ItineraryForumSheetFragment.Adapter.ForumEmptyAdapter.ForumEmptyAdapter
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ItineraryForumSheetFragment.Adapter.ForumItemAdapter.ForumItemAdapter
import com.dalvoza.chicTrip.UI.Profile.OtherProfileDialogFragment.OtherProfileDialogFragment
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.RecyclerView.Adapters.GeneralFooterAdapter.GeneralFooterAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun ItineraryForumSheetFragment.onCommentListChanged(list: List<CommentListObject>) {
	val currentList = mAdapter.adapters
	// The branch is chosen from viewModel.commentListState, not from the list argument, which is
	// only what gets submitted.
	if (viewModel.commentListState.value.isEmpty()) {
		// Returning early keeps repeated empty updates from stacking a second empty-state adapter.
		if (currentList.any { it is ForumEmptyAdapter }) return
		collectAdapterStates()
		mAdapter.addAdapter(ForumEmptyAdapter(context = requireContext(),
			onClick = {}))
	} else {
		//內容列表
		if (currentList.any { it is ForumItemAdapter }) {
			//第二次加入
			(currentList.find { it is ForumItemAdapter } as? ForumItemAdapter)?.submitList(list)
			updateFooterAdapterLoadingState()
			setScrollPosition()
			checkFirstPageFocusedComment()
		} else {
			//第一次新增列表
			collectAdapterStates()
			mAdapter.addAdapter(ForumItemAdapter(context = requireContext(),
				onItemClick = { comment ->
					val isSelf = (viewModel.getMemberId() == comment.memberId)
					ItineraryCommentOptionsSheetFragment.newInstance(isSelfComment = isSelf).also { sheet ->
						sheet.onReportClick = {
							mBinding.itItineraryForumSheetCommentInputView.setEditTextRequestFocusState(false)
							viewModel.replyTarget = comment.id
							ApiService().httpResponseData(
								call = AppClientManager.create(ApiRepositories::class.java)
									.putExpertTourCommentReportAPI(commentId = comment.id),
								onResponseListener = ItineraryForumSheetApiListener(viewModel, 5))
						}
						sheet.onDeleteClick = {
							mBinding.itItineraryForumSheetCommentInputView.setEditTextRequestFocusState(false)
							viewModel.replyTarget = comment.id
							ApiService().httpResponseData(
								call = AppClientManager.create(ApiRepositories::class.java)
									.deleteExpertTourCommentDeleteAPI(commentId = comment.id),
								onResponseListener = ItineraryForumSheetApiListener(viewModel, 0))
						}
						// The sheet is shown through the child fragment manager, tagged with its
						// class name.
						sheet.show(childFragmentManager, ItineraryCommentOptionsSheetFragment::class.java.name)
					}
				},
				onReplyClick = { c, holder ->
					c.isExpended = true
					val maxLine = if (holder.mCommentListObject.comment.isExpended) Integer.MAX_VALUE else 3
					holder.binding.messageText.apply { maxLines = maxLine }
				},
				onMoreClick = { comment, holder ->
					val wasLiked = comment.isLike
					lifecycleScope.launch(Dispatchers.IO) {
						// wasLiked is captured before the optimistic flip below, so the request
						// matches the state at tap time even if the coroutine runs after isLike
						// has changed.
						if (!wasLiked) {
							ApiService().httpResponseData(
								call = AppClientManager.create(ApiRepositories::class.java)
									.postExpertTourCommentLikeAPI(commentId = comment.id),
								onResponseListener = ItineraryForumSheetApiListener(viewModel, 4))
						} else {
							ApiService().httpResponseData(
								call = AppClientManager.create(ApiRepositories::class.java)
									.deleteExpertTourCommentLikeAPI(commentId = comment.id),
								onResponseListener = ItineraryForumSheetApiListener(viewModel, 1))
						}
					}
					comment.apply {
						// Optimistic update: an unliked comment with 3 likes becomes liked with 4,
						// and tapping again gives unliked with 3. The count must change before
						// isLike flips, because it reads the old value.
						likeCount += if (!isLike) 1 else -1
						isLike = !isLike
					}
					holder.binding.likeCountView.setLikeState(comment.id, holder.mCommentListObject.comment.isLike,
						holder.mCommentListObject.comment.likeCount)
				},
				onProfileClick = { memberId, _ ->
					slideDownAnimate(mBinding.root)
					(requireActivity() as BaseActivity).apply {
						val profileDialog = OtherProfileDialogFragment()
						profileDialog.arguments = bundleOf("mTargetMemberId" to memberId)
						showDialogFragment(profileDialog, 4100)
					}
				}).apply { submitList(list) })
			// The footer is added after the item adapter so it renders below the comments.
			mAdapter.addAdapter(GeneralFooterAdapter(requireContext()))
			updateFooterAdapterLoadingState()
			setScrollPosition()
			checkFirstPageFocusedComment()
		}
	}
}
