/*
 * Renames a member file locally first. The cached item gets its new name, the list is refreshed
 * and a success dialog is shown, and only then is the new name sent to the server.
 */
package com.dalvoza.chicTrip.UI.TravelScheduleMemberFile

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelScheduleMemberFile.DataModel.TravelSchedulerMemberFileDataModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

import app.compat.CompatDelegate


class RenameFileCallback(
    private val fragment: TravelScheduleMemberFileDialogFragment,
    private val data: TravelSchedulerMemberFileDataModel
) : (String) -> Unit {
    override fun invoke(updateName: String) {

        // Every item whose privateFileId matches gets the new name, so items with duplicate ids
        // would all be renamed; the mapped list itself is discarded.
        fragment.viewModel.items.map { table ->
            if (table.privateFileId == data.privateFileId) {
                table.fileName = updateName
            }
        }

        fragment.viewModel.postEvent(true)

        (fragment.requireActivity() as BaseActivity).showOptionResultDialog(R.drawable.check_icon, fragment.getString(R.string.update_name_success))

        // The dialog reports success before this request has returned.
        ApiService().httpResponseData(
            AppClientManager.create(ApiRepositories::class.java)
                .putTravelMemberFileUpdateNameAPI(data.privateFileId, updateName),
            CompatDelegate(23)
        )
    }

}
