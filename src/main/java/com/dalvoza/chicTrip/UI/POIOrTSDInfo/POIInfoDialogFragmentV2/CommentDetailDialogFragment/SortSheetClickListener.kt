/*
 * Handles clicks on the two controls of the sort bottom sheet. NONE only slides the sheet down.
 * ON_SORT_SELECTED first passes the sheet's current selectedSortType to onSortSelected, if one is
 * set, and then slides the sheet down.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment

import android.view.View
import com.dalvoza.chicTrip.databinding.PoiInfoCommentDetailSortBottomSheetFragmentBinding

/**
 * 監聽景點評論排序底部彈出選單的點擊事件
 *
 */
class SortSheetClickListener(
    private val fragment: CommentSortBottomSheetFragment,
    private val action: Action,
) : View.OnClickListener {

    /**
     * Fixed per view when the listener is created, which lets one class serve both the confirm and
     * close controls.
     */
    enum class Action {
        /** 無特定動作，單純關閉 */
        NONE,

        /** 選取排序方式 */
        ON_SORT_SELECTED,
    }

    override fun onClick(view: View) {
        when (action) {

            Action.NONE -> {
                fragment.slideDownAnimate((fragment.binding as PoiInfoCommentDetailSortBottomSheetFragmentBinding).root)
                return
            }

            Action.ON_SORT_SELECTED -> {

                // 將選取的排序方式回傳
                fragment.onSortSelected?.invoke(fragment.selectedSortType)
                fragment.slideDownAnimate((fragment.binding as PoiInfoCommentDetailSortBottomSheetFragmentBinding).root)
                return
            }
        }

    }


}
