/*
 * Handles a tap on the itinerary note entry of the overview list. A logged-in user gets a note
 * editor dialog seeded with the itinerary's current note, and a logged-out user is sent to the
 * host activity's login flow. Login state and itinerary data both come from the parent detail
 * fragment's view model.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragment.ItineraryDetailOverviewFragment

import androidx.fragment.app.FragmentTransaction
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryNoteEditFragment.DataModel.ItineraryNoteEditOptionObject
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryNoteEditFragment.DataModel.ItineraryNoteTypeEnum
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryNoteEditFragment.ItineraryNoteEditFragment

// 行程功能 - 編輯行程 note
internal class InfoAdapterNoteAction(private val overviewFragment: ItineraryDetailOverviewFragment) :
    Function0<Unit> {

    override fun invoke() {
        // If the overview fragment has no parent detail fragment, the tap does nothing.
        overviewFragment.parentDetailFragment?.let {
            when (it.viewModel.checkIsLogin()) {
                true -> {
                    // blockingFirst waits until the itinerary observable emits and throws if it
                    // completes without any item, so the editor opens with the first note it
                    // yields.
                    val note = it.viewModel.itineraryDataService.mItineraryDataObservable.blockingFirst().note
                    (it.requireActivity() as BaseActivity).showDialogFragment(
                        dialogFragment = ItineraryNoteEditFragment.newInstance(
                            itineraryNoteEditOptionObject = ItineraryNoteEditOptionObject(
                                editType = ItineraryNoteTypeEnum.ITINERARY_NOTE,
                                note = note
                            )
                        ),
                        transit = FragmentTransaction.TRANSIT_FRAGMENT_OPEN
                    )
                }

                false -> (it.requireActivity() as BaseActivity).loginAction()
            }
        }
    }
}
