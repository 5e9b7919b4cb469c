/*
 * Opens the itinerary note editor from the overview. It needs a detail fragment and a logged-in
 * user; a logged-out user gets the login flow and no dialog or event. It reads the current note
 * from the itinerary data stream, shows ItineraryNoteEditFragment with an option object holding
 * the itinerary id, the ITINERARY_NOTE type and that note, and sends a note-click analytics event.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailOverviewFragment

import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryNoteEditFragment.DataModel.ItineraryNoteEditOptionObject
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryNoteEditFragment.DataModel.ItineraryNoteTypeEnum
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryNoteEditFragment.ItineraryNoteEditFragment
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.OverviewPageFragment.OverviewPageFragmentGABuilder

internal class TravelNoteAction(
    private val fragment: ItineraryDetailOverviewFragment,
) : Function0<Unit> {
    override fun invoke() {
        val itineraryDetailFragment = fragment.detailFragment ?: return
        if (itineraryDetailFragment.viewModel.checkIsLogin().not()) {
            (itineraryDetailFragment.requireActivity() as BaseActivity).loginAction()
            return
        }
        // blockingFirst holds the calling thread until the observable emits, and the note comes
        // from that first emitted item.
        val note = itineraryDetailFragment.viewModel.itineraryDataService.mItineraryDataObservable.blockingFirst().note
        (itineraryDetailFragment.requireActivity() as BaseActivity).showDialogFragment(ItineraryNoteEditFragment().apply {
            arguments = bundleOf(
                "mNoteEditOptionObject" to ItineraryNoteEditOptionObject(
                    itineraryId = itineraryDetailFragment.itineraryId,
                    type = ItineraryNoteTypeEnum.ITINERARY_NOTE,
                    note = note
                )
            )
        }, 4097)
        // The analytics event is sent after the dialog is shown and carries only the itinerary id.
        OverviewPageFragmentGABuilder().onTravelNoteClick(
            travelId = itineraryDetailFragment.itineraryId
        )
    }
}
