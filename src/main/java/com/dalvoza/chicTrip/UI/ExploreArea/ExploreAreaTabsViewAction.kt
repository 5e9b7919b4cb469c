package com.dalvoza.chicTrip.UI.ExploreArea

class ExploreAreaTabsViewAction(
    private val fragment: ExploreAreaDialogFragment
) : () -> Unit {
    /**
     * Tab bar action that always passes true to entryExploreFilterOptionsFragment.
     */
    override fun invoke() {
        fragment.entryExploreFilterOptionsFragment(true)
    }
}
