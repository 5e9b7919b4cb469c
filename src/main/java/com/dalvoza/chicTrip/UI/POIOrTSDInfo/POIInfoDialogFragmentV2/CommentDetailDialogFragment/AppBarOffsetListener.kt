/*
 * Reacts to every AppBarLayout offset change by styling the header and gating pull-to-refresh. The
 * divider and shadow show only when the app bar is fully collapsed, and refreshing is enabled only
 * when it is fully expanded. The offset runs from 0 when expanded down to minus totalScrollRange
 * when collapsed.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment

import com.google.android.material.appbar.AppBarLayout
import com.dalvoza.chicTrip.databinding.PoiInfoCommentDetailDialogFragmentBinding
import kotlin.math.abs

/**
 * AppBarLayout 偏移量變更時的監聽
 * @property binding [PoiInfoCommentDetailDialogFragmentBinding]
 */
class AppBarOffsetListener(
    private val binding: PoiInfoCommentDetailDialogFragmentBinding,
    private val fragment: CommentDetailDialogFragment,
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {

        binding.apply {

            // 高度變化量 0 = 展開；總高度變化量 = 折疊
            val totalScrollRange = appBarLayout.totalScrollRange
            val currentScrollRange = abs(verticalOffset)

            // With a range of 200, an offset of -200 gives 200 >= 200, so both turn opaque, while
            // -150 hides them. A range of 0 counts every offset as collapsed.
            if (currentScrollRange >= totalScrollRange) {

                appBarView.setDividerAlpha(1F)

                ViewShadow.alpha = 1F

            } else {

                appBarView.setDividerAlpha(0F)

                ViewShadow.alpha = 0F
            }

            // 處理下拉更新的刷新效果
            (fragment.binding as PoiInfoCommentDetailDialogFragmentBinding).swipeRefreshLayout.isEnabled = (verticalOffset == 0)
        }

    }
}
