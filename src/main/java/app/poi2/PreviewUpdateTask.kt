/*
 * Runnable that applies one update to the preview dialog's views, chosen by type. Types 0 and 1
 * dim the action button to different alpha levels and set its text. Type 2 scrolls the list one
 * item back, and any other type scrolls one item forward.
 */
package app.poi2

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIInfoGridMaterialsDialogFragment.POIInfoGridMaterialsPreviewDialogFragment.POIInfoGridMaterialsPreviewDialogFragment

class PreviewUpdateTask(val fragment: POIInfoGridMaterialsPreviewDialogFragment, val type: Int): Runnable {
    override fun run() {
        when (type) {
            0 -> {
                fragment.mBinding.actionButton.alpha = 0.1f
                fragment.mBinding.actionButton.text = fragment.requireContext().getString(R.string.other_text_17)
            }
            1 -> {
                fragment.mBinding.actionButton.alpha = 0.5f
                fragment.mBinding.actionButton.text = fragment.requireContext().getString(R.string.other_text_20)
            }
            // The current position is read when the task runs, not when it is posted.
            2 -> fragment.mBinding.recyclerView.smoothScrollToPosition(fragment.currentPosition - 1)
            else -> fragment.mBinding.recyclerView.smoothScrollToPosition(fragment.currentPosition + 1)
        }
    }
}
