/*
 * Handles the confirm button, and does nothing unless the check box is selected. If any chosen day
 * still has TSD entries, it shows a two-button alert. RemoveHaveTsdAlertAction then removes the
 * days only on the positive button. Otherwise the itinerary is refreshed at once and the day
 * deletion is reported through ItineraryDetailFragmentGABuilder.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.AlleRenReducedDialogFragment

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ItineraryDetail.ItineraryDetailFragmentGABuilder
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataService
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension

import androidx.core.content.ContextCompat

class ReduceDayConfirmAction(private val fragment: AlleRenReducedDialogFragment) : () -> Unit {
    override fun invoke() {
        if (!fragment.mBinding.checkBox.isSelected) return

        // Reads the value last written by checkReduceDayHaveTSD after a day tap.
        if (fragment.viewModel.hasTsdDays) {
            (fragment.requireActivity() as? BaseActivity)?.showChicTripAlert(
                mActionNegListener = null,
                mActionPosListener = RemoveHaveTsdAlertAction(fragment),
                icon = R.drawable.ic_error,
                title = ContextCompat.getString(fragment.requireContext(), R.string.remove_expose_data_dialog_title),
                message = ContextCompat.getString(fragment.requireContext(), R.string.remove_expose_data_dialog_content),
                confirmText = ContextCompat.getString(fragment.requireContext(), R.string.confirm),
                isSingleButton = false
            )
        } else {
            ItineraryRefresher.refresh(fragment)
            // If the itinerary cannot be loaded, ?: return skips the report, but the refresh above
            // has already run.
            ItineraryDetailFragmentGABuilder().onTSDSettingDeleteDay(
                with(ItineraryDataServiceExtension) {
                    ItineraryDataService.init(fragment.requireContext(), fragment.getItineraryId()).getItinerary()
                } ?: return
            )
        }
    }
}
