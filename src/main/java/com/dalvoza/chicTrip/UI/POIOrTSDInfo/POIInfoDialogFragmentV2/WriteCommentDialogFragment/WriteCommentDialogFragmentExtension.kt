/*
 * Back handling and comment submission for the comment-writing dialog, written as extensions that
 * read its adapters and view model. onBack compares the current rating and text with the stored
 * comment, and also checks isDirty, to choose between a confirmation sheet and closing at once.
 * submitComment shows a wait dialog. It then launches an add call or an update call, chosen by
 * whether commentId is empty.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment

import com.dalvoza.chicTrip.R
import kotlinx.coroutines.launch

import androidx.lifecycle.lifecycleScope

/**
 * For example, with a stored score of 4, an adapter rating of 4, the same message and isDirty
 * false, the dialog closes directly. If any one of the three checks differs, the sheet is shown.
 */
internal fun WriteCommentDialogFragment.onBack() {
    // 如果當前內容與原始內容不同，顯示提醒
    if (
        viewModel.modelState.value.poiComment.score != headerAdapter.rating ||
        viewModel.modelState.value.poiComment.message != textInputAdapter.comment ||
        viewModel.isDirty
    ) {
        // 打開SheetBottom
        val onBackCallback = {
            resultCallback?.invoke(false)
            dismissDialogFragment()
        }
        // The sheet is shown on the child fragment manager. The dialog closes only if the user
        // picks discard.
        WriteCommentBackPressBottomSheetFragment().apply {
            dismissCallback = onBackCallback
        }.show(childFragmentManager, WriteCommentBackPressBottomSheetFragment::class.java.name)
    } else {
        // A clean exit also reports false.
        resultCallback?.invoke(false)
        dismissDialogFragment()
    }
}

/*
*
* 提交評論流程
*
* */
internal fun WriteCommentDialogFragment.submitComment() {
    // 提交時顯示 Loading
    showWaitDialog(
        text = getString(R.string.write_comment_leave_message)
    )
    // 是否為新建評論
    if (viewModel.commentId.isEmpty()) {
        // 呼叫 GA
        gaBuilder.onPOIDetailCommentSubmit(headerAdapter.rating.toDouble())
        // 提交新評論
        viewLifecycleOwner.lifecycleScope.launch {
            // An empty commentId marks a new comment. The rating, text and media list are read at
            // the moment of submission.
            viewModel.callPostAddPoiComment(
                requireContext(),
                headerAdapter.rating, // 取得評分
                textInputAdapter.comment, // 取得評論內容
                viewModel.mediaList.value // 取得圖片列表
            )
        }
    } else {
        // 更新現有評論
        viewLifecycleOwner.lifecycleScope.launch {
            // A non-empty commentId updates the existing comment. Because the call runs in the
            // view lifecycle scope, it is cancelled when the dialog's view is destroyed.
            viewModel.callPutUpdatePoiComment(
                requireContext(),
                headerAdapter.rating, // 取得評分
                textInputAdapter.comment, // 取得評論內容
                viewModel.mediaList.value // 取得圖片列表
            )
        }
    }
}
