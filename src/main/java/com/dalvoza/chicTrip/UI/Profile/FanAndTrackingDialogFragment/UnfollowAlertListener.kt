/*
 * Handles the answer to the unfollow confirmation for one member. Cancel only closes the dialog.
 * Confirm closes it and marks the member's row as no longer a follower. If the member was not
 * already marked removed, it also sends the delete request, shows a snackbar and lowers the shown
 * follower count.
 */
package com.dalvoza.chicTrip.UI.Profile.FanAndTrackingDialogFragment

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

import app.fan.FanAndTrackingObject

class UnfollowAlertListener(
    private val fragment: FanAndTrackingDialogFragment,
    private val member: FanAndTrackingObject
) : BaseActivity.OptionAlertDialogListener {
    override fun onCancelAlertDialog() {
        fragment.alertDialog?.dismiss()
    }

    override fun onConfirmAlertDialog() {
        fragment.alertDialog?.dismiss()

        // True only when member.isRemove is false; if it is already true, the row is still updated
        // but no request is sent and the count stays as it is.
        val isDeleted = !member.isRemove
        fragment.adapter?.let {
            val currentList = it.currentList
            // A new list holding a copied item is submitted, so the adapter receives a list that
            // differs from the one it holds.
            val list = ArrayList(currentList)
            val index = list.indexOfFirst { item ->
                item.memberId == member.memberId
            }
            // If the member is not in the list, the adapter is left alone, but the request and
            // count update below still run.
            if (index >= 0) {
                list[index] = list[index].copy(isFollower = false, isRemove = isDeleted)
                it.submitList(list)
            }
        }

        if (isDeleted) {
            val viewModel = fragment.viewModel
            val repositories: ApiRepositories =
                AppClientManager.create(ApiRepositories::class.java)
            // Mode 4 makes FollowApiListener report the result as DELETE_FOLLOW_MEMBER.
            ApiService().httpResponseData(
                repositories.deleteFollowMemberAPI(member.memberId),
                FollowApiListener(viewModel, 4)
            )

            val message = fragment.requireContext().getString(R.string.msg_already_removed_follow)

            fragment.showMessageSnackBar(R.drawable.icon_went, message)

            // Follower count never drops below zero
            var followerCount = fragment.viewModel.dataModel.followerCount - 1
            if (followerCount < 0) {
                followerCount = 0
            }
            // Written back to the screen's model so later reads see it. For example, 1 becomes 0,
            // and 0 gives -1, which is clamped to 0.
            fragment.viewModel.dataModel.followerCount = followerCount

            val countLabel = fragment.requireContext()
                .getString(R.string.total_followers).replace("%i", followerCount.toString())
            fragment.binding.emptyText.text = countLabel
        }
    }
}
