/*
 * A single shared permission-result callback that discards the result list.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.GridMaterialsFragment

/**
 * 不需要後續處理的權限結果回呼。
 */
internal object PermissionResultIgnorer : (List<String>) -> Unit {
    override fun invoke(result: List<String>) = Unit
}
