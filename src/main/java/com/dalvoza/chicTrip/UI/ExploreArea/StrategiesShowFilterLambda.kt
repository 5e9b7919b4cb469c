/*
 * Callback that passes true to the fragment's filter-options entry method, the counterpart of
 * InitSearchViewHideFilterLambda.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

internal class StrategiesShowFilterLambda(private val fragment: ExploreAreaDialogFragment) : () -> Unit {
    override fun invoke() {
        fragment.entryExploreFilterOptionsFragment(true)
    }
}
