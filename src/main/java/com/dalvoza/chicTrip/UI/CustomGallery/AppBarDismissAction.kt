/*
 * Closes the gallery dialog; this action delivers no selection.
 */
package com.dalvoza.chicTrip.UI.CustomGallery

class AppBarDismissAction(private val fragment: CustomGalleryFragment) : () -> Unit {
    override fun invoke() {
        fragment.dismissDialogFragment()
    }
}
