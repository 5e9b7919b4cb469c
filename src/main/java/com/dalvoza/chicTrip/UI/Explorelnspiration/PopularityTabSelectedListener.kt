/*
 * Returns a tab callback that launches selectPopularityTab in lifecycleScope, since that method
 * suspends.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

    fun ExploreInspirationFragment.popularityTabSelectedListener(): (Int) -> Unit= {
        lifecycleScope.launch {
            selectPopularityTab(it)
        }
    }
