/*
 * Handles clicks in the materials preview dialog, choosing behaviour by the action code given at
 * construction. Action 0 starts login when the view model reports no login. Actions 1 and 2 step
 * the preview back or forward by posting a PreviewUpdateTask to the recycler view. Any other code
 * dismisses the dialog.
 */
package app.poi2

import android.view.View
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIInfoGridMaterialsDialogFragment.POIInfoGridMaterialsPreviewDialogFragment.POIInfoGridMaterialsPreviewDialogFragment

class PreviewClickListener(val fragment: POIInfoGridMaterialsPreviewDialogFragment, val action: Int):
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                if (!fragment.mViewModel.checkIsLogin()) {
                    (fragment.requireActivity() as BaseActivity).loginAction()
                }
            }
            1 -> {
                // Stops at the first item, so position 0 is never scrolled to -1.
                if (fragment.currentPosition != 0)
                    fragment.mBinding.recyclerView.post(PreviewUpdateTask(fragment, 2))
            }
            2 -> {
                // A missing info value or media list counts as size 0, which skips scrolling; with
                // 5 items, position 4 is last and stays put.
                val dataSize = ((fragment.mViewModel.infoLiveData.value?.peekContent()
                    ?.media?.size))?:0
                if (dataSize != 0) {
                    if (fragment.currentPosition != dataSize - 1) {
                        fragment.mBinding.recyclerView.post(PreviewUpdateTask(fragment, 3))
                    }
                }
            }
            else -> {
                fragment.dismissDialogFragment()
            }
        }
    }
}
