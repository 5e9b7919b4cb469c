/*
 * Returns the fragment's isAdded state and never reads the product config.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import com.dalvoza.chicTrip.UI.Main.HomeFragment.DataModel.HomeECProductConfigObject

private suspend fun HomeFragment.initObserver27(config: HomeECProductConfigObject) : Boolean {
    return isAdded
}
