/*
 * A shared callback for the permission dialog's dismiss button that does nothing when invoked.
 */
package com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail

// 顯示開啟權限彈窗關閉按鈕
object ShowPermissionDialogDismissAction : () -> Unit {
    override fun invoke() {}
}
