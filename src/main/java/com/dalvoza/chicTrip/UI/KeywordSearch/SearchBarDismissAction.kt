/*
 * Search bar callback that closes the fragment's dialog when invoked.
 */
package com.dalvoza.chicTrip.UI.KeywordSearch

internal class SearchBarDismissAction(private val fragment: KeywordSearchFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.dismissDialogFragment()
    }
}
