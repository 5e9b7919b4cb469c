/*
 * Another zero-argument function object whose invoke has no effect.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment

internal object NoOpSecondAction : () -> Unit {
    override fun invoke() { /* do nothing */
    }
}
