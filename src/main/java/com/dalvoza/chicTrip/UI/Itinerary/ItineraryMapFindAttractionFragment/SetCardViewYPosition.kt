/*
 * Makes the map screen's buttons and divider visible and the image fully opaque. Then, if the
 * adapter has cards and the config does not yet mark the hint as shown, it shows the itinerary
 * toast; a missing config counts as not shown.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal fun ItineraryMapFindAttractionFragment.setCardViewYPositionNotice() {
    binding.addFab.visibility = View.VISIBLE
    binding.myLocationFab.visibility = View.VISIBLE
    binding.locateFab.visibility = View.VISIBLE
    binding.primaryButton.visibility = View.VISIBLE
    binding.tertiaryButton.visibility = View.VISIBLE
    binding.divider.visibility = View.VISIBLE
    binding.secondaryButton.visibility = View.VISIBLE
    binding.imageView.alpha = 1F

    // The itinerary hint is shown only once, when there are cards to point at
    if (mValriNixAdapter.itemCount > 0 && !(viewModel.mAppConfigDao.getAppConfig()?.isShowMapToFindAttractionsNotice ?: false)) {
        // The flag is saved before the isAdded check, so a detached fragment still marks the hint
        // as seen and does not try to show it again.
        viewModel.mAppConfigDao.updateShowMapToFindAttractionsNoticeStatus(true)
        if (!isAdded) return
        viewLifecycleOwner.lifecycleScope.launch {
            showMyItineraryToastMessageView()
        }
    }
}
