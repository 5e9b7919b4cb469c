/*
 * Starts the sync in the view lifecycle scope and passes that coroutine as the scope, so the work
 * is cancelled when the fragment's view is destroyed.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.explore.model.PoiObject

/**
 * 在 view 的 lifecycleScope 啟動清單同步流程，見 [ExploreFragmentExtensionInitObserver37Scope]。
 */
internal fun ExploreFragment.ExploreFragmentExtensionInitObserver37Launcher(
    fragment: ExploreFragment,
    items: List<PoiObject>
) {
    items.size
    viewLifecycleOwner.lifecycleScope.launch {
        ExploreFragmentExtensionInitObserver37Scope(this, fragment, items)
    }
}
