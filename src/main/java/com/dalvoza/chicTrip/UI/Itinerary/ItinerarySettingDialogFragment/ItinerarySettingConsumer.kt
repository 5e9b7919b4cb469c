/*
 * Pushes form values into the dialog's views, choosing the target by mode. Even modes 0 to 14 each
 * cast the value to one type and set one view: start date, end date, destinations, traffic type,
 * removed days, API state, cover URL and name. Odd modes up to 13, and every mode above 14, cast
 * the value to Throwable, so a value of the wrong type throws ClassCastException. Mode 2 also
 * keeps formState's start and end dates in order.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import app.ui.itinerary3.ItineraryDestinationObject
import io.reactivex.rxjava3.functions.Consumer
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class ItinerarySettingConsumer(private val fragment: ItinerarySettingDialogFragment, private val mode: Int) : Consumer<Any> {

    override fun accept(value: Any) {
        when (mode) {
            0 -> {
                fragment.getBinding().dateView.startDate = value as String
            }
            1 -> {
                val e = value as Throwable
                fragment.TAG
                e.message
            }
            2 -> {
                // This is a var because a swap replaces the picked value with the old start date.
                var date = value as String

                val formState = fragment.viewModel.formState

                // Ordering is checked only when both dates are set; if either is empty, the picked
                // value goes straight to the end date view.
                if(formState.startDate.isNotEmpty() &&
                    formState.endDate.isNotEmpty()){

                    // The yyyy/MM/dd pattern must match how formState stores its dates; any other
                    // text throws ParseException and takes the catch branch.
                    val format = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
                    format.timeZone = TimeZone.getTimeZone("UTC")

                    try{
                        val startDateCalendar = format.parse(formState.startDate)
                        val endDateCalendar = format.parse(formState.endDate)

                        // Swap the dates when the end date lies before the start date
                        if(endDateCalendar?.before(startDateCalendar) == true){
                            // Example: a start on day 10 and an end on day 5 become start day 5
                            // and end day 10, and the start view then shows day 5.
                            val temp = formState.startDate
                            formState.startDate = formState.endDate
                            formState.endDate = temp
                            date = temp
                            fragment.getBinding().dateView.startDate = formState.startDate
                        }

                    }catch (e : ParseException){
                        // When a date can't be parsed and an itinerary id exists, the schedule
                        // info is requested again through ItineraryApiListener in mode 2; without
                        // an id, nothing is fetched.
                        e.printStackTrace()
                        val v2Token = fragment.viewModel.itineraryId
                        if (v2Token.isNotEmpty()) {
                            val model = fragment.viewModel
                            val repositories = AppClientManager.create(ApiRepositories::class.java)
                            val call = repositories.getUpdateTravelScheduleInfoAPI(model.itineraryId)
                            ApiService().httpResponseData(call, ItineraryApiListener(model, 2))
                        }
                    }
                }

                // The end date view gets the picked value, or formState.endDate after a swap.
                fragment.getBinding().dateView.endDate = date
            }
            3 -> {
                val e = value as Throwable
                fragment.TAG
                e.message
            }
            4 -> {
                // Items that are not ItineraryDestinationObject are dropped instead of failing the
                // cast.
                fragment.getBinding().destinationsView.setDestinations((value as List<*>).filterIsInstance<ItineraryDestinationObject>())
            }
            5 -> {
                val e = value as Throwable
                fragment.TAG
                e.message
            }
            6 -> {
                fragment.getBinding().transportationView.setTrafficType(value as String)
            }
            7 -> {
                val e = value as Throwable
                fragment.TAG
                e.message
            }
            8 -> {
                // Only Int entries are kept as removed day numbers; other entries are dropped.
                val removedDayList = (value as Iterable<*>).filterIsInstance<Int>()
                fragment.getBinding().dateView.setRemoveDaysTextViewState(removedDayList)
            }
            9 -> {
                val e = value as Throwable
                fragment.TAG
                e.message
            }
            10 -> {
                val mAMessageModel = value as ApiMessageModel
                // ApiMessageModel results are handed to the fragment's onApiState.
                fragment.onApiState(mAMessageModel)
            }
            11 -> {
                val e = value as Throwable
                fragment.TAG
                e.message
            }
            12 -> {
                fragment.getBinding().coverView.coverUrl = value as String
            }
            13 -> {
                val e = value as Throwable
                fragment.TAG
                e.message
            }
            14 -> {
                fragment.getBinding().nameView.name = value as String
            }
            else -> {
                val e = value as Throwable
                fragment.TAG
                e.message
            }
        }
    }

}
