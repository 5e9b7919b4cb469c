/*
 * Deletes one member file after the user confirms: it shows a loading dialog and sends the delete
 * request for the item's privateFileId. The response goes to TravelScheduleMemberFileApiCallback,
 * built with the view model, the item and 0.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile.DataModel.TravelSchedulerMemberFileDataModel

// 確認刪除檔案 Callback

class DeleteFileCallback(private val fragment: TravelScheduleMemberFileDialogFragment, private val data: TravelSchedulerMemberFileDataModel) : () -> Unit {
    override fun invoke() {
        // 顯示LOADING
        fragment.showWaitDialog(text = fragment.requireContext().getString(R.string.action_loading))

        val call = AppClientManager.create(ApiRepositories::class.java)
            .deleteMemeFileAPI(data.privateFileId)
        // No list change happens here; whatever follows the response rests with that callback.
        ApiService().httpResponseData(call, TravelScheduleMemberFileApiCallback(fragment.viewModel, data, 0))
    }
}
