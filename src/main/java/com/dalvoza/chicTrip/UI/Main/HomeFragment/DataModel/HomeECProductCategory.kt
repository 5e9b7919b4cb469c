/*
 * Parcelable, mutable model of one named category group that holds its items plus all-selected and
 * expanded flags.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.DataModel

import android.os.Parcelable
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeECProductCategory(
    var name: String = "",
    var list: List<HomeECProductCategoryItem> = ArrayList(),
    var isAllSelected: Boolean = false,
    var isExpand: Boolean = false,
) : Parcelable
