/*
 * Top-level helpers for the flight search result screen. They rebuild the fragment's ConcatAdapter
 * from the view model's itineraries after the red-eye and turning filters, open the detail dialog
 * and an agent's booking page, start the search request and post the chosen flights into an
 * existing itinerary. updateAdapter reads the view model's stateFlow and stateHolder and changes
 * only the fragment's adapter chain. searchFlights and addItineraryFlights both hand their
 * responses to FlightSearchResultApiListener with the view model, told apart by the code 0 or 1. A
 * non-empty sessionToken in the find-flight request suppresses the loading dialog in searchFlights
 * and makes updateAdapter append a footer.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment

import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightDetailFragment.FlightDetailFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.Adapter.FlightSearchResultEmptyAdapter.FlightSearchResultEmptyAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.Adapter.FlightSearchResultFooterAdapter.FlightSearchResultFooterAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.Adapter.FlightSearchResultHeaderAdapter.FlightSearchResultHeaderAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.Adapter.FlightSearchResultItemAdapter.FlightSearchResultItemAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.DataModel.FlightItinerariesModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.FlightToDayList
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostFlightAddItineraryRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.SkyScannerFlightsSearchByLocationFlights
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.SkyScannerFlightsSearchByLocationSegments
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension
import java.text.SimpleDateFormat
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightDetailFragment.FlightItineraryAddHelper

/**
 * Shows FlightDetailFragment as a dialog with request code 4100, giving it the fragment's
 * find-flight request and the tapped itinerary as arguments.
 */
fun showFlightDetail(flightSearchResultFragment: FlightSearchResultFragment, flightItinerariesModel: FlightItinerariesModel) {
    (flightSearchResultFragment.requireActivity() as BaseActivity).showDialogFragment(
        FlightDetailFragment().apply {
            // bundleOf picks how to store each value from its runtime type and throws
            // IllegalArgumentException for a type it cannot put in a Bundle.
            arguments = bundleOf(
                "mFindFlightRequest" to flightSearchResultFragment.getFindFlightRequest(),
                // Lists are passed through their setters before the model is handed over
                "mFlightItinerariesModel" to flightItinerariesModel.apply {
                    // apply runs on the caller's own instance and returns it, so these assignments
                    // change the model that was passed in rather than a copy.
                    flights = flights
                    agents = agents
                }
            )
        },
        4100
    )
}

/**
 * Three outcomes: an empty filtered list keeps only the header and adds the empty-state adapter;
 * an existing item adapter just receives the new list, plus a footer if one is missing; otherwise
 * the whole chain is rebuilt as header, items and an optional footer.
 */
