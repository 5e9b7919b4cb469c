/*
 * Reports whether the fragment is currently added and ignores the boolean argument.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

internal suspend fun ExploreFragment.initObserver40(it: Boolean) = isAdded
