/*
 * Asks the parent fragment to show a snackbar with a fixed icon and the itinerary_drop_tsd text.
 * The text is resolved through requireContext, which throws if the fragment is not attached when
 * this runs.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.AlleRenFragment

import com.dalvoza.chicTrip.R

class ShowMessageSnackBarAction(
    private val fragment: ExpertAlleRenFragment
) : () -> Unit {

    override fun invoke() {
        fragment.mParentFragment.showMessageSnackBar(
            R.drawable.edit_city_date_range,
            fragment.requireContext().getString(R.string.itinerary_drop_tsd)
        )
    }
}
