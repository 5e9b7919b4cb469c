/*
 * Parcelable, mutable item holding an id, a name and a selected flag, all with defaults.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.DataModel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeECProductCategoryItem(
    var id: String = "",
    var name: String = "",
    var isSelected: Boolean = false,
) : Parcelable
