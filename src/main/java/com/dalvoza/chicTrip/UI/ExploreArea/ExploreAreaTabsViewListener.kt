/*
 * Tab-selection callback that launches initTabsViewCoroutine in the fragment's lifecycleScope, so
 * the work ends when that scope ends.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ExploreAreaTabsViewListener(
    private val fragment: ExploreAreaDialogFragment
) : (Int) -> Unit {
    override fun invoke(tabsViewPosition: Int) {
        fragment.lifecycleScope.launch { fragment.initTabsViewCoroutine(tabsViewPosition) }
    }
}
