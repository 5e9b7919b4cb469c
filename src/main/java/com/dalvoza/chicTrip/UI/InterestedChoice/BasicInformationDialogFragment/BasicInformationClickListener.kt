/*
 * Handles the two buttons of the basic-information dialog, picked by the action code given when
 * the listener is built. BACK leaves the dialog through navigateBack and tells the view model to
 * skip. DONE checks gender and birthday, then shows a wait dialog and asks the view model to save;
 * the result comes back through the fragment's onApiState.
 */
package com.dalvoza.chicTrip.UI.InterestedChoice.BasicInformationDialogFragment

import android.view.View
import com.dalvoza.chicTrip.DataBase.Table.MyProfile.GenderEnum
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.InterestedChoice.BasicInformationFragmentGABuilder

class BasicInformationClickListener(fragment: BasicInformationDialogFragment, action: Int): View.OnClickListener {
    private val fragment = fragment
    private val action = action

    companion object {
        const val BACK = 0
        const val DONE = 1
    }

    override fun onClick(v: View?) {
        when(action) {
            BACK -> {
                fragment.navigateBack()
                fragment.getViewModel().skipMemberBasicInfo()
                BasicInformationFragmentGABuilder().onBasicInfoSkip()
            }
            DONE -> {
                fragment.getViewModel().editData.memberBasicInfoDataModel.apply {
                    this.isNewInit = false
                    fragment.adapter?.notifyItemChanged(1)
                }
                // These checks run after the refresh above, so an unselected gender or an empty
                // birthday still redraws row 1 but stops before any request is sent.
                if(fragment.getViewModel().editData.memberBasicInfoDataModel.gender == GenderEnum.NOT_SELECT.gender) return
                if(fragment.getViewModel().editData.memberBasicInfoDataModel.Birthday.isEmpty()) return
                fragment.showWaitDialog(text = fragment.requireContext().getString(R.string.app_wait_message))
                fragment.getViewModel().updateMemberBasicInfo()
                BasicInformationFragmentGABuilder().onBasicInfoNext()
            }
        }
    }
}
