/*
 * Runs once the bottom-sheet dialog appears. It finds the Material sheet container, stretches it
 * to full height, and gives the fragment a behavior set to the given peek height and collapsed. It
 * then applies the collapsed padding through onSheetStateChanged and registers a page listener for
 * later state changes. The fragment's mBottomSheetBehavior is assigned only here, so reading it
 * before the dialog shows throws.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.TodayItinerarySheetFragment

import android.content.DialogInterface
import android.widget.FrameLayout
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetDialog

class SheetShowListener(
    private val fragment: TodayItinerarySheetFragment,
    private val peekHeight: Int,
    private val bottomPadding: Int
) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        // Both casts throw if the dialog is not a BottomSheetDialog or has no design_bottom_sheet
        // view.
        val bottomSheetDialog = dialog as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<View?>(
            com.google.android.material.R.id.design_bottom_sheet
        ) as FrameLayout
        bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        fragment.apply {
            mBottomSheetBehavior = BottomSheetBehavior.from<FrameLayout>(bottomSheet)
            mBottomSheetBehavior.apply {
                this@apply.peekHeight = this@SheetShowListener.peekHeight
                state = STATE_COLLAPSED
            }
            // Applies the layout for the starting state right away, before any registered callback
            // has fired.
            onSheetStateChanged(bottomSheet, mBottomSheetBehavior.state, bottomPadding)
            mBottomSheetBehavior.addBottomSheetCallback(TodayItineraryPageListener(this, bottomPadding))
        }
    }
}
