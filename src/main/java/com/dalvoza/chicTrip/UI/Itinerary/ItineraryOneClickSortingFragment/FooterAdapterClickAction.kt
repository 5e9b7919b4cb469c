/*
 * Shows a full-screen loading dialog, then opens GenerateOneClickSortingResultFragment through the
 * hosting BaseActivity, passing the current model in its arguments under the key
 * mOneClickSortingModel.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment

import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.DataModel.OneClickSortingModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.GenerateOneClickSortingResultFragment

internal class FooterAdapterClickAction(
    private val fragment: ItineraryOneClickSortingFragment
) : () -> Unit {

    override fun invoke() {
        // The loading dialog goes up first and nothing here dismisses it; requireActivity below
        // throws if the fragment is detached, and the cast throws unless the host is a
        // BaseActivity.
        fragment.showFullViewLoadingDialog(
            text = fragment.getString(R.string.itineraryOneClickSortingLoadingDialogContent),
            lottieId = R.raw.loading_logo
        )

        (fragment.requireActivity() as BaseActivity)
            .showDialogFragment(
                fragment = GenerateOneClickSortingResultFragment().apply {
                    arguments = bundleOf(
                        "mOneClickSortingModel" to fragment.viewModel.modelFlow.value as OneClickSortingModel
                    )
                },
                transit = 4100
            )
    }
}
