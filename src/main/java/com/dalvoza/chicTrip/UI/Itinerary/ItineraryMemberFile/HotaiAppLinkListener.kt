/*
 * Reacts to the result of an app-link login. A failed status only closes the wait dialog, and a
 * returned web URL is opened in a web view. Otherwise the local profile is marked bound, the
 * profile is reloaded, a true event and success snack bar are posted, and any pending action saved
 * on the fragment is run.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.AppConfig
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.AuthService.HotaiAppLinkDataModel
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// AppLink Callback
class HotaiAppLinkListener(private val fragment: TravelScheduleMemberFileDialogFragment) : (HotaiAppLinkDataModel) -> Unit {
    override fun invoke(data: HotaiAppLinkDataModel) {
        if (!data.apiStaus) {
            fragment.dismissWaitDialog()
            return
        }

        // 跳轉WebView
        if (data.webUrl.isNotEmpty()) {
            // In this branch the wait dialog stays open.
            FunctionService.openWebUrl(fragment.requireContext(), data.webUrl, AppConfig.isEnabled)
        }
        else {
            // Tied to the view's lifecycle, so the work is cancelled if the view is destroyed
            // first.
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                // The DAO write runs on the IO dispatcher and completes before the Main block
                // starts, so the profile reload begins only after the bind status is stored.
                withContext(Dispatchers.IO) {
                    fragment.viewModel.mMyProfileDao.updateHotaiBindStatus()
                }

                withContext(Dispatchers.Main) {
                    fragment.dismissWaitDialog()
                    fragment.viewModel.getMyProfileData()   // 查詢是否已綁定
                    fragment.viewModel.postEvent(true)
                    val content = fragment.requireContext().getString(R.string.tips_hotai_login_success)
                    fragment.showMessageSnackBar(R.drawable.ic_seekbar_success, content)
                }

                // 嘗試尋找待提出事件進行再次提出
                fragment.pendingAction?.invoke()
            }
        }
    }
}
