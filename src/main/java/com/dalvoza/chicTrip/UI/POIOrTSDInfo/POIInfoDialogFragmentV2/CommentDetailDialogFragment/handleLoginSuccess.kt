package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment.CommentDetailDialogFragmentApiService.callGetSummaryAndMyPoiCommentAPI

import androidx.lifecycle.lifecycleScope

import com.dalvoza.chicTrip.BaseUnit.FlowEvent.LoginFlowEvent

import kotlinx.coroutines.launch

/**
 * handle Login Success
 * @param event Any?
 * @param fragment CommentDetailDialogFragment
 */
fun handleLoginSuccess(event: Any?, fragment: CommentDetailDialogFragment) {
    // Events of any other type are ignored.
    if (event is LoginFlowEvent.onLoginSuccess) {
        // Runs in the view lifecycle scope, so the work is cancelled with the view. State is reset
        // before the API calls refill it.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            // reset view model state
            fragment.viewModel.reset()

            // call comment summary and my poi comment API
            fragment.viewModel.apply {
                callGetSummaryAndMyPoiCommentAPI()
            }
        }

    }
}
