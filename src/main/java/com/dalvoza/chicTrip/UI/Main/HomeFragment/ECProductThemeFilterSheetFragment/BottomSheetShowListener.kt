/*
 * Sizes, expands and hooks up the filter sheet when its dialog is shown. It stretches the sheet
 * container to full height and gives the sheet's behavior to the fragment's lateinit field. It
 * then expands the sheet and adds a state callback. The fragment can only use mBottomSheetBehavior
 * after this has run.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ECProductThemeFilterSheetFragment

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.scroll.SheetStateCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvoza.chicTrip.R

/**
 * --------------------------------------------------------
 * 檔案：BottomSheetShowListener
 * --------------------------------------------------------
 */
class BottomSheetShowListener(
    private val fragment: ECProductThemeFilterSheetFragment,
) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        // Both casts throw if the dialog is not a BottomSheetDialog or the container view is
        // missing or of another type.
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheet = bottomSheetDialog
            .findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        // The container fills its parent instead of wrapping its content, so the expanded sheet
        // takes the whole height.
        bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        val behavior = BottomSheetBehavior.from(bottomSheet)
        fragment.mBottomSheetBehavior = behavior

        // 設置初始狀態
        behavior.peekHeight = bottomSheet.height
        fragment.mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        fragment.mBottomSheetBehavior.addBottomSheetCallback(
            SheetStateCallback(fragment, 4),
        )
    }
}
