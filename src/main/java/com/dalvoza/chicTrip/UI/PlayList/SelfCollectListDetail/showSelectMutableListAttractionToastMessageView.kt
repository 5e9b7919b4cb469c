package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail.ViewGroup.SelectMutableListAttractionToastMessageView
import com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail.ViewGroup.ToastVisibilityRunnable
import kotlinx.coroutines.launch

/**
 *取得selectButton的位置
 *建立一個自定義的 SelectMutableListAttractionToastMessageView
 */
fun SelfCollectListDetailFragment.showSelectMutableListAttractionToastMessageView() {
    lifecycleScope.launch {
        val selectButton = mBinding.toolsBarView.getViewBinding().selectButton
        toastMessageView = SelectMutableListAttractionToastMessageView(requireContext(), null)
        // The view must be added before its layoutParams are read. Adding it gives it params from
        // contentLayout, which the cast below relies on.
        mBinding.contentLayout.addView(toastMessageView)

        /** 設定提示訊息框的位置 */
        toastMessageView?.let {
            // With contentLayout 1080 px wide and selectButton.right at 1040, marginEnd is 40, so
            // the message's right edge lines up with the button.
            val containerLayoutParams = (it.layoutParams as ConstraintLayout.LayoutParams).apply {
                // 讓 container 寬度滿框，右邊距離是選擇 icon 到右邊的距離
                width = ViewGroup.LayoutParams.MATCH_PARENT
                // 讓 container View 的右邊對齊選擇 icon
                marginEnd = mBinding.contentLayout.width - selectButton.right
            }
            it.layoutParams = containerLayoutParams
        }

        /** 設定提示訊息框的上方間距 */
        toastMessageView?.let {
            val paddingTop = requireContext().resources.getDimensionPixelSize(R.dimen.container_content_toast_padding_top)
            // The top padding is the button height plus the dimen, e.g. 48 + 8 = 56 px, so the
            // content sits below the button.
            val positionMessageViewLatitudePaddingTop = selectButton.height + paddingTop
            it.setPadding(it.paddingLeft, positionMessageViewLatitudePaddingTop, it.paddingRight, it.paddingBottom)
        }

        // Fades alpha to 1, then hands the view to ToastVisibilityRunnable.
        toastMessageView?.let { message ->
            //設定關閉時的回呼
            message.onDismissed = {
                // 移除 ToastMessageView
                toastMessageView?.let {
                    // Removed and then nulled, so a repeated dismiss finds no view and does
                    // nothing.
                    mBinding.contentLayout.removeView(it)
                    toastMessageView = null
                }
            }

            //淡入動畫
            message.animate()?.alpha(1f)?.setDuration(message.fadeDurationMillis)?.setInterpolator(
                DecelerateInterpolator()
            )?.withEndAction(ToastVisibilityRunnable(message, 0))?.start()

        }
        viewModel.appConfig
    }
}
