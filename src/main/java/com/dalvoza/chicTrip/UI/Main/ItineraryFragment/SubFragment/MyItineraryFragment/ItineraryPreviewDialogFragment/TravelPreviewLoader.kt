package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryPreviewDialogFragment

import android.content.Context
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

/**
 * Requests the preview of the fragment's travel schedule and hands the result,
 * together with the measured height of the content layout, to the view model.
 */
class TravelPreviewLoader(
    val fragment: ItineraryPreviewDialogFragment
): Runnable {

    override fun run() {
        val viewModel: ItineraryPreviewDialogFragmentViewModel = fragment.viewModel
        // requireContext() throws IllegalStateException if the fragment is no longer attached.
        val context: Context = fragment.requireContext()
        // Read when run() executes, not when the loader is built; contentLayout reports a height
        // of 0 until it has been laid out, so run() must follow layout to pass a real height.
        val height: Int = fragment.mBinding.contentLayout.height
        val client: ApiRepositories = AppClientManager.create(ApiRepositories::class.java) as ApiRepositories
        val call = client.getTravelSchedulePreviewAPI(viewModel.query)
        val api: ApiService = ApiService()
        api.httpResponseData(
            call,
            ItineraryPreviewApiListener(viewModel, context, height)
        )
    }
}
