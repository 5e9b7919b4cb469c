/*
 * Handles the two answers of the delete confirmation alert raised from the classification edit
 * dialog. Confirming closes the alert and slides the edit sheet down. Only when the dialog has a
 * model with a non-null id does it then show the parent classification fragment's wait dialog and
 * send a label delete request, whose response goes to ItineraryLabelApiListener with kind 0.
 * Cancelling only closes the alert.
 */
package itinerary.classification

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryClassificationFragment.ItineraryClassificationEditDialogFragment.ItineraryClassificationEditDialogFragment
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryClassificationFragment.ItineraryLabelApiListener
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.TravelScheduleUserLabelDeleteRequest

/**
 * [ ItineraryClassificationEditDialogFragment ] 中所使用的删除用 [ BaseActivity.OptionAlertDialogListener ]
 */
class ItineraryClassificationDeleteListener(
    private val fragment: ItineraryClassificationEditDialogFragment
) : BaseActivity.OptionAlertDialogListener {

    // region OptionAlertDialogListener

    override fun onConfirmAlertDialog() {
        // The alert closes and the sheet slides down before any check, so the sheet closes even
        // when no request is sent.
        fragment.alertDialog?.dismiss()
        val bottomView = fragment.mBinding.root
        fragment.slideDownAnimate(bottomView)
        // A missing model or id ends here with no request and no message.
        val model = fragment.getModelArgument() ?: return
        val id = model.id ?: return
        // If classificationFragment is null, no wait dialog is shown and nothing is deleted.
        fragment.classificationFragment?.apply {
            this.showWaitDialog()
            val viewModel = this.viewModel
            val dataObject = TravelScheduleUserLabelDeleteRequest(id)
            val apiClient = AppClientManager.create(ApiRepositories::class.java)
            // The API call takes only the id, while the full request object goes to the response
            // listener.
            val apiCall = apiClient.deleteTravelScheduleUserLabelAPI(dataObject.id)
            ApiService().httpResponseData(
                call = apiCall,
                onResponseListener = ItineraryLabelApiListener(viewModel, dataObject, 0)
            )
        }
    }

    override fun onCancelAlertDialog() {
        fragment.alertDialog?.dismiss()
    }

    // endregion OptionAlertDialogListener
}