fun updateAdapter(flightSearchResultFragment: FlightSearchResultFragment) {
    // copy makes new itinerary objects that share the same flights lists, and toMutableList gives
    // removeIf a separate list, so the filtering below never shrinks the view model's state.
    val flightItineraries = flightSearchResultFragment.getViewModel().stateFlow.value.map {
        it.copy(
            flights = it.flights
        )
    }.toMutableList()

    val acceptRedEyeSubject = flightSearchResultFragment.getViewModel().stateHolder.acceptRedEyeSubject.value
    // Only an explicit false removes red-eye itineraries; a true or null value keeps them.
    if (acceptRedEyeSubject == false) {
        flightItineraries.removeIf { it.isRedEye }
    }

    val acceptTurningSubject = flightSearchResultFragment.getViewModel().stateHolder.acceptTurningSubject.value
    if (acceptTurningSubject == false) {
        flightItineraries.removeIf { it.isTurning }
    }

    val concatAdapter = flightSearchResultFragment.getConcatAdapter()

    // Example: red-eye off and every result is red-eye, so the list is empty and everything but
    // the header is swapped for one empty adapter. On a first load with no header yet, only the
    // empty adapter ends up in the chain.
    if (flightItineraries.isEmpty()) {
        // filterNot builds a separate list before any removal, and the empty adapter from an
        // earlier empty pass is removed here too, so at most one is present.
        concatAdapter.adapters.filterNot { it is FlightSearchResultHeaderAdapter }.forEach {
            concatAdapter.removeAdapter(it)
        }

        concatAdapter.addAdapter(
            FlightSearchResultEmptyAdapter(flightSearchResultFragment.requireContext())
        )
        return
    }

    // This branch is reached only after a full build, because the empty path above removes the
    // item adapter; submitList then lets the adapter update its rows in place.
    if (concatAdapter.adapters.any { it is FlightSearchResultItemAdapter }) {
        concatAdapter.adapters.find { it is FlightSearchResultItemAdapter }?.let {
            (it as FlightSearchResultItemAdapter).submitList(flightItineraries)
        } ?: return

        // The footer is added here only while a session token exists and only if none is already
        // in the chain, so repeated updates do not stack footers.
        if (!flightSearchResultFragment.getViewModel().findFlightRequest.sessionToken.isEmpty()
            && !concatAdapter.adapters.any {
                it is FlightSearchResultFooterAdapter
            }
        ) {
            concatAdapter.addAdapter(
                FlightSearchResultFooterAdapter(
                    context = flightSearchResultFragment.requireContext(),
                    onItemClick = FooterAdapterRefresher(flightSearchResultFragment)
                )
            )
        }
        return
    }

    // Reached on the first build or after the empty state; everything, including a lone header or
    // empty adapter, is removed so the adapters below appear in this fixed order.
    concatAdapter.adapters.forEach {
        concatAdapter.removeAdapter(it)
    }

    concatAdapter.addAdapter(
        FlightSearchResultHeaderAdapter(
            context = flightSearchResultFragment.requireContext(),
            filterOptionModel = flightSearchResultFragment.getViewModel().stateHolder,
            onFirstClick = ToggleRedEyeFilter(flightSearchResultFragment),
            onSecondClick = ToggleTurningFilter(flightSearchResultFragment),
            onImageSelected = RedEyeHeaderListener(flightSearchResultFragment)
        )
    )

    // Tapping an item or its fare first loads the itinerary's href; the callback then either
    // passes the result to update or opens the fare.
    concatAdapter.addAdapter(
        FlightSearchResultItemAdapter(
            context = flightSearchResultFragment.requireContext(),
            mItineraryId = flightSearchResultFragment.getFindFlightRequest().itineraryId,
            onItemClick = { flightItinerariesModel: FlightItinerariesModel ->
                flightSearchResultFragment.getViewModel().loadItineraryHref(flightItinerariesModel) {
                    flightSearchResultFragment.getViewModel().update(it)
                }
            },
            onFareClick = { flightItinerariesModel: FlightItinerariesModel ->
                flightSearchResultFragment.getViewModel().loadItineraryHref(flightItinerariesModel) {
                    flightSearchResultFragment.openFlightFare(it)
                }
            },
            onDetailsClick = ShowFlightDetailAction(flightSearchResultFragment),
            onItemSelected = { flightItinerariesModel: FlightItinerariesModel ->
                if (flightSearchResultFragment.getViewModel().isAddItineraryMode()) {
                    // Flights outside the itinerary's dates first ask for new dates; flights
                    // within them are added at once (addItineraryFlights).
                    FlightAddItineraryAction(flightSearchResultFragment).invoke(flightItinerariesModel)
                } else {
                    flightSearchResultFragment.getViewModel().loadItineraryHref(flightItinerariesModel) {
                        flightSearchResultFragment.openFlightFare(it)
                    }
                }
            }
        ).apply {
            // The list is submitted before the adapter joins the chain, so it already holds data
            // when attached.
            submitList(flightItineraries)
        }
    )

    // The first build gets a footer only when the search already carries a session token.
    if (!flightSearchResultFragment.getViewModel().findFlightRequest.sessionToken.isEmpty()) {
        concatAdapter.addAdapter(
            FlightSearchResultFooterAdapter(
                context = flightSearchResultFragment.requireContext(),
                onItemClick = FooterAdapterRefresher2(flightSearchResultFragment)
            )
        )
    }
}

