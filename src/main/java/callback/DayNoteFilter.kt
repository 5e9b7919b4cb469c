package callback

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryNoteEditFragment.ItineraryNoteEditFragmentViewModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoDayDataModel
import io.reactivex.rxjava3.functions.Predicate

/**
 * Keeps only the day that the note editor was opened for (editOption.day).
 */
class DayNoteFilter(val viewModel: ItineraryNoteEditFragmentViewModel, val kind: Int) : Predicate<ItineraryInfoDayDataModel> {
    override fun test(t: ItineraryInfoDayDataModel): Boolean = t.day == viewModel.editOption.day
}
