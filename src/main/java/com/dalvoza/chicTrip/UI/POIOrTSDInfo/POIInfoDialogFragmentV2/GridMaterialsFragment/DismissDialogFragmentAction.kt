/*
 * Wraps the fragment's dismissDialogFragment call as a no-argument callback, so it can be passed
 * wherever a () -> Unit is expected.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.GridMaterialsFragment

/**
 * 關閉目前 DialogFragment。
 */
internal class DismissDialogFragmentAction(
    private val fragment: GridMaterialsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.dismissDialogFragment()
    }
}
