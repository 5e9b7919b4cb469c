/*
 * Loads the fan or tracked-member list for the dialog and keeps the two tab labels in step with
 * the view model. loadMembers reads the view model's page, target id and tab flag plus the search
 * text, builds the matching request, and hands the call to ApiService with a FollowApiListener.
 * updateTabState styles the labels for the active tab, and the two count setters write the totals
 * into those same labels.
 */
package com.dalvoza.chicTrip.UI.Profile.FanAndTrackingDialogFragment

import android.view.View
import androidx.core.content.ContextCompat
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetMemberFollowerListRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetMemberTrackerListRequest

object FanAndTrackingHelper {

    @JvmStatic
    fun loadMembers(fragment: FanAndTrackingDialogFragment, hasProgress: Boolean) {
        // Page 0 means there is nothing to load, so no wait dialog is shown and isLoading is left
        // unchanged.
        if (fragment.viewModel.pageNumber == 0) return

        if (hasProgress) fragment.showWaitDialog()
        fragment.viewModel.isLoading = true

        val oldText = fragment.binding.searchView.query
        // Surrounding spaces are dropped, so a query of only spaces searches with an empty name.
        val newText = oldText.trim().toString()

        // isFanSlide picks the follower endpoint with listener mode 0; otherwise the tracker
        // endpoint is used with mode 1.
        if (fragment.viewModel.dataModel.isFanSlide) {
            val request = GetMemberFollowerListRequest(
                fragment.viewModel.dataModel.id,
                fragment.viewModel.pageNumber,
                newText
            ).apply {
                // A search always starts again from the first page
                if (searchName.isNotEmpty()) {
                    // E.g. on page 3 with the query " ann ", searchName is "ann", so page 1 is
                    // requested and the old list is emptied first.
                    page = 1
                    fragment.viewModel.followList.clear()
                }
            }
            val call = (AppClientManager.create(ApiRepositories::class.java)).getMemberFollowerListAPI(request.targetMemberId, request.page, request.searchName)
            ApiService().httpResponseData(call, FollowApiListener(fragment.viewModel, 0))
        } else {
            val request = GetMemberTrackerListRequest(
                fragment.viewModel.dataModel.id,
                fragment.viewModel.pageNumber,
                newText
            ).apply {
                if (searchName.isNotEmpty()) {
                    page = 1
                    fragment.viewModel.followList.clear()
                }
            }
            val call = (AppClientManager.create(ApiRepositories::class.java)).getMemberTrackerListAPI(request.targetMemberId, request.page, request.searchName)
            ApiService().httpResponseData(call, FollowApiListener(fragment.viewModel, 1))
        }
    }

    @JvmStatic
    fun updateTabState(fragment: FanAndTrackingDialogFragment) {
        // The active tab's label gets hex_2D4057 and the other label gets hex_992D4057. divider
        // marks the fan tab and divider2 marks the other tab.
        if (fragment.viewModel.dataModel.isFanSlide) {
            fragment.binding.titleText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.hex_2D4057))
            fragment.binding.emptyText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.hex_992D4057))
            fragment.binding.divider.visibility = View.VISIBLE
            fragment.binding.divider2.visibility = View.INVISIBLE
        } else {
            fragment.binding.titleText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.hex_992D4057))
            fragment.binding.emptyText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.hex_2D4057))
            fragment.binding.divider.visibility = View.INVISIBLE
            fragment.binding.divider2.visibility = View.VISIBLE
        }
    }

    @JvmStatic
    fun setFanCountText(fragment: FanAndTrackingDialogFragment, count: Long) {
        val oldStrings = fragment.requireContext().getString(R.string.fan_count_tab)
        // The count is inserted as plain digits, e.g. 1200 gives "1200", unlike the countViews
        // formatting used in the rows.
        val newText = oldStrings.replace("%i", "$count")
        fragment.binding.titleText.text = newText
    }

    @JvmStatic
    fun setFollowerCountText(fragment: FanAndTrackingDialogFragment, count: Long) {
        val oldStrings = fragment.requireContext().getString(R.string.follower_count_tab)
        val newText = oldStrings.replace("%i", "$count")
        fragment.binding.emptyText.text = newText
    }
}
