/*
 * Runs when the user confirms leaving a shared travel. It shows a wait dialog, then sends the quit
 * request for the fragment's travel id. The response goes to QuitTravelScheduleApiListener, built
 * from the view model and the request; this class does not close the dialog.
 */
package com.dalvoza.chicTrip.UI.MyShareAndCollaboration.CollaborationTravelFragment

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.TravelScheduleFragment.TravelScheduleInviteCoEditDialogFragment.QuitTravelScheduleApiListener
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.QuitTravelScheduleRequest

internal class ShowQuitAlertAction(
    private val fragment: CollaborationTravelFragment
) : () -> Unit {
    override fun invoke() {
        (fragment.requireActivity() as BaseActivity)
            .showWaitDialog(fragment.requireContext().getString(R.string.waiting))
        fragment.viewModel.apply {
            QuitTravelScheduleRequest(fragment.getTravelId()).run {
                ApiService().httpResponseData(
                    AppClientManager.create(ApiRepositories::class.java)
                        .deleteQuitTravelScheduleAPI(this.travelScheduleId),
                    QuitTravelScheduleApiListener(this@apply, this)
                )
            }
        }
    }
}
