/*
 * A shared action that does nothing, used as an alert's negative button.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
