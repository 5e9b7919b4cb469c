/*
 * A single click handler serves both buttons of the back-press sheet. The action code chooses
 * whether the discard callback runs before the sheet slides down.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment

import android.view.View
import com.dalvoza.chicTrip.databinding.PoiInfoWriteCommentBackPressBottomSheetBinding

internal class BackPressBottomSheetClickListener (
    private val bottomSheet: WriteCommentBackPressBottomSheetFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Code 0 invokes dismissCallback and then animates. Any other value, such as 1, only
        // animates the sheet away.
        when (action) {
            // 0: 放棄討論
            0 -> {
                // The callback is nullable, so nothing runs if the caller never set it.
                bottomSheet.dismissCallback?.invoke()
                (bottomSheet.binding as PoiInfoWriteCommentBackPressBottomSheetBinding).root.let {
                    bottomSheet.slideDownAnimate(it) }
            }
            // 1: 繼續討論
            else -> {
                (bottomSheet.binding as PoiInfoWriteCommentBackPressBottomSheetBinding).root.let {
                    bottomSheet.slideDownAnimate(it) }
            }
        }
    }
}
