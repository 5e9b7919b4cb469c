/*
 * A no-argument callback that shows a two-second success snackbar confirming a clipboard copy.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.VoiceTranslation

import com.dalvoza.chicTrip.R

internal class CopyClickAction(
    private val fragment: VoiceTranslationBottomSheetFragment,
) : () -> Unit {
    override fun invoke() {
        // Returns silently when the fragment has no dialog or window, so no snackbar appears.
        val decorView = fragment.dialog?.window?.decorView ?: return
        fragment.showMessageSnackBar(
            icon = R.drawable.icon_success,
            message = fragment.getString(R.string.msg_copied_to_clipboard),
            duration = 2000,
            rootView = decorView,
        )
    }
}
