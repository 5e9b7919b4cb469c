/*
 * Puts a PreviewMaterialFragment's views back into a hidden starting state. The progress bar,
 * play/pause icon and volume icon are set to gone and fully transparent, and the media controls
 * are hidden. The thumbnail starts transparent for photos and opaque for every other type.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PageAdapter.SubFragments

import android.view.View
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.MaterialType

/**
 * 重置所有 View 並隱藏相關控件
 */
internal fun PreviewMaterialFragment.resetViews() {
    binding.progressBar.visibility = View.GONE

    // 播放/暫停圖示、音量按鈕 都預設隱藏並透明
    binding.ivPlayOrPause.visibility = View.GONE
    binding.ivVolume.visibility = View.GONE
    binding.ivPlayOrPause.alpha = 0f
    binding.ivVolume.alpha = 0f
    binding.progressBar.alpha = 0f

    // 縮圖：照片類型預設隱藏
    binding.thumbnail.alpha =
        if (material.type == MaterialType.PHOTO.type) 0f
        else 1f

    // 媒體控制區預設隱藏 ＆ 重置播放位置
    binding.materialMediaControlsView.visibility = View.GONE
    // Setting mPosition also sets the seek bar progress and the current-time text, clamped to the
    // control's current mDuration.
    binding.materialMediaControlsView.mPosition = 0

    // 讀取進度仍顯示時隱藏並透明
    val progressBar = binding.progressBar
    if (progressBar.visibility == View.VISIBLE) {
        progressBar.visibility = View.GONE
        progressBar.alpha = 0f
    }
}
