/*
 * Sets the search result list's bottom padding so its last rows clear the selection operate view.
 * The padding is the button height alone, or the button, flag list and divider heights together
 * once any location is selected. setSearchResultBottomPadding instead applies a given value
 * directly, with no thread switch and no requestLayout.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

//更新 searchView RecyclerView padding bottom
fun ExploreInspirationFragment.updateSearchViewRecyclerViewPaddingBottom(){
    val buttonHeight = binding.expertTourSelectedOperateView.getButtonViewHeight()
    val dividerHeight = binding.expertTourSelectedOperateView.getDividerViewHeight()
    val recyclerViewFlagHeight = binding.expertTourSelectedOperateView.getRecyclerViewHeight()

    // Example: button 120, flag list 200 and divider 2 give 322 with selections, and only 120 with
    // none.
    val newPadding = if (viewModel.selectedLocations.isNotEmpty()) {
        buttonHeight + recyclerViewFlagHeight + dividerHeight
    } else {
        buttonHeight
    }

    // Heights are read on the calling thread; the padding change is posted to the UI thread, since
    // Android views must be changed there.
    requireActivity().runOnUiThread {
        val searchResultRecyclerView = binding.searchResultRecyclerView
        searchResultRecyclerView.setPadding(
            searchResultRecyclerView.paddingLeft,
            searchResultRecyclerView.paddingTop,
            searchResultRecyclerView.paddingRight,
            newPadding
        )
        binding.searchResultRecyclerView.requestLayout()
    }
}

//設定 searchView RecyclerView padding bottom 為指定值
fun setSearchResultBottomPadding(fragment: ExploreInspirationFragment, bottomPaddingPx: Int) {
    // The caller must already be on the UI thread, because the view is changed directly.
    val searchResultRecyclerView = fragment.binding.searchResultRecyclerView
    searchResultRecyclerView.setPadding(
        searchResultRecyclerView.paddingLeft,
        searchResultRecyclerView.paddingTop,
        searchResultRecyclerView.paddingRight,
        bottomPaddingPx
    )
}
