package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment.DataModel

import android.os.Parcel
import android.os.Parcelable
import com.dalvoza.chicTrip.R
import app.parcel2.MultiParcelCreator

/**
 * Describes how the POI comment list should be sorted.
 *
 * Each entry carries:
 * - `displayNameId`  — UI-facing label
 * - `sortField`      — backend sort field (`"updatetime"` or `"score"`)
 * - `sortDirection`  — backend sort direction (`"asc"` or `"desc"`)
 *
 * This enum is Parcelable and is written to a parcel by its name.
 */
enum class CommentSortTypeEnum(
    val displayNameId: Int,
    val sortField: String,
    val sortDirection: String,
) : Parcelable {

    /** Sort comments by update time (descending). */
    LATEST_COMMENT(
        R.string.poi_comment_latest_comment,
        "updatetime",
        "desc",
    ),

    /** Sort comments by score (descending). */
    HIGHEST_RATING(
        R.string.poi_comment_highest_rating,
        "score",
        "desc",
    ),

    /** Sort comments by lowest score (ascending). */
    LOWEST_RATING(
        R.string.poi_comment_lowest_rating,
        "score",
        "asc",
    );

    /**
     * No contents need special handling, so this is always 0.
     */
    override fun describeContents() = 0

    /**
     * Only the constant's name is written, so renaming an entry changes what is written and what a
     * reader has to resolve.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommentSortTypeEnum> = MultiParcelCreator(14)
    }
}
