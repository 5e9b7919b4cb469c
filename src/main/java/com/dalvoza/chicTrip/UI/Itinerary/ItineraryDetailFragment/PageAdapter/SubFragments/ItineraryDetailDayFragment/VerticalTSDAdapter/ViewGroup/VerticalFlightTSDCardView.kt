/*
 * Fills a flight entry card from one ItineraryInfoTsdDataModel. setInfo stores the model in mTSD
 * and derives a primary and a secondary color resource from its day. It then fills the child views
 * in turn, calling the private set...View helpers, each of which reads mTSD and takes the primary
 * color. Both binding and mTSD are lateinit, so binding must be assigned before setInfo runs, and
 * the helpers can only run after setInfo has set mTSD. Texts are built from string resources by
 * replacing their %i and %y placeholders.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailDayFragment.VerticalTSDAdapter.ViewGroup

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.text.format.DateFormat
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.dalvoza.chicTrip.Enum.FlightTSDFlightTypeEnum
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.FunctionService.defaultDrawables
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel
import com.dalvoza.chicTrip.UtilService.ResourceService.classificationIconSize16
import com.dalvoza.chicTrip.UtilService.StringsService.Strings
import com.dalvoza.chicTrip.databinding.VerticalFlightTsdCardViewBinding
import java.text.SimpleDateFormat
import java.util.regex.Pattern

class VerticalFlightTSDCardView : ConstraintLayout {

    lateinit var binding: VerticalFlightTsdCardViewBinding

    lateinit var mTSD: ItineraryInfoTsdDataModel

    var clickEvent: ((Any?) -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)

    @SuppressLint("SimpleDateFormat")
    private fun setFlightDateView(primaryColor: Int) {
        // Expects flightDate in exactly this pattern; any other form throws inside the try and
        // leaves dateStr empty.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")

        val flightDate = mTSD.flightDate

        var dateStr = ""

        try {
            val date = simpleDateFormat.parse(flightDate)

            val month = DateFormat.format("MM", date)

            val dayMb = DateFormat.format("dd", date)

            // Month and day come out as two digits, so a month of 3 puts "03" in place of %i, and
            // the day likewise replaces %y.
            dateStr = context.getString(R.string.custom_flight_ymd_text)
                .replace("%i", "$month")
                .replace("%y", "$dayMb")

        } catch (e: Exception) {
            // an unparsable flight date leaves the date text empty
        }

        with(binding.f) {
            text = dateStr

            setTextColor(ContextCompat.getColor(this@VerticalFlightTSDCardView.context, primaryColor))

            // An empty date hides the view with GONE, so it takes no layout space.
            visibility = if (dateStr.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    private fun setCrossDayView(primaryColor: Int) {
        val crossDayQuantity = mTSD.crossDayQuantity

        with(binding.m) {
            val text = "+$crossDayQuantity"

            setText(text)

            setTextColor(ContextCompat.getColor(this@VerticalFlightTSDCardView.context, primaryColor))

            // A quantity of 1 shows "+1"; zero or a negative value hides the view, though its text
            // is still set.
            visibility = if (crossDayQuantity > 0) View.VISIBLE else View.GONE
        }
    }

    private fun setArrivalTimeView(primaryColor: Int) {
        val useCustomArrivalTime = mTSD.isUseCustomArrivalTime

        val location = mTSD.location

        with(binding.b) {
            setTextColor(ContextCompat.getColor(this@VerticalFlightTSDCardView.context, primaryColor))

            // A location X becomes "(X)"; an empty one leaves a trailing space after the arrival
            // label.
            val airport = if (location.isEmpty()) "" else "(${location})"

            // customArrivalTime wins over arrivalTime when the custom flag is set; either way the
            // text is time, label, then airport.
            val arrivalTextStr = if (useCustomArrivalTime) {
                "${mTSD.customArrivalTime} ${Strings.get(R.string.airport_arrival_text)} ${airport}"
            } else {
                "${mTSD.arrivalTime} ${Strings.get(R.string.airport_arrival_text)} ${airport}"
            }

            text = arrivalTextStr
        }
    }

    private fun setSortView(primaryColor: Int) {
        with(binding.j) {
            // tsdSort is zero-based here: a sort of 0 shows "1".
            text = (mTSD.tsdSort + 1).toString()
        }

        with(binding.n) {
            setColorFilter(ContextCompat.getColor(this@VerticalFlightTSDCardView.context, primaryColor))
        }
    }

    fun setInfo(tsd: ItineraryInfoTsdDataModel) {
        mTSD  = tsd

        val day = tsd.day

        // Both return color resource ids, later resolved with ContextCompat.getColor or passed to
        // resource setters, so every color on the card depends only on day.
        val primaryColor = FunctionService.dayPrimaryColorCycle(day)

        val secondaryColor = FunctionService.daySecondaryColorCycle(day)

        setSortView(primaryColor)

        with(binding.v) {
            text = tsd.tsdName
        }

        val coverImage = binding.u

        val imageLoader = Coil.imageLoader(coverImage.context)

        // Loads coverUrl into the cover view with 12 px rounded corners and hardware bitmaps
        // turned off; enqueue returns at once and the image arrives later.
        val request = ImageRequest.Builder(coverImage.context)
            .data(tsd.coverUrl)
            .target(coverImage)
            .apply { defaultDrawables(R.drawable.default_image) }
            .allowHardware(false)
            .transformations(RoundedCornersTransformation(12f))
            .build()

        imageLoader.enqueue(request)

        with(binding.d) {
            // The returned value is used as a drawable resource id; that drawable is inset 4 px on
            // each side and then tinted with the primary color.
            val tintColor = classificationIconSize16(tsd.categoryIcon)

            setImageDrawable(
                InsetDrawable(
                    ContextCompat.getDrawable(
                        this@VerticalFlightTSDCardView.context, tintColor
                    ),
                    4, 4, 4, 4)
            )

            setColorFilter(ContextCompat.getColor(this@VerticalFlightTSDCardView.context, primaryColor))
        }

        with(binding.c) {
            setStrokeColorResource(primaryColor)

            setBackgroundResource(secondaryColor)
        }

        setArrivalTimeView(primaryColor)

        setCrossDayView(primaryColor)

        setFlightDateView(primaryColor)

        val flightType = tsd.categoryIcon

        with(binding.t) {
            visibility = View.VISIBLE

            // Starts selected only when categoryIcon equals the landing type, and a landing flight
            // shows just the landing label.
            isSelected = tsd.categoryIcon == FlightTSDFlightTypeEnum.LANDING.type

            if (isSelected) {
                text = this@VerticalFlightTSDCardView.context.getString(R.string.flight_landing_text)
            } else {
                // customDepartureTime is read even when the custom flag is off, which is why an
                // unset default is blanked below.
                var departureText = tsd.customDepartureTime

                val useCustomDepartureTime = tsd.isUseCustomDepartureTime

                // an unset default departure time is not shown
                if (!useCustomDepartureTime && departureText == "00:00") {
                    departureText = ""
                }

                val landingText = this@VerticalFlightTSDCardView.context.getString(with(FunctionService) { flightType.flightType() })

                text = if (departureText.isEmpty()) {
                    landingText
                } else {
                    "$departureText $landingText"
                }

                // Selection is recomputed by comparing resolved strings, so any type whose label
                // equals the landing label also ends up selected.
                isSelected = landingText ==  this@VerticalFlightTSDCardView.context.getString(R.string.flight_landing_text)
            }
        }

        val terminal = tsd.terminal

        val flightNum = tsd.flightNumber

        with(binding.r) {
            text = terminal
        }

        with(binding.g) {
            text = flightNum
        }

        with(binding.r) {
            visibility = if (terminal.isEmpty()) View.GONE else View.VISIBLE
        }

        with(binding.p) {
            visibility = if (terminal.isEmpty()) View.GONE else View.VISIBLE
        }

        // INVISIBLE keeps the view's space; it shows only when a terminal or a flight number is
        // present.
        with(binding.q) {
            visibility = View.INVISIBLE

            if (terminal.isNotEmpty() || flightNum.isNotEmpty()) {
                visibility = View.VISIBLE
            }
        }

        val isHasNote = tsd.isHasNote

        val transferTime = tsd.transferTime

        val useCustomDepartureTime = tsd.isUseCustomDepartureTime

        // transferTime is in minutes: 135 gives hour 2 and minute 15, shown unpadded in the
        // transit text below.
        val hour = transferTime.div(60)

        val minute = transferTime.rem(60)

        var transferTimeKey = ""

        // A zero transfer time falls back to the departure time when it is custom, or to stayTime
        // otherwise, both zero-padded.
        if (transferTime == 0) {
            if (useCustomDepartureTime) {
                val originTime = tsd.customDepartureTime

                // An empty time becomes 00:00; the parts before and after the first colon are
                // parsed as integers, so 9:05 gives 09 and 05.
                val time = originTime.ifEmpty { "00:00" }

                var transferFormat = context.resources.getString(R.string.flight_layover_time)

                transferFormat = transferFormat
                    .replace("%i", String.format("%02d", time.split(":").toTypedArray()[0].toInt()))

                transferTimeKey = transferFormat
                    .replace("%y", String.format("%02d", time.split(":").toTypedArray()[1].toInt()))
            } else {
                val stayTime = tsd.stayTime

                // Shadows the outer hour and minute: a stayTime of 90 gives 01 and 30.
                val hour = stayTime.div(60)

                val minute = stayTime.rem(60)

                var transferFormat = context.resources.getString(R.string.itinerary_duplicate_select)

                transferFormat = transferFormat
                    .replace("%i", String.format("%02d", hour))

                transferTimeKey = transferFormat
                    .replace("%y", String.format("%02d", minute))
            }
        } else {
            transferTimeKey = context.getString(R.string.flight_transit_time)

            transferTimeKey = transferTimeKey.replace("%i", hour.toString())

            transferTimeKey = transferTimeKey.replace("%y", minute.toString())
        }

        var noteValue = ""

        if (isHasNote) {
            val noteStr = context.resources.getString(R.string.tsd_remarks_text)

            // The separator is added only when both parts are non-empty, so a lone note label
            // appears without it.
            if (noteStr.isNotEmpty() && transferTimeKey.isNotEmpty()) {
                noteValue = "・$noteStr"
            } else {
                noteValue = noteStr
            }
        }

        val noteStr = transferTimeKey.plus(noteValue)

        with(binding.e) {
            text = noteStr
        }

        val openTimeNoticeTime = tsd.openTimeNotice.time

        var openTimeNoticeDescription = tsd.openTimeNotice.description

        // Matches H:MM or HH:MM with optional seconds and hours 0 to 23, e.g. 9:30 or 21:05:00.
        val pattern = Pattern.compile("^([01]?[0-9]|2[0-3]):[0-5][0-9](:[0-5][0-9])?\$")

        val matcher = pattern.matcher(openTimeNoticeTime)

        val matches = matcher.matches()

        if (openTimeNoticeTime.isNotEmpty()) {

            // A clock time gets a space before the description, e.g. "9:30 desc"; any other
            // non-empty value is joined directly; an empty time leaves the description as it is.
            openTimeNoticeDescription = if (matches) {
                "$openTimeNoticeTime $openTimeNoticeDescription"
            } else {
                "$openTimeNoticeTime$openTimeNoticeDescription"
            }
        }

        with(binding.k) {
            text = openTimeNoticeDescription

            setTextColor(ContextCompat.getColor(this@VerticalFlightTSDCardView.context, primaryColor))

            // The background must be a GradientDrawable or the cast throws; mutate keeps the color
            // change from reaching other views that share the same drawable state.
            val drawable = background as GradientDrawable

            drawable.mutate()

            drawable.setColor(ContextCompat.getColor(this@VerticalFlightTSDCardView.context, secondaryColor))

            background = drawable

            visibility = if (openTimeNoticeDescription.isEmpty()) View.GONE else View.VISIBLE
        }
    }
}