/**
 * Looks up the itinerary by the request's itineraryId and does nothing if it is absent. Each
 * flight of the view model's selected itinerary is matched to a trip day by its departure date,
 * and only matched flights are posted. Nothing is sent when no flight matches or any flight fails.
 */
fun FlightSearchResultFragment.addItineraryFlights() {
    ItineraryDataServiceExtension.getItinerary(getViewModel().findFlightRequest.itineraryId)?.let { itineraryModel ->

        val postFlightAddItineraryRequest = PostFlightAddItineraryRequest().apply {
            // flightToDayList starts empty and is replaced with the matched list just before
            // posting.
            travelScheduleId = itineraryModel.id
            flightToDayList = listOf()
        }

        // Day keys are compared as strings, so this pattern has to match the strings dateGenerator
        // returns for indexOf to find them.
        val sdfTwo = SimpleDateFormat("yyyy/MM/dd")

        val flightToDayList = ArrayList<FlightToDayList>()
        val dateToDayStringList = ArrayList<String>()
        // Every day of the trip, end included; empty when a date fails to parse, so no flight can
        // match and nothing is posted later.
        dateToDayStringList.addAll(FlightItineraryAddHelper.dateGenerator(itineraryModel.startDate, itineraryModel.endDate))

        try {
            // Example: a departure on the trip's third day matches index 2 and is posted as day 3;
            // a departure outside the trip gives -1 and that flight is skipped.
            getViewModel().flightItineraries.flights.forEach { flightItinerariesFlightsModel ->
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                // parse reads from the start and ignores trailing text such as fractional seconds,
                // but throws ParseException when the start does not fit the pattern.
                val date = sdf.parse(flightItinerariesFlightsModel.departureTime)

                val dateToDayString = date?.let { sdfTwo.format(it) }

                // indexOf returns the first matching day; dateGenerator yields one string per day,
                // so each date maps to one day.
                val indexOf = dateToDayStringList.indexOf(dateToDayString)
                if (indexOf != -1) {
                    val segments = ArrayList<SkyScannerFlightsSearchByLocationSegments>()

                    // Each segment is copied field by field into the request's segment type,
                    // keeping the segments' order.
                    flightItinerariesFlightsModel.segments.forEach {
                        segments.add(
                            SkyScannerFlightsSearchByLocationSegments(
                                airlineCompanyImageUrl = it.airlineCompanyImageUrl,
                                airlineCompanyName = it.airlineCompanyName,
                                flightNumber = it.flightNumber,
                                flightIata = it.flightIata,
                                flightDate = it.flightDate,
                                departureAirportName = it.departureAirportName,
                                departureAirportIata = it.departureAirportIata,
                                departureTerminal = it.departureTerminal,
                                departureTime = it.departureTime,
                                departureAddDays = it.departureAddDays,
                                arrivalAirportName = it.arrivalAirportName,
                                arrivalAirportIata = it.arrivalAirportIata,
                                arrivalTerminal = it.arrivalTerminal,
                                arrivalTime = it.arrivalTime,
                                arrivalAddDays = it.arrivalAddDays,
                                flightDuration = it.flightDuration,
                                stayDuration = it.stayDuration,
                                isChangeAirport = it.isChangeAirport,
                                isChangeTerminal = it.isChangeTerminal,
                                isLongStay = it.isLongStay,
                                isRedEyeFlight = it.isRedEyeFlight
                            )
                        )
                    }
                    // Day numbers are one-based: index 0 becomes day 1.
                    flightToDayList.add(
                        FlightToDayList(
                            day = indexOf + 1,
                            flight = SkyScannerFlightsSearchByLocationFlights(
                                airlineCompanyImageUrl = flightItinerariesFlightsModel.airlineCompanyImageUrl,
                                airlineCompanyName = flightItinerariesFlightsModel.airlineCompanyName,
                                type = flightItinerariesFlightsModel.type,
                                flightDate = flightItinerariesFlightsModel.flightDate,
                                departureAirportName = flightItinerariesFlightsModel.departureAirportName,
                                departureAirportIata = flightItinerariesFlightsModel.departureAirportIata,
                                arrivalAirportName = flightItinerariesFlightsModel.arrivalAirportName,
                                arrivalAirportIata = flightItinerariesFlightsModel.arrivalAirportIata,
                                departureTime = flightItinerariesFlightsModel.departureTime,
                                arrivalTime = flightItinerariesFlightsModel.arrivalTime,
                                addDays = flightItinerariesFlightsModel.addDays,
                                flightDuration = flightItinerariesFlightsModel.flightDuration,
                                stopCount = flightItinerariesFlightsModel.stopCount,
                                isDirect = flightItinerariesFlightsModel.isDirect,
                                segments = segments.toList()
                            )
                        )
                    )
                }
            }
        } catch (error: Exception) {
            // A failure on any one flight drops the whole list, so a partial set is never posted;
            // no wait dialog has been shown yet at this point.
            flightToDayList.clear()
            error.printStackTrace()
            return
        }

        // When every flight falls outside the trip, the method returns without a request or a wait
        // dialog.
        if (flightToDayList.isEmpty()) {
            return
        }

        // The wait dialog appears only once a request is certain to be sent.
        showWaitDialog()

        postFlightAddItineraryRequest.flightToDayList = flightToDayList.toList()
        postFlightAddItineraryRequest.travelScheduleUpdateTime = itineraryModel.updateTime
        // Sends 1 when the itinerary's owner is the current member, otherwise 0.
        postFlightAddItineraryRequest.isMyTravelSchedule =
            if (itineraryModel.memberId == getViewModel().getMemberId()) 1 else 0
        // Code 1 marks this response as the add-itinerary result for the shared listener, where
        // searchFlights passes 0.
        ApiService().httpResponseData(
            call = AppClientManager.client.create(ApiRepositories::class.java)
                .postFlightAddItinerary(postFlightAddItineraryRequest),
            onResponseListener = FlightSearchResultApiListener(getViewModel(), 1)
        )
    }
}

