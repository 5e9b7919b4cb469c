/*
 * Applies a file rename locally first and then tells the server. Every list entry with the same
 * privateFileId gets the new name, a true event is posted, and a success snack bar is shown. Only
 * then is the rename request sent, with its response passed to a CompatDelegate built with 23.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile

import app.compat.CompatDelegate
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile.DataModel.TravelSchedulerMemberFileDataModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

// 更新檔案名稱 Callback

class UpdateFileNameCallback(private val fragment: TravelScheduleMemberFileDialogFragment, private val data: TravelSchedulerMemberFileDataModel) : (String) -> Unit {
    override fun invoke(updateName: String) {
        // 更新清單資訊
        fragment.viewModel.fileList.forEach {
            if (it.privateFileId == data.privateFileId) {
                it.fileName = updateName
            }
        }

        // Posted after the in-place edit, so any observer redraws with the new name.
        fragment.viewModel.postEvent(true)

        val content = fragment.getString(R.string.action_success)
        (fragment.requireActivity() as BaseActivity).showMessageSnackBar(R.drawable.ic_seekbar_success, content)

        // 通知後台更新
        val call = AppClientManager.create(ApiRepositories::class.java)
            .putTravelMemberFileUpdateNameAPI(data.privateFileId, updateName)

        // Sent after the local rename and snack bar, so neither of them waits on this response.
        ApiService().httpResponseData(call, CompatDelegate(23))
    }
}
