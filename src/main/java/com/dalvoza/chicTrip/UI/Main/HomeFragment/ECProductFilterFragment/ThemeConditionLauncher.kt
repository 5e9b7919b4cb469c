/*
 * Reacts to a config update by starting ThemeConditionUpdater in a new lifecycle-scope coroutine.
 * The config passed in is not used, because the updater rereads it from the view model.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ECProductFilterFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UI.Main.HomeFragment.DataModel.HomeECProductConfigObject
import kotlinx.coroutines.launch

internal class ThemeConditionLauncher(
    private val fragment: ECProductFilterFragment
) : suspend (HomeECProductConfigObject) -> Unit {
    override suspend fun invoke(config: HomeECProductConfigObject) {
        fragment.lifecycleScope.launch { ThemeConditionUpdater(fragment)() }
    }
}
