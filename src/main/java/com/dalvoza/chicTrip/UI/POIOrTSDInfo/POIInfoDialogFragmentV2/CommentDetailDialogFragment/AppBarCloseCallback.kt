/*
 * Dismisses the comment detail dialog when invoked, first calling the fragment's back callback if
 * one is set.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment

class AppBarCloseCallback (private val fragment: CommentDetailDialogFragment) : Function0<Unit> {

    override fun invoke() { dismiss() }

    private fun dismiss() {
        fragment.backCallback?.invoke()
        fragment.dismissDialogFragment()
    }
}
