package app.trip.state

import android.content.Context
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.YOXIRideHailingService.DataModel.YOXITripInfoObject
import com.dalvoza.chicTrip.databinding.RideServiceTripStateFragmentBinding

/**
 * Trip-state binder that hides the g, d, j, c and e views and switches the texts in m and n at a
 * travel time of 5 minutes. The library callbacks that R8 merged into this class stay with their
 * libraries.
 */
class TripStateRenderer : TripInfoUiUpdater {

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

        binding.j.visibility = View.GONE
    }

    /**
     * The under-5 check matches the ones in updateTitle and updateSubtitle. Keep the three
     * equal so that the icon and both texts switch together. A travelMinutes of exactly 5 hides
     * the icon.
     */
    override fun updateBadge(  context: Context,
        binding: RideServiceTripStateFragmentBinding,
        tripInfo: YOXITripInfoObject){
            //到站提示
            //到達時間少於5分鐘就顯示到站圖示 否則隱藏圖示
            val visibility = if (tripInfo.travelMinutes < 5) View.VISIBLE else View.GONE
            binding.u.visibility = visibility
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

    /**
     * In the approaching branch b is shown. Otherwise b is hidden, and m shows an icon followed by
     * the underlined estimate text.
     */
    override fun updateTitle(
        context: Context,
        binding: RideServiceTripStateFragmentBinding,
        tripInfo: YOXITripInfoObject
    ) {
        // Initialize the text view component
        val tv = binding.m
        tv.visibility = View.VISIBLE
        //是否正在到站
        if (tripInfo.travelMinutes < 5) {
            //正在到站的時候，顯示到站圖示 並且不要有底線
            tv.setTextColor(ContextCompat.getColor(context, R.color.accent_color_8))
            val textDescription = context.getString(R.string.ride_statues_is_approaching)
            tv.text = textDescription
            //顯示到站車圖示
            binding.b.visibility = View.VISIBLE
        } else {
            //正常的司機到達的狀態
            tv.setTextColor(ContextCompat.getColor(context, R.color.primary_color_text))

            // Prepare the text for display
            val textDescription = context.getString(R.string.ride_status_text_driver_estimate_arrive_time)
            // The marker sits at index 0, so start is always 0.
            val textDescriptionWithImageIndicator = "%icon% $textDescription"

            // Set up the SpannableString with the prepared content
            val textWithImage = SpannableString(textDescriptionWithImageIndicator)

            // Load the image drawable
            val imageDrawable = context.getDrawable(R.drawable.icon_driver_locator)
            imageDrawable?.setBounds(
                0,
                0,
                imageDrawable.intrinsicWidth,
                imageDrawable.intrinsicHeight
            )

            // Configure ImageSpan
            val imageSpan = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ImageSpan(imageDrawable!!, ImageSpan.ALIGN_BOTTOM)
            } else {
                ImageSpan(imageDrawable!!)
            }

            // Set the image span to the "%icon%" text marker
            val start = textDescriptionWithImageIndicator.indexOf("%icon%")
            // The ImageSpan draws over the six marker characters, but the text itself still
            // contains "%icon%".
            textWithImage.setSpan(imageSpan, start, start + "%icon%".length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

            // Configure and set the underline span
            val underlineSpan = UnderlineSpan()
            // The underline starts at start rather than after the marker, so it covers the icon as
            // well as the words.
            textWithImage.setSpan(underlineSpan, start, textWithImage.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Populate the text view with the formatted text
            tv.text = textWithImage

            //隱藏到站車圖示
            binding.b.visibility = View.GONE

        }
    }

    /**
     * The plate goes to x. Brand, series and driver go to w as "brand series・driver".
     */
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
        // vehicleDetails always holds at least the joining space, so it is tested for blank. With
        // brand "B", series "S" and driver "D", w shows "B S・D". With an empty driverName, w shows
        // that empty name and the vehicle text is dropped.
        val mixDetails = if (vehicleDetails.isNotBlank() && driverName.isNotEmpty()) "$vehicleDetails・$driverName" else driverName
        binding.w.text = mixDetails
    }

    override fun updateSubtitle(
        context: Context,
        binding: RideServiceTripStateFragmentBinding,
        tripInfo: YOXITripInfoObject
    ) {
        // Initialize and configure the TextView to show the duration message
        val textView = binding.n
        textView.visibility = View.VISIBLE

        // Retrieve travel minutes from tripInfo
        val travelMinutes = tripInfo.travelMinutes

        // If travel time is less than 5 minutes, display a different message
        if (travelMinutes < 5) {
            val message = context.getString(R.string.ride_status_text_driver_is_arriving_now)
            textView.text = message
        } else {
            // Prepare dynamic message for the TextView
            val messageTemplate = context.getString(R.string.trip_status_message_template)
            // Every "%i" in the template is replaced with the minute count.
            val formattedMessage = messageTemplate.replace("%i", travelMinutes.toString())

            // Highlight the message from its first space to the end
            val startIdx = formattedMessage.indexOfFirst { it.toString() == " " }
            val spannableString = SpannableString(formattedMessage)
            val color = ContextCompat.getColor(context, R.color.accent_color_5)
            // The template must contain a space; with none, startIdx is -1 and setSpan throws.
            // With a template such as "about %i min" and 12 minutes, the text is "about 12 min"
            // and the colour runs from index 5, covering " 12 min".
            spannableString.setSpan(ForegroundColorSpan(color), startIdx, formattedMessage.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            // Set the styled message to the TextView
            textView.text = spannableString
        }
    }

    override fun updateCard(
        context: Context,
        binding: RideServiceTripStateFragmentBinding,
        tripInfo: YOXITripInfoObject
    ) {

        binding.c.visibility = View.GONE
    }
}
