package com.dalvoza.chicTrip.UI.CustomGallery.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

//Purpose of this class is to set actions for selection and compression

@Parcelize
data class CustomGalleryOptionActions(
    val isSignalSelect: Boolean,
    val isCompressingOutput: Boolean
) : Parcelable
