/*
 * Tapping reset calls entryExploreFilterOptionsFragment on the owner with false.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

class SearchHeaderResetHandler(
    private val owner: ExploreAreaDialogFragment
) : () -> Unit {

    override fun invoke() {
        owner.entryExploreFilterOptionsFragment(false)
    }
}
