/*
 * Builds the flight search page's list and wires the search form to the view model's
 * findFlightRequest. Every form action writes into that one request and then calls refreshOptions,
 * which rebinds the form from it. These actions are the trip type, the airport swap, a picked
 * airport and a picked date. Airport picking goes through a dialog fragment and date picking
 * through a MaterialDatePicker, and both write back into the same request. The adverts row is
 * filled separately by setupAdvertise.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.ConcatAdapter
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.Adapter.ItineraryFindFlightAdvertiseAdapter.ItineraryFindFlightAdvertiseAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.Adapter.ItineraryFindFlightOptionsAdapter.ItineraryFindFlightOptionsAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.DataModel.FlightEntity
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightAirportSearchFragment.FlightAirportSearchFragment
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject
import com.google.android.material.datepicker.MaterialDatePicker
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * The page's list: the search form, then the adverts row. The form's callbacks get 1 or 2 from
 * FindFlightOptionClickListener: trip type single way / round trip, departure / return date, and
 * departure / arrival airport.
 */
fun ItineraryFindFlightFragment.initConcatAdapter(): ConcatAdapter {
    // The form is bound to the view model's request from the start. The callbacks below change
    // that request and then rebind the form.
    val optionsAdapter = ItineraryFindFlightOptionsAdapter(
        requireContext(),
        onOriginClick = { type ->
            viewModel.findFlightRequest.isSingleWay = type == 1
            refreshOptions()
        },
        onDestinationClick = { type -> openAirportSearch(type == 1) },
        onDateClick = { type -> openDatePicker(type == 1) },
        onSearchClick = {
            // The switch button swaps the departure and arrival airports.
            viewModel.findFlightRequest.apply {
                val departure = departureEntity
                departureEntity = arrivalEntity
                arrivalEntity = departure
            }
            refreshOptions()
        }
    ).apply { findFlightRequest = viewModel.findFlightRequest }
    // The form sits at the top of the list, with the adverts row after it.
    return ConcatAdapter(optionsAdapter, ItineraryFindFlightAdvertiseAdapter(requireContext()))
}

/**
 * Shows the adverts for the flight search position in the adverts row.
 */
fun ItineraryFindFlightFragment.setupAdvertise(advertises: List<Any>) {
    // If no advertise adapter is in the list, nothing happens. Entries that are not
    // AdvertiseObject are dropped, and only item 0 is redrawn.
    mConcatAdapter.adapters.filterIsInstance<ItineraryFindFlightAdvertiseAdapter>().forEach {
        it.advertises = ArrayList(advertises.filterIsInstance<AdvertiseObject>())
        it.notifyItemChanged(0)
    }
}

/**
 * Every form change ends here. It hands the current request to the form adapter and redraws item
 * 0, so the row shows the latest values.
 */
private fun ItineraryFindFlightFragment.refreshOptions() {
    mConcatAdapter.adapters.filterIsInstance<ItineraryFindFlightOptionsAdapter>().forEach {
        it.findFlightRequest = viewModel.findFlightRequest
        it.notifyItemChanged(0)
    }
}

/**
 * isDeparture is passed to the dialog and also decides which end of the route the picked airport
 * fills.
 */
private fun ItineraryFindFlightFragment.openAirportSearch(isDeparture: Boolean) {
    val findFlightRequest = viewModel.findFlightRequest
    (requireActivity() as BaseActivity).showDialogFragment(
        FlightAirportSearchFragment().apply {
            arguments = bundleOf("isDeparture" to isDeparture)
            onLocationSelected = { entity: FlightEntity? ->
                entity?.let {
                    if (isDeparture) {
                        findFlightRequest.departureEntity = it
                    } else {
                        findFlightRequest.arrivalEntity = it
                    }
                    refreshOptions()
                }
            }
        },
        4100
    )
}

private fun ItineraryFindFlightFragment.openDatePicker(isDeparture: Boolean) {
    // The picker's selection is in UTC milliseconds, so parsing and formatting both use UTC to
    // keep the picked calendar day. Formatting in local time could move it by one day.
    val dateFormat = SimpleDateFormat("yyyy/MM/dd").apply { timeZone = TimeZone.getTimeZone("UTC") }
    val current = if (isDeparture) viewModel.findFlightRequest.departureDate else viewModel.findFlightRequest.returnDate
    val picker = MaterialDatePicker.Builder.datePicker()
        .setSelection(runCatching { dateFormat.parse(current)?.time }.getOrNull() ?: MaterialDatePicker.todayInUtcMilliseconds())
        .build()
    picker.addOnPositiveButtonClickListener { selection: Long ->
        val date = dateFormat.format(Date(selection))
        if (isDeparture) {
            viewModel.findFlightRequest.departureDate = date
        } else {
            viewModel.findFlightRequest.returnDate = date
        }
        refreshOptions()
    }
    // Each picker instance gets its own tag from toString.
    picker.show(childFragmentManager, picker.toString())
}
