/*
 * Wraps the fragment's dismissDialogFragment call as a no-argument function value for callbacks.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

class DismissDialogAction(
    private val fragment: ExpertCollectListDetailFragment
) : () -> Unit {
    override fun invoke() {
        this.fragment.dismissDialogFragment()
    }
}
