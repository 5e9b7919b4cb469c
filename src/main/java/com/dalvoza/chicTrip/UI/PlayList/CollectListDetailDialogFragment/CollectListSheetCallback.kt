package com.dalvoza.chicTrip.UI.PlayList.CollectListDetailDialogFragment

/**
 * Answer of the collect-list sheet opened for the selected POI: its new favourite state is kept on
 * the POI and the page reports a change when it closes.
 */
internal class CollectListSheetCallback(
    private val outerFragment: CollectListDetailDialogFragment
) : (Boolean) -> Unit {
    override fun invoke(isFavorite: Boolean) {
        outerFragment.viewModel.selectedItem?.isFavorite = isFavorite
        outerFragment.mDataChanged = true
    }
}
