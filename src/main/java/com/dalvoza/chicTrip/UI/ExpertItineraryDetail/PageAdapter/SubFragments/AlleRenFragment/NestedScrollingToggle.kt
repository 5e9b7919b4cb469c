/*
 * Turns nested scrolling of the fragment's RecyclerView on or off to match the Boolean passed in.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.AlleRenFragment

class NestedScrollingToggle(
    private val fragment: ExpertAlleRenFragment
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(isEnabled: Boolean) {
        fragment.mBinding.recyclerView.isNestedScrollingEnabled = isEnabled
    }
}
