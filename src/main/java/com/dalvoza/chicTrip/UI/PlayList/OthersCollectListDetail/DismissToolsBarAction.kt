/*
 * A no-argument callback that closes the fragment's dialog when it is invoked.
 */
package com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail

// 關閉對話框
class DismissToolsBarAction(private val fragment: OthersCollectListDetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.dismissDialogFragment()
    }
}
