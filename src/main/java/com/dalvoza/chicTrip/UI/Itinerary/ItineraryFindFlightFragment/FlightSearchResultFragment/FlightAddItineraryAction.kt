/*
 * Handles the add-to-itinerary tap for one flight result. It stores the result on the view model,
 * logs the link click, and checks whether the legs depart within the itinerary's dates. If they
 * do, the fragment adds the flights at once. If not, a FlightAddItineraryFragment dialog lets the
 * user pick dates, and its callback either calls the date-change API behind a wait dialog or adds
 * the flights when the dates did not change. The analytics event is sent after either branch.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment

import androidx.core.os.bundleOf

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightAddItineraryFragment.FlightAddItineraryFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.DataModel.FlightItinerariesModel
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostRecordOnClickLinkLogRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutModifyItineraryStartTimeRequest
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ItineraryFindFlight.ItineraryFindFightFragmentGABuilder
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension
import com.dalvoza.chicTrip.UtilService.LogService.TravelScheduleFindFlightBuryPoint.TravelScheduleFindFlightBuryPointFactory

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Adds the chosen flights to the itinerary; when the flights fall outside the itinerary's
 * dates, the user is first asked to adjust the itinerary's date range.
 */
public class FlightAddItineraryAction(
  val fragment: FlightSearchResultFragment
) : (FlightItinerariesModel) -> Unit {
  public override fun invoke(it: FlightItinerariesModel) {
    // This is set first, so it is in place before either branch below reaches addItineraryFlights
    // or the date-change API.
    fragment.getViewModel().flightItineraries = it
    // 加入行程連結
    TravelScheduleFindFlightBuryPointFactory("FLIGHT_LIST_ADD_ITINERARY").also { link ->
      fragment.getViewModel().callPostRecordOnClickLineLogApi(PostRecordOnClickLinkLogRequest(link.externalLink, link.code))
    }
    // add datarange callback listen
    val isInItineraryRange: Boolean = ItineraryDataServiceExtension.getItinerary(fragment.getViewModel().findFlightRequest.itineraryId)?.let { itinerary ->
      val startDate: String = itinerary.startDate
      val endDate: String = itinerary.endDate
      val standardDateFormat = SimpleDateFormat("yyyy/MM/dd")
      val start: Date = standardDateFormat.parse(startDate) ?: return@let false
      val end: Date = standardDateFormat.parse(endDate) ?: return@let false
      // The first leg typed "去程" counts as outbound, and the first leg of any other type counts as
      // the return.
      val itineraryDep: FlightItinerariesModel.FlightItinerariesFlightsModel? = it.flights.firstOrNull { item -> item.type == "去程" }
      val itineraryRet: FlightItinerariesModel.FlightItinerariesFlightsModel? = it.flights.firstOrNull { item -> item.type != "去程" }
      val itineraryTimeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
      val itineraryDepartureDate: String = itineraryDep?.departureTime?:""
      val itineraryDepartureDateTime: Date = (if (itineraryDepartureDate.isNotEmpty()) itineraryTimeFormat.parse(itineraryDepartureDate) else null) ?: return@let false
      val itineraryRetDate: String = itineraryRet?.departureTime?:""
      // A result with no return leg, or one without a departure time, leaves this null, and
      // legalRet then falls back to legalDep.
      val itineraryRetDateTime: Date? = if (itineraryRetDate.isNotEmpty()){
        itineraryTimeFormat.parse(itineraryRetDate)
      }else{
        null
      }
      // Both bounds are inclusive; the end bound covers the whole last day.
      val endExclusive: Date = Calendar.getInstance().apply { time = end; add(Calendar.DATE, 1) }.time
      // For an itinerary ending on day D, endExclusive is midnight at the start of D+1, so a
      // departure at 23:30 on D passes and one at 00:00 on D+1 fails.
      val legalDep = itineraryDepartureDateTime >= start && itineraryDepartureDateTime < endExclusive
      // With no return time, the outcome rests only on the outbound leg.
      val legalRet: Boolean = itineraryRetDateTime?.let { it >= start && it < endExclusive } ?: legalDep
      legalDep && legalRet
    } ?: false
    // A missing itinerary or a missing outbound departure time makes the check false, so the date
    // dialog is shown.
    if (!isInItineraryRange) {
      // Runs with the start and end strings chosen in the dialog. It reads the itinerary again and
      // compares against its current dates.
      val dateRangedCallback: (String, String) -> Unit = { startDate, endDate ->
        ItineraryDataServiceExtension.getItinerary(fragment.getViewModel().findFlightRequest.itineraryId)?.let { localItinerary ->
          if (startDate != localItinerary.startDate || endDate != localItinerary.endDate) {
            // Changed dates go to the modify API together with the itinerary's updateTime, and the
            // wait dialog is shown before the call.
            fragment.showWaitDialog()
            fragment.getViewModel().callPutModifyItineraryStartTimeApi(
              PutModifyItineraryStartTimeRequest(
                localItinerary.id,
                startDate,
                endDate,
                localItinerary.updateTime
              )
            )
          } else {
            // The dates are unchanged, so no update is needed and the flights are added directly.
            fragment.addItineraryFlights()
          }
        }
        // 加入行程連結
        TravelScheduleFindFlightBuryPointFactory("FLIGHT_LIST_ADD_ITINERARY").also { link ->
          fragment.getViewModel().callPostRecordOnClickLineLogApi(PostRecordOnClickLinkLogRequest(link.externalLink, link.code))
        }
      }

      // The dialog gets the itinerary id and the whole result model under the keys mItineraryId
      // and mFlightItinerariesModel.
      FlightAddItineraryFragment().apply {
        this.dateRangeCallback = dateRangedCallback
        this.arguments = bundleOf("mItineraryId" to fragment.getFindFlightRequest().itineraryId, "mFlightItinerariesModel" to it.apply {
          flights = flights
          agents = agents
        })
      }.show(fragment.childFragmentManager, FlightAddItineraryFragment::class.java.name)
    }else{
      // Every leg fits the itinerary dates, so the flights are added without asking.
      fragment.addItineraryFlights()
    }
    // onFindFlightAddItinerary
    ItineraryFindFightFragmentGABuilder()
      .onFindFlightAddItinerary(
        fragment.getViewModel().findFlightRequest.itineraryId,
        if (fragment.getViewModel().findFlightRequest.isSingleWay) "單程" else "去回",
        fragment.getViewModel().findFlightRequest.departureEntity.entityId,
        fragment.getViewModel().findFlightRequest.arrivalEntity.entityId,
        fragment.getViewModel().findFlightRequest.departureDate,
        fragment.getViewModel().findFlightRequest.returnDate
      )
  }
}
