/*
 * Finishes the share activity when invoked, with no other work.
 */
package com.dalvoza.chicTrip.UI.ShareExtensionActivity

internal class InitMyAppBarViewAction(private val activity: ShareExtensionActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
