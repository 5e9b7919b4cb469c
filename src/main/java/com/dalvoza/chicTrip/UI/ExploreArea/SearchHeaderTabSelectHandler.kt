/*
 * Keeps the ViewModel's overviewCountFlow and the filter bar's selected tab on the same tapped
 * position.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

class SearchHeaderTabSelectHandler(
    private val owner: ExploreAreaDialogFragment
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        with(owner) {
            // 同步選取的頁籤位置
            viewModel.overviewCountFlow.value = position
            mBinding.searchFilterBarView.setSelectedTabByPosition(position)
        }
    }

}
