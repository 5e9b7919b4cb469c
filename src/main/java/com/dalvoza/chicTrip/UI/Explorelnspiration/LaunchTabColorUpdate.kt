/*
 * Runs updateTabColors for one scroll percentage in the fragment's lifecycleScope, so the work is
 * cancelled when that lifecycle is destroyed.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

    fun ExploreInspirationFragment.launchTabColorUpdate(percentage: Double) {
        // 使用 Fragment 的 lifecycleScope
        lifecycleScope.launch(Dispatchers.IO) {  // 切換到 IO 線程
            updateTabColors(percentage)
        }
    }
