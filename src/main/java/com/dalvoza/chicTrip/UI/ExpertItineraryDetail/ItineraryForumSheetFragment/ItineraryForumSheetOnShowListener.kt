/*
 * Makes the forum sheet open at full height and fully expanded: when the dialog shows, it takes
 * the dialog's bottom sheet container, sets its height to match the parent, and stores its
 * BottomSheetBehavior on the fragment. It then sets peekHeight to the container's current height
 * and registers a SheetStateCallback.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ItineraryForumSheetFragment

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvoza.chicTrip.R
import app.scroll.SheetStateCallback

class ItineraryForumSheetOnShowListener(val fragment: ItineraryForumSheetFragment) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface) {
        // The casts require a BottomSheetDialog whose design_bottom_sheet view is a FrameLayout;
        // anything else throws.
        val bottomSheet = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        fragment.mBottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        fragment.mBottomSheetBehavior.peekHeight = bottomSheet.height
        fragment.mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        fragment.mBottomSheetBehavior.addBottomSheetCallback(SheetStateCallback(fragment, 1))
    }
}
