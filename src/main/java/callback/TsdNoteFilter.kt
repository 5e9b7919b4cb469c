package callback

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryNoteEditFragment.ItineraryNoteEditFragmentViewModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel
import io.reactivex.rxjava3.functions.Predicate

/**
 * Keeps only the stop that the note editor was opened for (editOption.tsdId).
 */
class TsdNoteFilter(val viewModel: ItineraryNoteEditFragmentViewModel, val kind: Int) : Predicate<ItineraryInfoTsdDataModel> {
    override fun test(t: ItineraryInfoTsdDataModel): Boolean = t.tsdId == viewModel.editOption.tsdId
}
