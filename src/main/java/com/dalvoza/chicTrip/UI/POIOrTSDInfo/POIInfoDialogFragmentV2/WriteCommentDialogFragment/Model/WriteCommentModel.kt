/*
 * Parcelable holder for a comment being written and its media upload limit; the no-argument
 * constructor gives an empty comment with a limit of 5.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment.Model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment.POICommentItemModel

@Parcelize
data class WriteCommentModel(
    var poiComment: POICommentItemModel
    , var uploadMediaMaxCount: Int
): Parcelable {
    constructor()
            : this(POICommentItemModel(), 5)
}
