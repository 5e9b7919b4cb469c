/*
 * Makes the filter bottom sheet fill the screen once its dialog is shown. It stretches the sheet
 * view to MATCH_PARENT, stores its BottomSheetBehavior on the fragment, sets the peek height to
 * the sheet's current height, opens it expanded and registers a SheetStateCallback.
 */
package com.dalvoza.chicTrip.UI.ExploreArea.ExploreFilterOptionsFragment

import android.content.DialogInterface
import android.view.ViewGroup
import android.widget.FrameLayout

import app.scroll.SheetStateCallback

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvoza.chicTrip.R

class BottomSheetShowListener(val fragment: ExploreFilterOptionsFragment) : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface) {
        val dialog: BottomSheetDialog = dialogInterface as BottomSheetDialog
        // The !! throws if no view with this id is found in the dialog.
        val bottomSheetInternal: FrameLayout = dialog.findViewById(R.id.design_bottom_sheet)!!

        bottomSheetInternal.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

        // This must be assigned first, since the next three lines read it back from the fragment.
        fragment.mBottomSheetBehavior = BottomSheetBehavior.from(bottomSheetInternal)
        fragment.mBottomSheetBehavior.setPeekHeight(bottomSheetInternal.height)
        fragment.mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        fragment.mBottomSheetBehavior.addBottomSheetCallback(SheetStateCallback(fragment, 3))
    }
}
