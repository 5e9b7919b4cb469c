/*
 * Flips selectAllState and passes the new value to updateSelectedAllStateAsyncData. For example,
 * true sends false. The Boolean argument is ignored.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

class ToolsBarSelectAllAction(private val fragment: SelfCollectListDetailFragment) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        val selectAllState = !(fragment.viewModel.selectAllState.value as Boolean)
        fragment.viewModel.updateSelectedAllStateAsyncData(selectAllState)
    }
}
