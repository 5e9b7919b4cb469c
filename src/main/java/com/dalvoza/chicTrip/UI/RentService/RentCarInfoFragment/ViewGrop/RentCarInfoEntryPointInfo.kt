/*
 * Parcelable holder of three boolean flags, defaulting to false, true and true, so it can be
 * passed in a Bundle or Intent.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.ViewGrop

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RentCarInfoEntryPointInfo(
    val isHomeEntry: Boolean = false,
    val isInServiceArea: Boolean = true,
    val isItineraryEntry: Boolean = true,
) : Parcelable
