/*
 * Shows the chosen sort type's display name, resolved from its string resource id, in the sort
 * label.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment.DataModel.CommentSortTypeEnum

internal suspend fun CommentDetailDialogFragment.handleSortTypeChanged(sortType: CommentSortTypeEnum) {
    binding.sortTypeTextView.text = getString(sortType.displayNameId)
}
