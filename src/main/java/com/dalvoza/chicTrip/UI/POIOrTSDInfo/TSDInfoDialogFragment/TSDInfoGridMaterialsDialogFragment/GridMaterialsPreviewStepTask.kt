package com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment.TSDInfoGridMaterialsDialogFragment

import com.dalvoza.chicTrip.R

/**
 *  宮格素材預覽頁面
 *  action == 0, 按鈕變半透明並更換文字
 *  action == 1, 按鈕恢復不透明並更換文字
 *  action == 2, 返回上一頁
 *  action == else, 前往下一頁
 */
class GridMaterialsPreviewStepTask(
    val fragment: TSDInfoGridMaterialsPreviewDialogFragment,
    val action: Int

) : Runnable {

    override fun run() {
        when (action) {
            0 -> {
                fragment.mBinding.actionButton.alpha = 0.5f
                fragment.mBinding.actionButton.text = fragment.requireContext()
                    .getString(R.string.alert_message_report_send_report)
            }
            1 -> {
                fragment.mBinding.actionButton.alpha = 1f
                fragment.mBinding.actionButton.text = fragment.requireContext()
                    .getString(R.string.alert_message_preview_close)
            }
            2 -> {
                // Action 2 passes currentIndex - 1 to smoothScrollToPosition and any other action passes
                // currentIndex + 1. There is no range check here, since the click listener
                // returns early at the first and last item.
                fragment.mBinding.recyclerView.smoothScrollToPosition(fragment.currentIndex - 1)
            }
            else -> {
                fragment.mBinding.recyclerView.smoothScrollToPosition(fragment.currentIndex + 1)

            }
        }
    }
}
