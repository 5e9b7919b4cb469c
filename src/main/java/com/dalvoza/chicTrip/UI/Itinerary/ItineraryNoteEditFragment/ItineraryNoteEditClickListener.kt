/*
 * Handles the note editor's buttons: the save kind sends the edited note to the server, and every
 * other kind closes the dialog. On save it shows a wait dialog and builds a PUT call from the
 * option object's itinerary data and the service's updateTime. The response goes to a listener
 * that receives the view model and the note. Analytics is reported right after the call is handed
 * off, without waiting for the response.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryNoteEditFragment

import android.view.View
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryNoteEditFragment.DataModel.ItineraryNoteTypeEnum
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ItineraryNoteEdit.ItineraryNoteEditFragmentGABuilder
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension

class ItineraryNoteEditClickListener(val fragment: ItineraryNoteEditFragment, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            KIND_SAVE -> {
                // The wait dialog is opened before either request, so the response listeners are
                // what end it.
                fragment.showWaitDialog()
                when (fragment.noteEditOptionObject.type) {
                    ItineraryNoteTypeEnum.ITINERARY_NOTE -> {
                        val viewModel = fragment.viewModel
                        val note = fragment.noteText
                        // The updateTime extension is only in scope inside
                        // with(ItineraryDataServiceExtension), which is why the call is built in
                        // that block.
                        val call = AppClientManager.client.create(ApiRepositories::class.java).putTravelDetailNoteAPI(fragment.noteEditOptionObject.itineraryId, note, with(ItineraryDataServiceExtension) { viewModel.itineraryDataService.updateTime })
                        ApiService().httpResponseData(call, NoteUpdateApiListener(viewModel, note))
                        ItineraryNoteEditFragmentGABuilder().onEditItineraryNote(fragment.noteEditOptionObject.itineraryId, note)
                    }
                    else -> {
                        val viewModel = fragment.viewModel
                        val day = fragment.noteEditOptionObject.day
                        val tsdId = fragment.noteEditOptionObject.tsdId
                        val note = fragment.noteText
                        val call = AppClientManager.client.create(ApiRepositories::class.java).putTravelDetailTSDNoteAPI(tsdId, fragment.noteEditOptionObject.itineraryId, note, with(ItineraryDataServiceExtension) { viewModel.itineraryDataService.updateTime })
                        ApiService().httpResponseData(call, TsdNoteUpdateApiListener(viewModel, day, tsdId, note))
                        // Report the edited TSD to analytics only when it can be found in the current day list
                        fragment.viewModel.itineraryDataService.mDayListObservable.blockingFirst().firstOrNull { it.day == fragment.noteEditOptionObject.day }?.tsdList?.firstOrNull {
                            it.tsdId == fragment.noteEditOptionObject.tsdId
                        }?.let {
                            ItineraryNoteEditFragmentGABuilder().onTSDEditNoteSave(fragment.noteEditOptionObject.itineraryId, it)
                        }
                    }
                }
            }
            else -> fragment.dismissDialogFragment()
        }
    }

    companion object {
        private const val KIND_SAVE = 0
    }
}
