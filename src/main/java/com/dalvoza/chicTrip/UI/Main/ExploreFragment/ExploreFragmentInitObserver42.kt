/*
 * Returns whether the fragment is added and ignores the boolean argument.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

internal suspend fun ExploreFragment.initObserver42(it: Boolean) = isAdded
