/*
 * Toolbar callback that closes the fragment's dialog when invoked.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment

internal class ToolsBarAction(private val fragment: RentCarInfoFragment) : ()-> Unit {

    override fun invoke() {
        fragment.dismissDialogFragment()
    }

}
