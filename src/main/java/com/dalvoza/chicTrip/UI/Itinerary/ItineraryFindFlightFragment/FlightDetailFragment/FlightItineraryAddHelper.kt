/*
 * Builds and posts the request that adds the selected flights to the current itinerary.
 * addFlightItinerary uses dateGenerator to expand the itinerary's start and end dates into day
 * strings. It matches each flight's departure date to a position in that list to get its day
 * number, then copies the flight and its segments into request objects. The request is posted with
 * FlightDetailApiListener kind 0 handling the response. Flights outside the itinerary's days are
 * dropped, and nothing is posted if no flight is left or if any step throws.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightDetailFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.FlightToDayList
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostFlightAddItineraryRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.SkyScannerFlightsSearchByLocationFlights
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.SkyScannerFlightsSearchByLocationSegments
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension.itinerary
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object FlightItineraryAddHelper {
    fun addFlightItinerary(fragment: FlightDetailFragment) { with(fragment) {
        // With no itinerary there is nothing to add to, so the method returns before any dialog or
        // request.
        val itineraryData = getViewModel().itineraryDataService.itinerary ?: return

        // flightToDayList starts empty and is replaced with the built list only after at least one
        // flight has matched a day.
        val postFlightAddItineraryRequest = PostFlightAddItineraryRequest().apply{
            this.travelScheduleId = itineraryData.id
            this.flightToDayList = listOf()
        }

        val sf = SimpleDateFormat("yyyy/MM/dd")
        val updateFlightToDayList = mutableListOf<FlightToDayList>()
        val dateList = mutableListOf<String>()
        // dateList holds one yyyy/MM/dd string per itinerary day, in order, so a flight's index in
        // it is its zero-based day. An unreadable date range gives an empty list, and then every
        // flight is skipped.
        dateList.addAll(getViewModel().itineraryDataService.itinerary?.let { m -> dateGenerator(m.startDate, m.endDate) } ?: mutableListOf())
        try {
            // A parse failure or any other exception in this loop is caught below, which throws
            // away the flights already built and posts nothing.
            getFlightItinerariesModel().flights.forEach { flightsModel ->
                val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(flightsModel.departureTime)
                // The departure time is reformatted to the itinerary's yyyy/MM/dd pattern so it
                // can be compared as a string with the dateList entries.
                val dateString = date?.let { sf.format(it) }
                // Day index of the flight within the itinerary
                val difTime = dateList.indexOfFirst { it == dateString }
                // A flight on a date outside the itinerary is skipped; it does not fail the whole
                // request.
                if (difTime == -1){
                    return@forEach
                }

                // Each segment is copied field by field into the request's segment type, keeping
                // the flight's segment order.
                val updatePostSegments = mutableListOf<SkyScannerFlightsSearchByLocationSegments>()
                flightsModel.segments.forEach {
                    val updatePostSegmentsModel = SkyScannerFlightsSearchByLocationSegments(
                        airlineCompanyImageUrl = it.airlineCompanyImageUrl,
                        airlineCompanyName =it.airlineCompanyName,
                        flightNumber =it.flightNumber,
                        flightIata =it.flightIata,
                        flightDate =it.flightDate,
                        departureAirportName =it.departureAirportName,
                        departureAirportIata =it.departureAirportIata,
                        departureTerminal =it.departureTerminal,
                        departureTime =it.departureTime,
                        departureAddDays =it.departureAddDays,
                        arrivalAirportName =it.arrivalAirportName,
                        arrivalAirportIata =it.arrivalAirportIata,
                        arrivalTerminal =it.arrivalTerminal,
                        arrivalTime =it.arrivalTime,
                        arrivalAddDays =it.arrivalAddDays,
                        flightDuration =it.flightDuration,
                        stayDuration =it.stayDuration,
                        isChangeAirport =it.isChangeAirport,
                        isChangeTerminal =it.isChangeTerminal,
                        isLongStay =it.isLongStay,
                        isRedEyeFlight =it.isRedEyeFlight)
                    updatePostSegments.add(updatePostSegmentsModel)
                }
                // These arguments are positional, so their order must follow the
                // SkyScannerFlightsSearchByLocationFlights constructor.
                val updatePostFlightsModel = SkyScannerFlightsSearchByLocationFlights(
                    flightsModel.airlineCompanyImageUrl,
                    flightsModel.airlineCompanyName,
                    flightsModel.type,
                    flightsModel.flightDate,
                    flightsModel.departureAirportName,
                    flightsModel.departureAirportIata,
                    flightsModel.arrivalAirportName,
                    flightsModel.arrivalAirportIata,
                    flightsModel.departureTime,
                    flightsModel.arrivalTime,
                    flightsModel.addDays,
                    flightsModel.flightDuration,
                    flightsModel.stopCount,
                    flightsModel.isDirect,
                    updatePostSegments.toList()
                )
                // Days are 1-based. Example: in a four-day itinerary, a flight departing on the
                // third day has index 2 and is sent as day 3.
                val flightToDayModel = FlightToDayList(
                    day = (difTime)+1,
                    flight = updatePostFlightsModel
                )
                updateFlightToDayList.add(flightToDayModel)
            }
        }catch (e :Exception){
            e.printStackTrace()
            updateFlightToDayList.clear()
            return
        }

        // Returning here, before showWaitDialog, means no wait dialog opens when there is nothing
        // to send.
        if (updateFlightToDayList.isEmpty()){
            return
        }

        showWaitDialog()
        postFlightAddItineraryRequest.flightToDayList = updateFlightToDayList.toList()
        postFlightAddItineraryRequest.travelScheduleUpdateTime = itineraryData.updateTime
        // This is 1 when the itinerary's memberId is the current profile id, otherwise
        // 0.
        postFlightAddItineraryRequest.isMyTravelSchedule = if (itineraryData.memberId==getViewModel().getMemberId()){1} else {0}
        // The response goes to FlightDetailApiListener with kind 0. That listener launches the
        // add-itinerary success handler, or posts a failed POST_FLIGHT_ADD_ITINERARY message to
        // the view model.
        ApiService().httpResponseData(
            call = AppClientManager.create(ApiRepositories::class.java).postFlightAddItinerary(postFlightAddItineraryRequest),
            onResponseListener = FlightDetailApiListener(getViewModel(),0)
        )
    } }

    /**
     * Returns every date from startDate to endDate, both included, as yyyy/MM/dd strings. A date
     * that fails to parse makes the catch return an empty list.
     */
    internal fun dateGenerator(startDate: String?, endDate: String?): List<String> {
        val dateList = ArrayList<String>()
        try {
            val formatter = SimpleDateFormat("yyyy/MM/dd")
            val startDateFormat = formatter.parse(startDate)
            if (startDateFormat != null) {
                val endDateFormat = formatter.parse(endDate)
                if (endDateFormat != null) {
                    val dates = ArrayList<Date>()
                    // The Calendar uses the default time zone and rolls over months and years when
                    // stepping one day at a time.
                    val calendar = Calendar.getInstance()
                    calendar.time = startDateFormat
                    // after() is false on the end date itself, so the end day is included; an end
                    // date before the start gives an empty list. Example: start on day 1 and end
                    // on day 3 gives three entries.
                    while (!calendar.time.after(endDateFormat)) {
                        dates.add(calendar.time)
                        // one calendar day
                        calendar.add(Calendar.DAY_OF_MONTH, 1)
                    }
                    // Each Date is formatted with the same pattern, so the entries match the
                    // strings built from flight times in addFlightItinerary.
                    for (i in 0 until dates.size) {
                        dateList.add(formatter.format(dates[i]))
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            dateList.clear()
        }
        return dateList
    }
}
