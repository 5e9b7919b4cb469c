/*
 * No-argument function object that opens the fragment's sort dialog when invoked.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryListFragment

internal class ConcatHeaderAdapterAction(
    private val fragment: ItineraryListFragment
) : () -> Unit {
    override fun invoke() {
        fragment.showSortDialog()
    }
}
