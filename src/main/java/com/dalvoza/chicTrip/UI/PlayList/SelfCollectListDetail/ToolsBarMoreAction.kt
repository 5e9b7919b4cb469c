/*
 * Shows CollectListDetailMoreDialogFragment in the fragment's childFragmentManager, with
 * SelfCollectListDetailFragmentExtensionEntryMoreOptionsSheetFragment1 wrapping the fragment as
 * its optionCallback.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail.CollectListDetailMoreDialogFragment.CollectListDetailMoreDialogFragment

class ToolsBarMoreAction(private val fragment: SelfCollectListDetailFragment) : () -> Unit {
    override fun invoke() {
        val callback = SelfCollectListDetailFragmentExtensionEntryMoreOptionsSheetFragment1(fragment)
        val dialogFragment = CollectListDetailMoreDialogFragment()
        // The callback is assigned before show, so it is in place by the time the dialog is shown.
        dialogFragment.optionCallback = callback
        val fm = fragment.childFragmentManager
        // The tag is the dialog class's qualified name, the same for every instance.
        val tag = dialogFragment::class.java.name
        dialogFragment.show(fm, tag)
    }
}
