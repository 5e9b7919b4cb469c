/*
 * Receives each product list and applies it through ProductListUpdater in a new lifecycle-scope
 * coroutine, so the caller returns without waiting out the updater's delay.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ECProductFilterFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.BaseUnit.DataModel.EC.ECProductObject
import kotlinx.coroutines.launch

internal class ProductListObserver(
    private val fragment: ECProductFilterFragment
) : suspend (List<ECProductObject>) -> Unit {
    override suspend fun invoke(products: List<ECProductObject>) {
        fragment.lifecycleScope.launch { ProductListUpdater(fragment, products)() }
    }
}
