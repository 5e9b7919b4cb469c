/*
 * Handles two header actions chosen by the actionId given at construction. ACTION_CREATE opens the
 * new-book sheet, which gets a callback from goToTransferBookCallback, and logs an analytics
 * event. Any other id toggles edit mode and keeps the check icon, the adapter and the fragment's
 * check state in step.
 */
package com.dalvoza.chicTrip.UI.Main.TravelBookFragment

import android.view.View
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.SmallBook.SmallBookFragmentGABuild
import app.media2.MediaHelper2

// 小書櫃點擊事件。
class TravelBookClickListener(
    private val fragment: TravelBookFragment,
    private val actionId: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionId) {
            ACTION_CREATE -> {
                (fragment.requireActivity() as BaseActivity).showDialogFragment(
                    MediaHelper2.newItineraryTransferSmallBookSheet(
                        "",
                        null,
                        goToTransferBookCallback(
                            fragment = fragment
                        )
                    ),
                    4097
                )
                SmallBookFragmentGABuild().onTravelBookNewBook()
            }

            else -> {
                // The icon's selected state decides the new mode: a tap while it is unselected
                // enters edit mode, and the next tap leaves it.
                val checkedMode = !fragment.mBinding.headerView.imgCheck.isSelected
                fragment.mBinding.headerView.imgCheck.isSelected = checkedMode
                fragment.mAdapter?.setEditMode(checkedMode)
                fragment.updateCheckState(checkedMode)
            }
        }
    }

    // Define constants.
    private companion object {
        // 繪本建立
        const val ACTION_CREATE = 0x00
    }
}
