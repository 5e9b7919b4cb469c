/*
 * Switches the comment language, then reloads the latest comments and their total count.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

internal fun ExpertItineraryDetailFragment.onEntryForumSheetLanguage(it: String) {
    viewModel.languageCode = it
    viewModel.getExpertTourLatestCommentListAndTotalCountAPI()
}
