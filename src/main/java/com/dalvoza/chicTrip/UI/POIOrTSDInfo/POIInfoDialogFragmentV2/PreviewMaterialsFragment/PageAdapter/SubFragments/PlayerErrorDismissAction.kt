/*
 * Confirm action for the player error alert. It closes the parent PreviewMaterialsFragment dialog
 * and does nothing if the parent is another type.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PageAdapter.SubFragments

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PreviewMaterialsFragment

internal class PlayerErrorDismissAction(
    private val fragment: PreviewMaterialFragment,
) : () -> Unit {
    override fun invoke() {
        (fragment.parentFragment as? PreviewMaterialsFragment)?.dismissDialogFragment()
    }
}
