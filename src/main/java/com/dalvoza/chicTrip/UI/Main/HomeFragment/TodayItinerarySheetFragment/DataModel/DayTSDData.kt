/*
 * Parcelable entry for one itinerary row; only isSelected can change, while the id, name and badge
 * drawable are fixed.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.TodayItinerarySheetFragment.DataModel

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class DayTSDData(
	val tsdId: String,
	val tsdName: String,
	var isSelected: Boolean,
	@DrawableRes val tagImage: Int,
) : Parcelable
