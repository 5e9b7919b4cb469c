/*
 * Sets up the sheet's BottomSheetBehavior when the dialog is shown, and mode picks the fragment
 * type. Mode 0 serves StartAndEndSelectSheetFragment and opens its sheet expanded and draggable,
 * skipping the collapsed state. Any other mode serves AttractionsLocationBottomSheetFragment: it
 * gives that fragment the behavior and stretches the container to full height before expanding.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.StartAndEndSelectSheetFragment

import android.content.DialogInterface
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.AttractionsLocation.AttractionsLocationBottomSheetFragment

internal class BottomSheetShowListener(
    val dialog: BottomSheetDialog,
    val fragment: BaseBottomSheetDialogFragment,
    val mode: Int,
) : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface?) {
        when (mode) {
            // StartAndEndSelectSheetFragment
            0 -> {
                // The cast throws ClassCastException if mode 0 is paired with any other fragment
                // type, and the else branch has the same rule for its type.
                val fragment = fragment as StartAndEndSelectSheetFragment
                // Throws if the dialog layout has no design_bottom_sheet, the BottomSheetDialog's container.
                dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!.let {
                    val bottomSheet: BottomSheetBehavior<*> = BottomSheetBehavior.from(it)

                    bottomSheet.isDraggable = true
                    bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
                    bottomSheet.skipCollapsed = true
                    // The peek height equals the screen height in pixels, so the collapsed height
                    // is never shorter than the screen.
                    bottomSheet.peekHeight =
                        fragment.requireContext().resources.displayMetrics.heightPixels

                    bottomSheet.isFitToContents = true
                }
            }
            // AttractionsLocationBottomSheetFragment
            else -> {
                val fragment = fragment as AttractionsLocationBottomSheetFragment
                dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!.let {
                    val behavior = BottomSheetBehavior.from(it)
                    // The fragment now holds the same behavior object that this listener
                    // configures.
                    fragment.bottomSheetBehavior = behavior

                    // 全螢幕高度
                    val displayMetrics =
                        fragment.requireContext().resources.displayMetrics
                    // MATCH_PARENT makes the container fill the dialog even when its content is
                    // shorter.
                    it.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    behavior.peekHeight = displayMetrics.heightPixels

                    // 展開
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }
}
