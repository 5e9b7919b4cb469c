/*
 * Reports whether the fragment is currently added to an activity, ignoring the product list it is
 * given.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import com.dalvoza.chicTrip.BaseUnit.DataModel.EC.ECProductObject

class HomeFragmentExtensionInitObserver29(private val fragment : HomeFragment) : suspend (List<ECProductObject>) -> Boolean
{

    override suspend operator fun invoke(p1: List<ECProductObject>): Boolean
    {
        return fragment.isAdded
    }
}
