/*
 * A shared stateless permission-result callback that discards the denied list.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment

/** 不做任何處理的權限結果回呼。 */
internal object PermissionResultIgnored : (List<String>) -> Unit {
    override fun invoke(deniedList: List<String>) = Unit
}
