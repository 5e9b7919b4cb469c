/*
 * Callback that passes false to the fragment's filter-options entry method, the counterpart of
 * StrategiesShowFilterLambda.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

internal class InitSearchViewHideFilterLambda(private val fragment: ExploreAreaDialogFragment) : () -> Unit {
    override fun invoke() {
        fragment.entryExploreFilterOptionsFragment(false)
    }
}
