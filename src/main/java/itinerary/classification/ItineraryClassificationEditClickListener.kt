/*
 * Handles clicks in the classification edit dialog, with kind choosing the action. Kind 0 opens a
 * delete confirmation alert whose answers go to ItineraryClassificationDeleteListener. Any other
 * kind reads the typed label, runs ItineraryOverviewRunnable on the UI thread, then uses the
 * dialog's mViewType argument to choose a request. NEW sends an add request, and EDIT sends an
 * update request for the current model's id. Both requests show the parent classification
 * fragment's wait dialog first and pass the response to ItineraryLabelApiListener, tagged 1 for
 * add and 2 for update.
 */
package itinerary.classification

import android.view.View
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment.ItineraryOverviewRunnable
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryClassificationFragment.ItineraryClassificationEditDialogFragment.ItineraryClassificationEditDialogFragment
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryClassificationFragment.ItineraryClassificationEditDialogFragment.ItineraryClassificationEditViewType
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryClassificationFragment.ItineraryLabelApiListener
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.TravelScheduleUserLabelAddRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.TravelScheduleUserLabelUpdateRequest

/**
 * [ ItineraryClassificationEditDialogFragment ] 中所使用的 [ View.OnClickListener ]
 */
class ItineraryClassificationEditClickListener(
    private val fragment: ItineraryClassificationEditDialogFragment,
    private val kind: Int
) : View.OnClickListener {

    // region OnClickListener

    override fun onClick(view: View?) {
        // Only kind 0 is the delete button; every other value, negatives included, runs the save
        // branch.
        when (kind) {
            // 删除确认弹框
            0 -> {
                // 构建dialog
                val act = (fragment.requireActivity() as MainActivity)
                val title = fragment.requireContext().getString(R.string.delete_text)
                val description = fragment.requireContext().getString(R.string.classification_delete_description)
                val btnTitle1 = fragment.requireContext().getString(R.string.nothing)
                val btnTitle2 = fragment.requireContext().getString(R.string.ok)
                // The returned dialog is kept on the fragment so
                // ItineraryClassificationDeleteListener can dismiss it on both confirm and cancel.
                fragment.alertDialog = act.showOptionAlertDialog(
                    icon = R.drawable.deleting_icon,
                    title = title,
                    message = description,
                    confirmText = btnTitle2,
                    cancelText = btnTitle1,
                    listener = ItineraryClassificationDeleteListener(fragment)
                )
            }

            // 确定新建编辑
            else -> {
                // Trimming turns whitespace-only input into an empty label, so the checks below
                // reject it.
                val tag = fragment.mBinding.e.text?.let { it.trim() }.toString()
                // This runs before any validation, so it also happens when the label is empty and
                // no request follows.
                fragment.requireActivity().runOnUiThread(ItineraryOverviewRunnable(fragment, 27))
                // A missing mViewType argument is treated as NEW, so a dialog opened without
                // arguments always adds rather than updates.
                val mViewType = fragment.requireArguments().getString("mViewType") ?: ItineraryClassificationEditViewType.NEW.type
                // A mViewType that matches neither NEW nor EDIT sends no request.
                when (mViewType) {
                    ItineraryClassificationEditViewType.NEW.type -> {
                        // An empty label in NEW mode quietly does nothing, and the dialog stays
                        // open.
                        if (tag.isNotEmpty()) {
                            // If classificationFragment is null, the label is not added and no
                            // wait dialog appears.
                            fragment.classificationFragment?.apply {
                                this.showWaitDialog()
                                val viewModel = this.viewModel
                                val dataObject = TravelScheduleUserLabelAddRequest(tag)
                                val apiClient = AppClientManager.create(ApiRepositories::class.java)
                                val apiCall = apiClient.postTravelScheduleUserLabelAddAPI(dataObject.name)
                                ApiService().httpResponseData(
                                    call = apiCall,
                                    onResponseListener = ItineraryLabelApiListener(viewModel, dataObject, 1)
                                )
                            }
                        }
                    }
                    // Editing needs three things before it sends anything: a non-empty label, the
                    // model argument, and that model's id.
                    ItineraryClassificationEditViewType.EDIT.type -> {
                        // 如果tag内容为空则不执行更新
                        if (tag.isEmpty()) return
                        // 如果model为null则不执行更新
                        val model = fragment.getModelArgument() ?: return
                        // 如果model的id为null则不执行更新
                        val id = model.id ?: return
                        fragment.classificationFragment?.apply {
                            this.showWaitDialog()
                            val viewModel = this.viewModel
                            val dataObject = TravelScheduleUserLabelUpdateRequest(id, tag)
                            val apiClient = AppClientManager.create(ApiRepositories::class.java)
                            // Both id and new name are passed as separate arguments, taken from
                            // the request object that is also given to the listener.
                            val apiCall = apiClient.putTravelScheduleUserLabelUpdateAPI(dataObject.id, dataObject.name)
                            ApiService().httpResponseData(
                                call = apiCall,
                                onResponseListener = ItineraryLabelApiListener(viewModel, dataObject, 2)
                            )
                        }
                    }
                }
            }
        }
    }

    // endregion OnClickListener
}
