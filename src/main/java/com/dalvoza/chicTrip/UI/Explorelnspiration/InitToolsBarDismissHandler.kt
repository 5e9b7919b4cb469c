/*
 * Dismiss action for the tool bar; it calls dismissDialogFragment, as the close handler does.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

internal class InitToolsBarDismissHandler(
    private val fragment: ExploreInspirationFragment
) : () -> Unit {
    override fun invoke() {
        fragment.dismissDialogFragment()
    }
}
