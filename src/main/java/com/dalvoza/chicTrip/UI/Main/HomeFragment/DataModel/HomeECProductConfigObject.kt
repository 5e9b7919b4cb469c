/*
 * Parcelable holder pairing the category groups with a selected count that is stored as a field,
 * not derived from the items.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.DataModel

import android.os.Parcelable
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeECProductConfigObject(
    var categorySelectedCount: Int = 0,
    var categoryMenu: List<HomeECProductCategory> = ArrayList()
) : Parcelable
