/*
 * Stateless action that does nothing, used as the error alert's negative listener.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PageAdapter.SubFragments

internal object PlayerErrorNoOpAction : () -> Unit {
    override fun invoke(): Unit = Unit
}
