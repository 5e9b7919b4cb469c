/*
 * Suspend predicate that ignores the product list and returns true only while the fragment is
 * added to its host.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ECProductFilterFragment

import com.dalvoza.chicTrip.BaseUnit.DataModel.EC.ECProductObject

    internal class ProductsVisibilityChecker(val fragment: ECProductFilterFragment) :
        suspend (List<ECProductObject>) -> Boolean {
        override suspend fun invoke(it: List<ECProductObject>): Boolean {
            return fragment.isAdded
        }
    }
