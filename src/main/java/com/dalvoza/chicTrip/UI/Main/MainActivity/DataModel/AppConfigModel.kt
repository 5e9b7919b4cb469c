/*
 * Carries a version number, title, message and force-update flag, parcelable between Android
 * components.
 */
package com.dalvoza.chicTrip.UI.Main.MainActivity.DataModel

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AppConfigModel(
    var version: Int,
    var title: String,
    var message: String,
    var isForceUpdate: Boolean
): Parcelable
