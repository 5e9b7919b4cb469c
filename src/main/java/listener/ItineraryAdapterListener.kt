package listener

import android.view.View

import com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment.DataModel.MyAndCollaborationWithTsdCountDataModel

/**
 * The old add-to-itinerary dialog's list (AddItineraryAdapter): a schedule row's tap (it opens or
 * closes the row's days), a day's tap inside an open row (the schedule of row [section], its day
 * at [dayIndex]) and the empty list's button.
 */
interface ItineraryAdapterListener {
    fun onClick(view: View, data: MyAndCollaborationWithTsdCountDataModel, dataIndex: Int)

    fun onDayClick(section: Int, dayIndex: Int)

    fun onEmptyButtonClick()
}
