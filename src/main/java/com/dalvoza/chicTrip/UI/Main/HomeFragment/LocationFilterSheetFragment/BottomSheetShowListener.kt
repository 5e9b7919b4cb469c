/*
 * Sizes a bottom sheet dialog's container once the dialog shows, then hands a BottomSheetBehavior
 * for it to the owning fragment. The mode picks which fragment type the owner is cast to: 0 means
 * LocationFilterSheetFragment, and any other value means CollectListSheetDialogFragment. Both
 * branches run the same steps and differ only in the cast and in the number passed to
 * SheetStateCallback. The behavior has to be assigned before its peek height, state and callback
 * are set.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.LocationFilterSheetFragment

import android.content.DialogInterface
import android.widget.FrameLayout
import app.scroll.SheetStateCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.CollectListSheetDialogFragment

/**
 * A mode that does not match the fragment's real type fails with a ClassCastException when the
 * dialog shows.
 */
class BottomSheetShowListener(
    private val height: Int,
    private val fragment: BaseBottomSheetDialogFragment,
    private val mode: Int,
) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        when(mode){
            0 -> {
                (fragment as LocationFilterSheetFragment).apply{
                    // The !! throws if the dialog has no design_bottom_sheet view, and the cast
                    // requires the dialog to be a BottomSheetDialog.
                    val bottomSheet = (dialogInterface as BottomSheetDialog).findViewById<FrameLayout>(
                        R.id.design_bottom_sheet
                    )!!
                    // The container height and the peek height get the same pixel value, so the
                    // collapsed state shows the whole container.
                    bottomSheet.layoutParams.height = height
                    // This stores the behavior on the fragment, where
                    // LocationFilterSheetTransitions later reads its peekHeight and
                    // isFitToContents.
                    mBottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                    mBottomSheetBehavior.peekHeight = height
                    mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    mBottomSheetBehavior.addBottomSheetCallback(
                        SheetStateCallback(
                            this,
                            5
                        )
                    )
                }

            }
            else -> {
                (fragment as CollectListSheetDialogFragment).apply{
                    val bottomSheet = (dialogInterface as BottomSheetDialog).findViewById<FrameLayout>(
                        R.id.design_bottom_sheet
                    )!!
                    bottomSheet.layoutParams.height = height
                    mBottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                    mBottomSheetBehavior.peekHeight = height
                    mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    mBottomSheetBehavior.addBottomSheetCallback(
                        SheetStateCallback(
                            this,
                            6
                        )
                    )
                }

            }
        }

    }
}
