/*
 * Suspend extension that adds a SelectMutableListAttractionToastMessageView to the main
 * ConstraintLayout. It fades the background and message in, waits 2.5 seconds and calls
 * viewModel.getAppConfig(). Then it fades both out and removes the view once the fade-out time has
 * passed. It touches views before and after its suspensions, so the caller's coroutine must run on
 * the main thread. Only the delay is moved to the IO dispatcher.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListDetailDialogFragment

import androidx.constraintlayout.widget.ConstraintLayout
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.PlayList.CollectListDetailDialogFragment.ViewGrop.SelectMutableListAttractionToastMessageView.SelectMutableListAttractionToastMessageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import toast.ToastAnimatorListener

/**
 * 顯示已添加至多個清單的通知
 */
internal suspend fun CollectListDetailDialogFragment.showSelectMutableListAttractionToastMessageView() {
    val constraintLeftLayout = mBinding.selectAllButton

    val showView = SelectMutableListAttractionToastMessageView(requireContext(), null)
    mBinding.mainConstraintLayout.addView(showView)

    // 寬度填滿，右側對齊選擇按鈕
    val constraintLayoutParams = showView.layoutParams as ConstraintLayout.LayoutParams
    constraintLayoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
    // The end margin is the gap from the button's right edge to the layout's right edge, so the
    // toast's right side lines up with the button. For example, a layout 1080 wide with the
    // button's right at 1000 gives a margin of 80. Both values are read now, so the layout must
    // already be measured.
    constraintLayoutParams.setMarginEnd(mBinding.mainConstraintLayout.width - constraintLeftLayout.right)
    showView.layoutParams = constraintLayoutParams

    // 上方留出選擇按鈕的高度
    showView.setPadding(
        showView.paddingLeft,
        constraintLeftLayout.height,
        showView.paddingRight,
        showView.paddingBottom
    )

    // The fade-in and fade-out both use this resource duration.
    val showAnimationTime = showView.context.resources.getInteger(R.integer.toast_message_animation_time)
        .toLong()

    // The background and message animate separately, each with its own ToastAnimatorListener code
    // on the same view.
    showView.binding.backgroundView.animate()
        .alpha(1f)
        .setDuration(showAnimationTime)
        .setListener(ToastAnimatorListener(showView, 2))
    showView.binding.messageView.animate()
        .alpha(1f)
        .setDuration(showAnimationTime)
        .setListener(ToastAnimatorListener(showView, 3))

    // 2.5秒後隱藏
    withContext(Dispatchers.IO) {
        delay(2500)
    }

    // Runs after the wait and before the fade-out starts.
    viewModel.getAppConfig()

    val hideAnimationTime = showView.context.resources.getInteger(R.integer.toast_message_animation_time).toLong()
    showView.binding.backgroundView.animate()
        .alpha(0f)
        .setDuration(hideAnimationTime)
        .setListener(ToastAnimatorListener(showView, 0))
    showView.binding.messageView.animate()
        .alpha(0f)
        .setDuration(hideAnimationTime)
        .setListener(ToastAnimatorListener(showView, 1))

    // Waiting the full fade-out duration lets both animations finish before the view is removed.
    delay(hideAnimationTime)

    // 移除view
    mBinding.mainConstraintLayout.removeView(showView)
}
