/*
 * Shared, stateless callback that does nothing when invoked.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

internal object ShowDeleteCommentDialogNoOp : () -> Unit {
    override fun invoke() {
        //do nothing
    }

}
