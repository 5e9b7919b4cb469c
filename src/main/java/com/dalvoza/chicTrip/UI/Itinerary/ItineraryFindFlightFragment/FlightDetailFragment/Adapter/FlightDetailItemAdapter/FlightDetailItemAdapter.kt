/*
 * Renders each flight segment of an itinerary as a row in a paged list: airline and flight number,
 * both airports with terminals and clock times, and flight time. Each bind also looks ahead to the
 * following item, because the layover before that segment is drawn at the bottom of the current
 * row. Every view is set on both branches of each check, so a recycled holder keeps no text,
 * visibility, height or colour from an earlier segment.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightDetailFragment.Adapter.FlightDetailItemAdapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter

import coil.load

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.DataModel.FlightItinerariesFlightsSegmentsModel
import com.dalvoza.chicTrip.UtilService.FunctionService.defaultDrawables
import com.dalvoza.chicTrip.databinding.FlightDetailItemBinding

import java.text.ParseException
import java.text.SimpleDateFormat

/**
 * Paging adapter whose items are compared by ItineraryDiffCallback.
 */
class FlightDetailItemAdapter(private val context: Context) :
    PagingDataAdapter<FlightItinerariesFlightsSegmentsModel, FlightDetailItemViewHolder>(
        ItineraryDiffCallback()
    ) {

    override fun onBindViewHolder(holder: FlightDetailItemViewHolder, position: Int) {

        // getItem can return null for a placeholder, so every field below falls back to an empty
        // string or zero.
        val segment = getItem(position)
        // Reading past the last item throws and is caught as null, so the final segment has no
        // next segment and takes the end-of-trip layout.
        var nextSegment = try {
            getItem(position + 1)
        } catch (ex: java.lang.Exception){
            null
        }

        holder.segment = segment
        holder.nextSegment = nextSegment
        holder.hasNextSegment = nextSegment != null

        val airlineCompanyImageUrl = segment?.airlineCompanyImageUrl ?: ""
        // A missing URL is passed on as an empty string rather than skipping the load, so the
        // request still runs with the logo handed to defaultDrawables.
        holder.binding.iconImage.load(airlineCompanyImageUrl) {
            crossfade(true)
            crossfade(250)
            defaultDrawables(R.drawable.ic_logo_72dp)
            allowHardware(false)
        }

        var airlineCompanyName = segment?.airlineCompanyName ?: ""
        val flightIata = segment?.flightIata ?: ""
        val flightNumber = segment?.flightNumber ?: ""

        // A name and a flight number give the name, a full-width dot, then IATA code plus number.
        // With no number, the name stands alone. With no name, only the code plus number shows.
        if (airlineCompanyName.isNotEmpty() && flightNumber.isNotEmpty()) {
            airlineCompanyName += "．$flightIata$flightNumber"
        } else if (airlineCompanyName.isEmpty() && flightNumber.isNotEmpty()) {
            airlineCompanyName = "$flightIata$flightNumber"
        }

        holder.binding.titleText.text = airlineCompanyName

        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        var departureAirport = segment?.departureAirportName ?: ""
        val departureAirportIata = segment?.departureAirportIata ?: ""
        // Names longer than 8 characters keep their first 6 (range 0..5 inclusive) plus an
        // ellipsis before the dot and code, so a 10-character name is cut to 6 and one of exactly
        // 8 stays whole. Without a code, the name shows unchanged; with no name, the code shows
        // alone.
        if (departureAirport.isNotEmpty() && departureAirportIata.isNotEmpty()) {
            departureAirport =
                if (departureAirport.length > 8) {
                    departureAirport.subSequence(0..5).toString() + "...\uFF0E" + departureAirportIata
                } else {
                    departureAirport + "\uFF0E" + departureAirportIata
                }
        } else if (departureAirport.isEmpty() && departureAirportIata.isNotEmpty()) {
            departureAirport = departureAirportIata
        }

        holder.binding.text3.text = departureAirport

        val departureTerminal = segment?.departureTerminal ?: ""
        // The terminal label is hidden, not just cleared, when the segment has none.
        if (departureTerminal.isNotEmpty()) {
            holder.binding.text2.text =
                departureTerminal + holder.mContext.getString(R.string.flight_search_result_terminal)
            holder.binding.text2.visibility = View.VISIBLE
        } else {
            holder.binding.text2.visibility = View.GONE
        }

        val departureTime = segment?.departureTime ?: ""
        // The full timestamp is cut to hours and minutes, followed by the departure suffix. An
        // empty or unparsable value clears the text.
        if (departureTime.isNotEmpty()) {
            try {
                val sdf2 = SimpleDateFormat("HH:mm")
                val departureDate = sdf.parse(departureTime)

                val departureTimeStr = if (departureDate != null) sdf2.format(departureDate) else ""
                val formattedDepartureTime = departureTimeStr + " " + holder.mContext.getString(R.string.flight_search_result_the_flight_start)
                holder.binding.text1.text = formattedDepartureTime

            } catch (ex: ParseException) {
                holder.binding.text1.text = ""
            }
        } else {
            holder.binding.text1.text = ""
        }

        // Split as in the header: 95 minutes gives 1 for %i and 35 for %y.
        val flightDuration = segment?.flightDuration ?: 0
        var durationH = (flightDuration) / 60
        var durationM = (flightDuration) % 60
        var durationStr = context.getString(R.string.flight_itineraries_segment_duration_format4)
        durationStr =
            durationStr.replace("%i", "${durationH}").replace("%y", "${durationM}")
        holder.binding.text5.text = durationStr

        var arrivalAirport = segment?.arrivalAirportName ?: ""
        val arrivalAirportIata = segment?.arrivalAirportIata ?: ""
        // Same 8-character truncation rule as the departure airport.
        if (arrivalAirport.isNotEmpty() && arrivalAirportIata.isNotEmpty()) {
            arrivalAirport =
                if (arrivalAirport.length > 8) {
                    arrivalAirport.subSequence(0..5).toString() + "...\uFF0E" + arrivalAirportIata
                } else {
                    arrivalAirport + "\uFF0E" + arrivalAirportIata
                }
        } else if (arrivalAirport.isEmpty() && arrivalAirportIata.isNotEmpty()) {
            arrivalAirport = arrivalAirportIata
        }

        holder.binding.subtitleText.text = arrivalAirport

        val arrivalTerminal = segment?.arrivalTerminal ?: ""
        if (arrivalTerminal.isNotEmpty()) {
            holder.binding.labelText.text =
                arrivalTerminal + holder.mContext.getString(R.string.flight_search_result_terminal)
            holder.binding.labelText.visibility = View.VISIBLE
        } else {
            holder.binding.labelText.visibility = View.GONE
        }

        val arrivalTime = segment?.arrivalTime ?: ""
        if (arrivalTime.isNotEmpty()) {
            try {
                val sdf2 = SimpleDateFormat("HH:mm")
                val arrivalDate = sdf.parse(arrivalTime)

                val arrivalTimeStr = if (arrivalDate != null) sdf2.format(arrivalDate) else ""
                val formattedArrivalTime = arrivalTimeStr + " " + holder.mContext.getString(R.string.flight_search_result_the_flight_arrive)
                holder.binding.valueText.text = formattedArrivalTime

            } catch (ex: ParseException) {
                holder.binding.valueText.text = ""
            }
        } else {
            holder.binding.valueText.text = ""
        }


        // Layover data lives on the next segment: its stayDuration, departure airport name and
        // change flags describe the wait before it.
        if (holder.hasNextSegment) {
            val isChangeAirport = nextSegment?.isChangeAirport ?: false
            val isChangeTerminal = nextSegment?.isChangeTerminal ?: false
            val isLongStay = nextSegment?.isLongStay ?: false

            // With a following segment, the detail area stretches to the parent's height so the
            // layover line and badge fit. The else branch restores the fixed height because
            // holders are reused.
            val detailLayoutParams = holder.binding.detailLayout.layoutParams as ConstraintLayout.LayoutParams
            detailLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

            holder.binding.detailLayout.layoutParams = detailLayoutParams
            holder.binding.badgeImage.visibility = View.VISIBLE
            holder.binding.text4.visibility = View.VISIBLE

            val durationH2 = (nextSegment?.stayDuration ?: 0) / 60
            val durationM2 = (nextSegment?.stayDuration ?: 0) % 60

            // %x takes the connecting airport name, and %i and %y take the wait split into hours
            // and minutes; 150 minutes gives 2 and 30.
            var stayDurationStr = context.getString(R.string.flight_search_result_change_wait_time)
            val airportName = nextSegment?.departureAirportName ?: ""
            stayDurationStr =
                stayDurationStr.replace("%x", airportName).replace("%i", "${durationH2}")
                    .replace("%y", "${durationM2}")


            // Later checks overwrite earlier ones, so only one note shows: airport change beats
            // terminal change, which beats long stay.
            var stayAdditionalInfo = ""
            if (isLongStay) {
                stayAdditionalInfo = context.getString(R.string.flight_search_result_long_stay)
            }

            if (isChangeTerminal) {
                stayAdditionalInfo =
                    context.getString(R.string.flight_search_result_change_airport_terminal)
            }

            if (isChangeAirport) {
                stayAdditionalInfo =
                    context.getString(R.string.flight_search_result_change_airport)
            }

            // index is the length before the dot is appended, so the span starts at index + 1 and
            // colours only the note. The dot and wait text stay plain, and with no note the text
            // is left uncoloured.
            var spannableString = SpannableString(stayDurationStr)
            if (stayAdditionalInfo.isNotEmpty()) {
                val index = stayDurationStr.length
                stayDurationStr += "．$stayAdditionalInfo"

                spannableString = SpannableString(stayDurationStr)
                spannableString.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.highlight_text)),
                    index + 1,
                    stayDurationStr.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

            holder.binding.text4.text = spannableString
        } else {
            // Last segment: height comes from the dimension resource, and the badge and layover
            // text are hidden.
            val detailLayoutParams = holder.binding.detailLayout.layoutParams as ConstraintLayout.LayoutParams
            detailLayoutParams.height =
                context.resources.getDimensionPixelSize(R.dimen.default_iiem_height)
            holder.binding.detailLayout.layoutParams = detailLayoutParams
            holder.binding.detailLayout.height
            holder.binding.badgeImage.visibility = View.GONE
            holder.binding.text4.visibility = View.GONE
        }

        // Only the first row's departure time is black and only the last segment's arrival time is
        // black, marking trip start and end; the rest are dark grey.
        if (holder.bindingAdapterPosition != 0) {
            holder.binding.text1.setTextColor(holder.mContext.getColor(R.color.base_dark_grey))
        } else {
            holder.binding.text1.setTextColor(holder.mContext.getColor(R.color.base_black))
        }

        if (!holder.hasNextSegment) {
            holder.binding.valueText.setTextColor(holder.mContext.getColor(R.color.base_black))
        } else {
            holder.binding.valueText.setTextColor(holder.mContext.getColor(R.color.base_dark_grey))
        }
    }

    /**
     * The holder gets the adapter's context, while the layout is inflated with the parent's
     * context.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FlightDetailItemViewHolder {
        val binding = FlightDetailItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FlightDetailItemViewHolder(context, binding)
    }
}
