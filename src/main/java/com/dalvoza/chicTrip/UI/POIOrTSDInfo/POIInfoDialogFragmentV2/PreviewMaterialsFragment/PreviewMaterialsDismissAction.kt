/*
 * Closes the preview by calling the held fragment's dismissDialogFragment each time it is invoked,
 * and keeps no state.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment

internal class PreviewMaterialsDismissAction(
    private val fragment: PreviewMaterialsFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.dismissDialogFragment()
    }
}
