/*
 * Hands a received product list to HomeFragmentExtensionInitObserver30Part1 by launching it in the
 * fragment's lifecycleScope with the scope's own dispatcher; invoke returns without waiting for
 * the view update.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.BaseUnit.DataModel.EC.ECProductObject
import kotlinx.coroutines.launch

class HomeFragmentExtensionInitObserver30(private val fragment : HomeFragment) : suspend (List<ECProductObject>) -> Unit
{

    override suspend operator fun invoke(p1: List<ECProductObject>)
    {
        fragment.lifecycleScope.launch(block = HomeFragmentExtensionInitObserver30Part1(fragment, p1))
    }
}
