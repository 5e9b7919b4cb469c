/*
 * Closes the owning dialog fragment through its dismissDialogFragment method whenever invoked.
 */
package com.dalvoza.chicTrip.UI.Profile.EditProfileItemDialogFragment

internal class InitToolsBarViewDismiss(private val fragment: EditProfileItemDialogFragment) : () -> Unit {

    override fun invoke() {
        fragment.dismissDialogFragment()
    }

}
