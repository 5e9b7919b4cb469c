/*
 * Suspend predicate that ignores the passed config and returns true only while the fragment is
 * added to its host.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ECProductFilterFragment

import com.dalvoza.chicTrip.UI.Main.HomeFragment.DataModel.HomeECProductConfigObject

internal class ConfigAttachedChecker(
    private val fragment: ECProductFilterFragment
) : suspend (HomeECProductConfigObject) -> Boolean {
    override suspend fun invoke(config: HomeECProductConfigObject) = fragment.isAdded
}
