/*
 * Saves the one profile field shown in the dialog. It hides the keyboard tools bar, takes the
 * container's only child, and picks the update API by that view's type: nickname, introduction or
 * personal info. Each branch shows a wait dialog, copies the view's data into the shared view
 * model, and sends the request. The view model is handed to the response callback.
 */
package com.dalvoza.chicTrip.UI.Profile.EditProfileItemDialogFragment

import app.callback.WrappedCallback
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.Profile.EditProfileItemDialogFragment.ViewGrop.EditProfileInfoView
import com.dalvoza.chicTrip.UI.Profile.EditProfileItemDialogFragment.ViewGrop.EditProfileIntroductionView
import com.dalvoza.chicTrip.UI.Profile.EditProfileItemDialogFragment.ViewGrop.EditProfileNickNameView
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import app.callback.ScreenCallback

internal class InitClickEventSave(private val fragment: EditProfileItemDialogFragment) : () -> Unit {

    override fun invoke() {
        // 關閉工具列
        (fragment.requireActivity() as BaseActivity).closeKeyboardToolsBarView()
        // Saving runs only when the container holds exactly one view; with zero or several
        // children the tap only closes the tools bar.
        if (fragment.binding.containerLayout.childCount == 1) {
            val item = fragment.binding.containerLayout.getChildAt(0)
            // 確認資料
            if (item is EditProfileNickNameView) {
                // An empty nickname shows the error text and returns before any wait dialog or
                // request; a non-empty one hides the error and continues.
                val iSuccess = item.dataModel.name.isNotEmpty()
                item.setErrorTextViewVisibleState(!iSuccess)
                if (!iSuccess) {
                    return
                }
                fragment.showWaitDialog()
                // The request reads its values from the view model copy, so it must be set before
                // params is taken.
                fragment.viewModel.dataModel = item.data
                val viewModel = fragment.viewModel
                val params = fragment.viewModel.dataModel
                ApiService().httpResponseData(
                    (AppClientManager.create(ApiRepositories::class.java))
                        .putMemberCenterUpdateNickNameAPI(params.name),
                    WrappedCallback(viewModel, 28)
                )
            }
            // Introduction text is sent without any check, so an empty text is saved as well.
            if (item is EditProfileIntroductionView) {
                fragment.showWaitDialog()
                fragment.viewModel.dataModel = item.data
                val viewModel = fragment.viewModel
                val params = fragment.viewModel.dataModel
                ApiService().httpResponseData(
                    (AppClientManager.create(ApiRepositories::class.java))
                        .putMemberCenterUpdateIntroductionAPI(params.introduction),
                    MultiTypeCallbackAdapter(viewModel, 0)
                )
            }
            if (item is EditProfileInfoView) {
                // When validateChanges returns false, the method ends with no wait dialog and no
                // request.
                if (item.validateChanges()) {
                    fragment.showWaitDialog()
                    fragment.viewModel.dataModel = item.data
                    val viewModel = fragment.viewModel
                    val params = fragment.viewModel.dataModel
                    ApiService().httpResponseData(
                        (AppClientManager.create(ApiRepositories::class.java))
                            .putMemberCenterUpdatePersonalInfoAPI(params.email, params.gender, params.birthday, params.name),
                        ScreenCallback(viewModel, 29)
                    )
                }
            }
        }
    }

}
