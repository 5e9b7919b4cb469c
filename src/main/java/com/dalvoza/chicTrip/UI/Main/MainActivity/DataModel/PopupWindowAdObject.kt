/*
 * Groups a popup ad's id, title, description, link, hide-button flag, button text, start and end
 * times, and optional banner and logo media into one Parcelable.
 */
package com.dalvoza.chicTrip.UI.Main.MainActivity.DataModel

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PopupWindowAdObject(
    val id: String,
    val title: String,
    val description: String,
    val url: String,
    val isShowHideButton: Boolean,
    val linkButtonText: String,
    val startTime: String,
    val endTime: String,
    val bannerMedia: PopupWindowAdMediaObject?,
    val logoMedia: PopupWindowAdMediaObject?
): Parcelable
