/*
 * Immutable Parcelable record of one POI's id, name, cover media id and coordinates.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment.DataModel

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AddPOIInfoModel(
    val id: String,
    val name: String,
    val coverMediaId: String,
    val longitude: Double,
    val latitude: Double
) : Parcelable
