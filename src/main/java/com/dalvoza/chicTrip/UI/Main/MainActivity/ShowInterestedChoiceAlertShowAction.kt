/*
 * Shows the one pending member prompt held on the activity's view model: either the
 * basic-information dialog or the travel-preference dialog. The pending model is copied and then
 * cleared on the view model, so each prompt is used once. Each dialog gets a MainToolsListener
 * built with a different number, 0 or 1.
 */
package com.dalvoza.chicTrip.UI.Main.MainActivity

import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.UI.InterestedChoice.BasicInformationDialogFragment.BasicInformationDialogFragment
import com.dalvoza.chicTrip.UI.InterestedChoice.BasicInformationDialogFragment.BasicInformationViewModel.BasicInformationEditDataModel
import com.dalvoza.chicTrip.UI.InterestedChoice.InterestedChoiceDialogFragment.InterestedChoiceDialogFragment

internal class ShowInterestedChoiceAlertShowAction(
    private val activity: MainActivity,
) : () -> Unit {
    override fun invoke() {
        if (activity.viewModel.basicInformation == null)
            return

        // copy() keeps a snapshot of the model before the view model field is set to null below.
        val basicInformation: BasicInformationEditDataModel = activity.viewModel.basicInformation
            ?.copy() ?: return

        // 基本資訊需要顯示，則清除 mViewModel 欄位以免重複顯示
        activity.viewModel.basicInformation = null

        // When both flags are set, only the basic-information dialog is shown, because when takes
        // the first true branch.
        when {
            // 基本資料
            basicInformation.isEditMemberBasicInfo -> {
                val dialog = BasicInformationDialogFragment().apply {
                    arguments = bundleOf(
                        "mBasicInformationEditDataModel" to basicInformation.copy()
                    )
                    parentCallback = MainToolsListener(this@ShowInterestedChoiceAlertShowAction.activity, 0)
                }

                activity.showDialogFragment(dialog, 4097)
            }
            // 旅遊偏好設定
            basicInformation.isEditMemberTravelPrefer -> {
                val dialog = InterestedChoiceDialogFragment().apply {
                    arguments = bundleOf(
                        "mViewType" to ""
                    )
                    listener = MainToolsListener(this@ShowInterestedChoiceAlertShowAction.activity, 1)
                }
                activity.showDialogFragment(dialog, 4097)
            }
        }
    }
}
