/*
 * Handles taps on the flight detail screen, with the action set by kind. Kind 0 logs a click
 * record and checks that the chosen flights fall inside the current itinerary's dates. If they do,
 * it adds them through FlightItineraryAddHelper and sends an analytics event; if not, it opens
 * FlightAddItineraryFragment with the itinerary id and flight model. Kind 1 opens
 * FlightOTAListFragment with the search request and the flight's agents, then logs and reports the
 * tap. Any other kind closes the activity's dialog fragment.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightDetailFragment

import android.view.View
import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightAddItineraryFragment.FlightAddItineraryFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightDetailFragment.FlightOTAListFragment.FlightOTAListFragment
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostRecordOnClickLinkLogRequest
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ItineraryFindFlight.ItineraryFindFightFragmentGABuilder
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension.itinerary
import com.dalvoza.chicTrip.UtilService.LogService.TravelScheduleFindFlightBuryPoint.TravelScheduleFindFlightBuryPointFactory
import java.text.SimpleDateFormat

/**
 * kind is fixed when the listener is built, and any value other than 0 or 1 falls through to
 * dismissing the dialog.
 */
class FlightDetailClickListener(private val fragment: FlightDetailFragment, private val kind:Int): View.OnClickListener {
    override fun onClick(view: View?) {
        when(kind) {
            0-> {
                // The click record is sent before the date check, so it is logged whether the
                // flights are added directly or the dialog opens.
                val flightAddBuryPoint = TravelScheduleFindFlightBuryPointFactory("FLIGHT_DETAIL_ADD_ITINERARY")
                fragment.viewModel.callPostRecordOnClickLineLogApi(PostRecordOnClickLinkLogRequest(flightAddBuryPoint.externalLink, flightAddBuryPoint.code))

                val itineraryFlightValidDate = fragment.getFlightItinerariesModel()
                // The outbound and return flights must both fall within the itinerary's dates
                val flightValidDate = fragment.viewModel.itineraryDataService.itinerary?.let {
                    val startDate = it.startDate
                    val endDate = it.endDate
                    // Itinerary dates are parsed with the yyyy/MM/dd pattern, so each becomes
                    // midnight of that day in the default time zone. A missing itinerary makes the
                    // whole check false through the ?: false at the end.
                    val formatter = SimpleDateFormat("yyyy/MM/dd")
                    val startDateFormat = formatter.parse(startDate)
                    val endDateFormat = formatter.parse(endDate)

                    // If either itinerary date parses to null, the selection counts as out of
                    // range, which leads to the dialog rather than a direct add.
                    if (startDateFormat == null || endDateFormat == null){
                        false
                    }else{
                        // The departure time comes from the first flight typed "去程" and the return
                        // time from the first flight of any other type. A missing flight gives an
                        // empty string.
                        val departureDateString = itineraryFlightValidDate.flights.firstOrNull{ it.type == "去程" }?.departureTime ?: ""
                        val returnDateString = itineraryFlightValidDate.flights.firstOrNull{ it.type != "去程" }?.departureTime ?: ""
                        // Flight times use a date-and-time pattern, unlike the itinerary's
                        // date-only pattern, so a second formatter is needed.
                        val formatterTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        // Without a departure flight the selection is never treated as valid, even
                        // if a return flight exists.
                        if (departureDateString.isNotEmpty()) {
                            val departureDateFormat = formatterTime.parse(departureDateString)
                            if (departureDateFormat==null){
                                false
                            }else{
                                // A selection with no return flight leaves returnDateFormat null,
                                // so only the departure is checked.
                                val returnDateFormat = if (returnDateString.isNotEmpty()) { formatterTime.parse(returnDateString) } else null
                                // Both bounds are inclusive: a time equal to the start date or any
                                // time on the end date counts as in range.
                                val departureInRange = departureDateFormat >= startDateFormat && formatter.parse(formatter.format(departureDateFormat)) <= endDateFormat
                                // Only when a return time exists must it also pass the same two
                                // bounds as the departure.
                                if(returnDateFormat==null){
                                    departureInRange
                                }else{
                                    // Example: if the itinerary ends on day 3, a return at 23:00
                                    // on day 3 is cut back to midnight of day 3 and equals
                                    // endDateFormat, so it passes. A return at 00:30 on day 4
                                    // fails.
                                    departureInRange && returnDateFormat >= startDateFormat && formatter.parse(formatter.format(returnDateFormat)) <= endDateFormat
                                }
                            }
                        } else {
                            false
                        }
                    }
                }?:false

                // An out-of-range or incomplete selection opens FlightAddItineraryFragment instead
                // of posting. Its callback closes the activity's dialog fragment, and it is given
                // the itinerary id and the flight model.
                if (!flightValidDate){
                    FlightAddItineraryFragment().apply {
                        callback = { (fragment.requireActivity() as BaseActivity).dismissDialogFragment() }
                        dateRangeCallback = InitOnClickEventCallback(fragment)
                        arguments = bundleOf(
                            "mItineraryId" to fragment.getFindFlightRequest().itineraryId,
                            "mFlightItinerariesModel" to fragment.getFlightItinerariesModel().apply {
                                flights = flights
                                agents = agents
                            }
                        )
                    }.show(fragment.childFragmentManager, FlightAddItineraryFragment::class.java.name)
                }else{
                    // addFlightItinerary repeats the date lookup for each flight and may return
                    // without posting anything. The analytics event below is still sent in every
                    // case.
                    FlightItineraryAddHelper.addFlightItinerary(fragment)
                    // type is "單程" for a one-way search and "去回" otherwise; the kind 1 event uses
                    // the same mapping.
                    ItineraryFindFightFragmentGABuilder().onFindFlightDetailAddToTravelSchedule(
                        itineraryId = fragment.viewModel.findFlightRequest.itineraryId,
                        type = if(fragment.viewModel.findFlightRequest.isSingleWay){ "單程" }else{ "去回" },
                        departure = fragment.viewModel.findFlightRequest.departureEntity.entityId,
                        destination = fragment.viewModel.findFlightRequest.arrivalEntity.entityId,
                        startDate = fragment.viewModel.findFlightRequest.departureDate,
                        endDate = fragment.viewModel.findFlightRequest.returnDate)
                }
            }
            1-> {
                // The OTA list dialog is shown before the click record and analytics event are
                // sent, the reverse of kind 0, where logging comes first.
                FlightOTAListFragment().apply {
                    arguments = bundleOf(
                        "mFindFlightRequest" to fragment.viewModel.findFlightRequest,
                        "mFlightItinerariesAgentsModelList" to fragment.getFlightItinerariesModel().agents
                    )
                }.show(fragment.childFragmentManager, FlightOTAListFragment::class.java.name)

                val flightAddBuryPoint = TravelScheduleFindFlightBuryPointFactory("FLIGHT_DETAIL_OTA")
                fragment.viewModel.callPostRecordOnClickLineLogApi(
                    PostRecordOnClickLinkLogRequest(
                        flightAddBuryPoint.externalLink,
                        flightAddBuryPoint.code
                    )
                )

                ItineraryFindFightFragmentGABuilder().onFindFlightTicketsDetail(
                    itineraryId = fragment.viewModel.findFlightRequest.itineraryId,
                    type = if(fragment.viewModel.findFlightRequest.isSingleWay){ "單程" }else{ "去回" },
                    departure = fragment.viewModel.findFlightRequest.departureEntity.entityId,
                    destination = fragment.viewModel.findFlightRequest.arrivalEntity.entityId,
                    startDate = fragment.viewModel.findFlightRequest.departureDate,
                    endDate = fragment.viewModel.findFlightRequest.returnDate)
            }
            else-> {
                (fragment.requireActivity() as BaseActivity).dismissDialogFragment()
            }
        }
    }

}
