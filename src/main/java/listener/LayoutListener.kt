package listener

import android.view.ViewTreeObserver
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

// Once a bottom sheet's content is laid out, the sheet opens fully (its dialogs skip the collapsed
// state), so the fields near its bottom stay above the keyboard.
class LayoutListener(private val fragment: BottomSheetDialogFragment) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val dialog = fragment.dialog as? BottomSheetDialog ?: return
        if (dialog.behavior.state != BottomSheetBehavior.STATE_EXPANDED) {
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
