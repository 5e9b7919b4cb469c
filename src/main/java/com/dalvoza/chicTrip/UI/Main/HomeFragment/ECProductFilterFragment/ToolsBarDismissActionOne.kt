/*
 * A no-argument callback that calls the fragment's dismissDialogFragment when invoked.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ECProductFilterFragment

internal class ToolsBarDismissActionOne(
    val fragment: ECProductFilterFragment
) : () -> Unit {
    override fun invoke() {
        fragment.dismissDialogFragment()
    }
}
