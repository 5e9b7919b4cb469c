/*
 * A dismiss callback that does nothing when invoked.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

object ShowRequestPermissionDismissAction : () -> Unit {
    override fun invoke() {}
}
