/*
 * Suspend predicate that ignores the loading flag and returns true only while the fragment is
 * added to its host.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ECProductFilterFragment

internal class AttachedFlagChecker(
    private val fragment: ECProductFilterFragment
) : suspend (Boolean) -> Boolean {
    override suspend fun invoke(is_loading: Boolean) = fragment.isAdded
}
