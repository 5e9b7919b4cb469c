package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import app.explore.model.PoiObject

/**
 * 僅在 fragment 已 attach 時放行。
 */
internal fun ExploreFragment.ExploreFragmentExtensionInitObserver36Predicate(
    fragment: ExploreFragment,
    items: List<PoiObject>
): Boolean = fragment.isAdded
