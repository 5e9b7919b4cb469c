package com.dalvoza.chicTrip.UI.ExploreArea

class ExploreAreaTabsViewAction(
    private val fragment: ExploreAreaDialogFragment
) : () -> Unit {
    /**
     * Tab bar action that always passes true to showExploreFilterOptions.
     */
    override fun invoke() {
        fragment.showExploreFilterOptions(true)
    }
}
