/*
 * Sets the binding's header layout background to the given color int.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

private fun ExpertItineraryDetailFragment.applyHeaderBackgroundColor(color: Int) {
    mBinding.headerLayout.setBackgroundColor(color)
}
