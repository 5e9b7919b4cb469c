/*
 * Pairs a comment sort type with whether that option is currently selected.
 */
package poi.comment

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment.DataModel.CommentSortTypeEnum

data class CommentSortModel(

    val sortType: CommentSortTypeEnum,
    val isSelected: Boolean
)
