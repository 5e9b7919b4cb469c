/*
 * Takes a tab index from the search view, publishes it to the view model's flow, then redraws only
 * header item 0 so its highlight follows.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

/** InitSearchView 的 callback — 更新 overviewCountFlow 與 header 的選取位置 */
internal class InitSearchViewFilterLambda(private val fragment: ExploreAreaDialogFragment) : (Int) -> Unit {
    override fun invoke(e: Int) {
        fragment.viewModel.overviewCountFlow.value = e
        fragment.searchHeaderAdapter.apply {
            selectedTabPosition = e
            notifyItemChanged(0)
        }
    }
}
