/*
 * Routes taps on the grid materials preview: action 0 dismisses the dialog, 1 steps back and any
 * other value steps forward. Steps are posted to the recycler view as GridMaterialsPreviewStepTask
 * runs, which scroll relative to currentIndex.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment.TSDInfoGridMaterialsDialogFragment

import android.view.View

/**
 *  宮格素材預覽頁面
 *
 *  關閉or前往下一頁or上一頁
 */
class GridMaterialsPreviewClickListener(
    val fragment: TSDInfoGridMaterialsPreviewDialogFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                fragment.dismissDialogFragment()
            }
            1 -> {
                // Already at the first item, so there is no step back.
                if (fragment.currentIndex == 0) return
                val task = GridMaterialsPreviewStepTask(fragment, 2)
                fragment.mBinding.recyclerView.post(task)
            }
            else -> {
                val size = fragment.mViewModel?.poiInfoLiveData?.value?.peekContent()?.media?.size ?: 0
                // With 5 media items, index 4 is the last one and the step forward stops here;
                // with no loaded data, size is 0 and nothing scrolls.
                if (size == 0 || fragment.currentIndex == size - 1) return
                val task = GridMaterialsPreviewStepTask(fragment, 3)
                fragment.mBinding.recyclerView.post(task)
            }
        }
    }
}
