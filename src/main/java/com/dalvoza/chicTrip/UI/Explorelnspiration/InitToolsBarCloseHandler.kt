/*
 * Close action for the tool bar that dismisses the fragment's dialog.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

internal class InitToolsBarCloseHandler(
    private val fragment: ExploreInspirationFragment
) : () -> Unit {
    override fun invoke() {
        fragment.dismissDialogFragment()
    }
}
