/*
 * Tab callback that stores the index in the view model's page count flow, then selects the same
 * position in the filter bar.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

internal class StrategiesTabSelectLambda(private val fragment: ExploreAreaDialogFragment) : (Int) -> Unit {
    override fun invoke(i: Int) {
        fragment.viewModel.pageCountFlow.value = i

        fragment.mBinding.tabsFilterBarView.setSelectedTabByPosition(i)
    }
}
