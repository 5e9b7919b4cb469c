/*
 * Carries a profiled member's name and id into analytics events, and Parcelize makes it Parcelable
 * for passing between Android components.
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.OtherProfileDialogFragment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OtherProfileGAModel(
    var name: String = "",
    var profileId: String = ""
): Parcelable