/**
 * Shows the loading dialog only for a search without a session token; calls made with a token skip
 * it.
 */
fun FlightSearchResultFragment.searchFlights() {
    if (getViewModel().findFlightRequest.sessionToken.isEmpty()) {
        showWaitDialog(text = requireContext().getString(R.string.msg_more_info_loading))
    }

    // One-way searches send an empty returnDate; round trips send the request's return date.
    ApiService().httpResponseData(
        call = AppClientManager.client.create(ApiRepositories::class.java).getFindFlightsByLocationAPI(
            departureEntityId = getViewModel().findFlightRequest.departureEntity.entityId,
            arrivalEntityId = getViewModel().findFlightRequest.arrivalEntity.entityId,
            departureDate = getViewModel().findFlightRequest.departureDate,
            sessionToken = getViewModel().findFlightRequest.sessionToken,
            returnDate = if (!getViewModel().findFlightRequest.isSingleWay) {
                getViewModel().findFlightRequest.returnDate
            } else {
                ""
            }
        ),
        onResponseListener = FlightSearchResultApiListener(getViewModel(), 0)
    )
}

/**
 * Opens the booking page of the cheapest agent offering the itinerary.
 */
fun FlightSearchResultFragment.openFlightFare(flightItinerariesModel: FlightItinerariesModel) {
    // An itinerary with no agents returns here; among agents tied on the lowest price, the first
    // one in the list wins, e.g. prices 120, 95, 95 pick the first 95.
    val agent = flightItinerariesModel.agents.minByOrNull { it.price } ?: return
    // An agent with an empty url opens nothing.
    if (agent.url.isEmpty()) return
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(agent.url)))
}
