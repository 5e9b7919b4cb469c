package sheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** The bottom-sheet callback that the sheet fragments add to their BottomSheetBehavior (app.scroll.SheetStateCallback). */
abstract class SheetCallback : BottomSheetBehavior.BottomSheetCallback() {
    abstract fun onSheetStateChanged(view: View, i: Int)

    abstract fun onSlide(view: View)

    override fun onStateChanged(bottomSheet: View, newState: Int) = onSheetStateChanged(bottomSheet, newState)

    override fun onSlide(bottomSheet: View, slideOffset: Float) = onSlide(bottomSheet)
}
