/*
 * A no-argument callback that, like ToolsBarDismissActionOne, calls the fragment's
 * dismissDialogFragment.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ECProductFilterFragment

internal class ToolsBarDismissActionTwo(
    val fragment: ECProductFilterFragment
) : () -> Unit {
    override fun invoke() {
        fragment.dismissDialogFragment()
    }
}
