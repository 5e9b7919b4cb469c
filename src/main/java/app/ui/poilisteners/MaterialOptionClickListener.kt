/*
 * Handles the two option buttons of a material option bottom sheet. Each reads the isOwner
 * argument to pick which callback fires, then slides the sheet down.
 */
package app.ui.poilisteners

import android.view.View
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.MaterialOptionBottomSheetFragment

class MaterialOptionClickListener(
    val fragment: MaterialOptionBottomSheetFragment,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val f = fragment
                // requireArguments throws if the sheet has no arguments; a missing isOwner key
                // reads as false.
                val isOwner = f.requireArguments().getBoolean("isOwner")
                if (isOwner) {
                    f.onPrimaryAction?.invoke()
                } else {
                    f.onSecondOptionClick?.invoke()
                }
                f.slideDownAnimate(f.binding.root)
            }
            else -> {
                val f = fragment
                val isOwner = f.requireArguments().getBoolean("isOwner")
                // Non-owners get no callback from this button, only the slide-down.
                if (isOwner) {
                    f.onFirstOptionClick?.invoke()
                }
                f.slideDownAnimate(f.binding.root)
            }
        }
    }
}
