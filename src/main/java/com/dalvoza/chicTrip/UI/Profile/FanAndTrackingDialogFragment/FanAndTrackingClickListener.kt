/*
 * Handles taps in the dialog by acting on the fragment's search view and view model, with actionId
 * choosing the action. Switching tabs resets paging and the list, updates the tab styling and then
 * reloads the members.
 */
package com.dalvoza.chicTrip.UI.Profile.FanAndTrackingDialogFragment

import android.view.View

// actionId: 0 clears or closes the search bar, 1 shows fans, 2 shows tracked members, anything else closes the dialog
class FanAndTrackingClickListener(
    private val fragment: FanAndTrackingDialogFragment,
    private val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                with(fragment) {
                    // An empty query collapses the search view. A non-empty query is only cleared,
                    // without submitting, so a second tap is needed to collapse the view.
                    if (binding.searchView.query.isEmpty()) {
                        binding.searchView.isIconified = true
                    } else {
                        binding.searchView.setQuery("", false)
                    }
                }
            }

            1 -> {
                with(fragment) {
                    binding.searchView.clearFocus()
                    viewModel.isOwnProfile = false
                    // pageNumber goes back to 1 because loadMembers does nothing when it is 0.
                    // isFanSlide is set before updateTabState and loadMembers because both of them
                    // read it.
                    viewModel.pageNumber = 1
                    viewModel.dataModel.isFanSlide = true
                    viewModel.followList.clear()
                    FanAndTrackingHelper.updateTabState(fragment)
                    FanAndTrackingHelper.loadMembers(fragment, true)
                }
            }

            2 -> {
                with(fragment) {
                    binding.searchView.clearFocus()
                    viewModel.isOwnProfile = false
                    viewModel.pageNumber = 1
                    viewModel.dataModel.isFanSlide = false
                    viewModel.followList.clear()
                    FanAndTrackingHelper.updateTabState(fragment)
                    FanAndTrackingHelper.loadMembers(fragment, true)
                }
            }

            else -> with(fragment) { dismissDialogFragment() }
        }
    }
}
