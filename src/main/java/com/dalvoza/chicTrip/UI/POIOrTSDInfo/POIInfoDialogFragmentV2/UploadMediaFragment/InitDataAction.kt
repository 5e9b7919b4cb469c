/*
 * Shows a wait dialog and extracts video frames on the IO dispatcher. It then fades in the frame
 * selector and hides the dialog.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.UploadMediaFragment

import com.dalvoza.chicTrip.UtilService.FunctionService.UIFunctionHelper.fadeInAnim

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class InitDataAction(
    private val fragment: UploadMediaFragment
) {
    suspend operator fun invoke() {
        fragment.showWaitDialog()

        // withContext suspends until frame handling finishes, so the selector only appears once
        // frames exist.
        withContext(Dispatchers.IO) {
            fragment.viewModel.handleVideoFrames(
                fragment.requireContext()
            )
        }

        fragment.binding.framesSelectorView.fadeInAnim(
            animEnd = null,
        )
        fragment.dismissWaitDialog()
    }
}
