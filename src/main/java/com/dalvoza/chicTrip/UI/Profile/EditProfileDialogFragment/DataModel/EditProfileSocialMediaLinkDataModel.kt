/*
 * Holds seven social link strings, one main link plus one per platform. It is parcelable so it can
 * nest inside EditProfileDataModel.
 */
package com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.DataModel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditProfileSocialMediaLinkDataModel(
    var main: String,
    var facebook: String,
    var instagram: String,
    var twitter: String,
    var xiaohongshu: String,
    var tiktok: String,
    var youtube: String
) : Parcelable
