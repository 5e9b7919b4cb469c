/*
 * Suspend predicate that ignores the incoming flag and reports whether the fragment is currently
 * added to its host.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PageAdapter.SubFragments

internal class ObserverIsAddedCheck(
    private val fragment: PreviewMaterialFragment,
) : suspend (Boolean) -> Boolean {
    override suspend fun invoke(value: Boolean): Boolean {
        return fragment.isAdded
    }
}
