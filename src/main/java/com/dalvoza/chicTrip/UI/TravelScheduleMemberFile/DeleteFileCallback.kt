/*
 * Deletes one member file on the server when invoked. It first shows a waiting dialog, then sends
 * the delete request for the item's private file id, and passes the response to a typed callback
 * bound to the view model and that same item.
 */
package com.dalvoza.chicTrip.UI.TravelScheduleMemberFile

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelScheduleMemberFile.DataModel.TravelSchedulerMemberFileDataModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager


class DeleteFileCallback(
    private val fragment: TravelScheduleMemberFileDialogFragment,
    private val data: TravelSchedulerMemberFileDataModel
) : () -> Unit {
    override fun invoke() {
        fragment.showWaitDialog(text = fragment.requireContext().getString(R.string.deleting))
        ApiService().httpResponseData(
            AppClientManager.create(ApiRepositories::class.java)
                .deleteMemeFileAPI(data.privateFileId),
            TypedApiCallback(
                fragment.viewModel,
                data,
                2,
            )
        )
    }
}
