/*
 * When invoked, it closes the fragment's dialog through dismissDialogFragment.
 */
package com.dalvoza.chicTrip.UI.IxvoZaSupport

class ToolsBarDismissCallback(
    private val fragment: IxvoZaSupportFragment
) : () -> Unit {

    override fun invoke() {
        fragment.dismissDialogFragment()
    }
}
