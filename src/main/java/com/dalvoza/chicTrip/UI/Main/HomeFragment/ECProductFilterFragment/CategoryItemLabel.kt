/*
 * Maps a category item to its name; CategoryFilterTracker uses it as the label transform when
 * joining selected items for analytics.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ECProductFilterFragment

import com.dalvoza.chicTrip.UI.Main.HomeFragment.DataModel.HomeECProductCategoryItem

internal object CategoryItemLabel : Function1<HomeECProductCategoryItem, CharSequence> {
    override fun invoke(it: HomeECProductCategoryItem) = it.name
}
