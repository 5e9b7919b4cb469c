/*
 * Binds the trip-state fragment for one state by implementing each TripInfoUiUpdater hook: most
 * hooks only show or hide one view of the binding, and the others write text from the trip info.
 * The class holds no fields, so the hooks share no state and need no call order; each one sets
 * only the views named in its body. The vehicle hook joins brand, series and driver name into one
 * line. The subtitle hook floors the duration over 60 to whole minutes and colors part of the
 * message.
 */
package app.trip.state

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.YOXIRideHailingService.DataModel.YOXITripInfoObject
import com.dalvoza.chicTrip.databinding.RideServiceTripStateFragmentBinding
import kotlin.math.floor

/**
 * Trip-state binder that shows the arrival icon in j and the badge c, hides u, g, d and e, and
 * puts a fixed wait text in m. The library callbacks that R8 merged into this class stay with
 * their libraries.
 */
class CodecTripStateRenderer : TripInfoUiUpdater {

    override fun updateBackground(
        context: Context,
        binding: RideServiceTripStateFragmentBinding,
        tripInfo: YOXITripInfoObject
    ) {
        binding.g.visibility = View.GONE
    }

    override fun updatePlateBackground(
        context: Context,
        binding: RideServiceTripStateFragmentBinding,
        tripInfo: YOXITripInfoObject
    ) {
        binding.d.visibility = View.GONE
    }

    override fun updateDriverAvatar(
        context: Context,
        binding: RideServiceTripStateFragmentBinding,
        tripInfo: YOXITripInfoObject
    ) {

        // This local binding hides the parameter of the same name, so inside the with block only
        // the image view j is reached.
        val binding = binding.j
        with(binding) {
            setImageResource(R.drawable.ride_arrival_icon)
            visibility = View.VISIBLE
        }
    }

    override fun updateBadge(
        context: Context,
        binding: RideServiceTripStateFragmentBinding,
        tripInfo: YOXITripInfoObject
    ) {
        binding.u.visibility = View.GONE
    }

    override fun updateLabel(
        context: Context,
        binding: RideServiceTripStateFragmentBinding,
        tripInfo: YOXITripInfoObject
    ) {
        with(binding.e) {
            text = ""
            visibility = View.GONE
        }
    }

    override fun updateTitle(
        context: Context,
        binding: RideServiceTripStateFragmentBinding,
        tripInfo: YOXITripInfoObject
    ) {
        val tv = binding.m
        tv.visibility = View.VISIBLE
        // The title does not use tripInfo, so it shows the same wait text on every call.
        val textDescription = context.getString(R.string.card_alert_please_wait)
        tv.text = textDescription
    }

    override fun updateVehicleInfo(
        context: Context,
        binding: RideServiceTripStateFragmentBinding,
        tripInfo: YOXITripInfoObject
    ) {
        //設定 binding.v 可見
        binding.v.visibility = View.VISIBLE

        //vehicleLicensePlate
        val vehicleLicensePlate = tripInfo.vehicleLicensePlate
        binding.x.text = vehicleLicensePlate

        //vehicleBrandName、vehicleSeriesName，driverName
        val vehicleBrandName = tripInfo.vehicleBrandName
        val vehicleSeriesName = tripInfo.vehicleSeriesName
        val vehicleDetails = "$vehicleBrandName $vehicleSeriesName"
        val driverName = tripInfo.driverName
        // vehicleDetails always holds the joining space, so it is tested for blank. With empty
        // brand and series it is " ", and w shows only the driver name. With an empty driverName,
        // w shows that empty name.
        val mixDetails = if (vehicleDetails.isNotBlank() && driverName.isNotEmpty()) "$vehicleDetails・$driverName" else driverName
        binding.w.text = mixDetails
    }

    override fun updateSubtitle(
        context: Context,
        binding: RideServiceTripStateFragmentBinding,
        tripInfo: YOXITripInfoObject
    ) {
        val tv = binding.n
        tv.visibility = View.VISIBLE

        //tripInfo.duration 轉換成分鐘
        val durationMinutes = floor(tripInfo.duration / 60.0).toInt()

        // A duration of 59 gives floor(0.98) = 0, which shows the almost-arrived text. A duration
        // of 60 gives 1, which goes on to the template.
        if (durationMinutes < 1) {
            // Special case when the arrival time is less than a minute
            tv.text = context.getString(R.string.trip_status_message_driver_is_almost_arrive)
            return
        }

        // Format string to show the estimated arrival time
        val baseText = context.getString(R.string.trip_duration_message_template)
        // The template is filled by a literal replacement of "%i", not by format arguments. Every
        // "%i" in the string gets the minute count.
        val textDescription = baseText.replace("%i", durationMinutes.toString())

        //找出大約到站時間的 需要從textDescription上找到 Data的位置，並且進行高亮顯示
        val startHighlighIdex = textDescription.indexOfFirst { it == ' ' }
        val endHighlighIdex = textDescription.indexOfLast { it == ' ' }
        val highligh = SpannableString(textDescription)
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.accent_color_5))
        // INCLUSIVE_EXCLUSIVE means text inserted at the span's start takes the color, and text
        // inserted at its end does not.
        highligh.setSpan(colorSpan, startHighlighIdex, endHighlighIdex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // Display response estimates
        tv.text = highligh
    }

    override fun updateCard(
        context: Context,
        binding: RideServiceTripStateFragmentBinding,
        tripInfo: YOXITripInfoObject
    ) {
        // This renderer shows card c. The other updaters hide it.
        binding.c.visibility = View.VISIBLE
    }
}
