/*
 * Handles a click on one member-file row, and the action given at construction picks what the
 * click does. Action 0 shows a wait dialog and requests the file's data by its privateFileId,
 * passing the response to a TravelScheduleMemberFileApiCallback along with the view model and this
 * same file model. Any other action opens the update sheet for the file in its setting mode.
 */
package gf

import android.view.View
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile.Adapter.TravelScheduleMemberFileItemViewHolder
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile.DataModel.TravelSchedulerMemberFileDataModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile.TravelScheduleMemberFileApiCallback
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile.TravelScheduleMemberFileButtonSheetEnum
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile.openUpdateSheet
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.UpLoadMediaApiService

class TravelScheduleMemberFileClickListener(val holder: TravelScheduleMemberFileItemViewHolder, val model: TravelSchedulerMemberFileDataModel, val action: Int) :
        View.OnClickListener {

    override fun onClick(v: View) {
        val travelSchedulePrivateFileDataModel = model
        val holder = this.holder
        // Only 0 starts the request; every other action value falls through to the edit branch.
        when (action) {
            //下載
            0 -> {
                val fragment = holder.fragment
                // Without a fragment the click does nothing: no dialog is shown and no request is
                // sent.
                if (fragment != null) {
                    fragment.showWaitDialog()
                    val viewModel = fragment.viewModel
                    val call = AppClientManager.create(ApiRepositories::class.java)
                            .getTravelScheduleMemberFileDataAPI(travelSchedulePrivateFileDataModel.privateFileId)
                    // The wait dialog is shown before the request starts.
                    UpLoadMediaApiService().httpResponseData(call, TravelScheduleMemberFileApiCallback(viewModel,
                            travelSchedulePrivateFileDataModel,
                            1))
                }
            }
            //編輯
            else -> {
                // The safe call skips the sheet when the holder has no fragment.
                holder.fragment?.openUpdateSheet(TravelScheduleMemberFileButtonSheetEnum.setting, travelSchedulePrivateFileDataModel)
            }
        }
    }
}
