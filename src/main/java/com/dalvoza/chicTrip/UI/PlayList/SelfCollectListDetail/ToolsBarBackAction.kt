/*
 * Toolbar back action. When favoriteState is true it calls resetSelectedState. Otherwise it calls
 * dismissDialogFragment.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

class ToolsBarBackAction(private val fragment: SelfCollectListDetailFragment) : () -> Unit {
    override fun invoke(){
        val enabled = fragment.viewModel.favoriteState.value
        if (enabled) fragment.viewModel.resetSelectedState()
        else fragment.dismissDialogFragment()
    }
}
