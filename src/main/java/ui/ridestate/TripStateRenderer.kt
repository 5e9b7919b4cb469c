package ui.ridestate

import app.trip.state.TripInfoUiUpdater

import android.content.Context
import android.view.View
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.YOXIRideHailingService.DataModel.YOXITripInfoObject
import com.dalvoza.chicTrip.databinding.RideServiceTripStateFragmentBinding

/**
 * Trip-state binder of a driver who has arrived at the pick-up point. The library callbacks that R8
 * merged into this class stay with their libraries.
 */
class TripStateRenderer(val tripState: Int) : TripInfoUiUpdater {

    override fun updatePlateBackground(context: Context, binding: RideServiceTripStateFragmentBinding, tripInfo: YOXITripInfoObject) {
        binding.plateBackground.visibility = View.GONE
    }

    override fun updateBackground(context: Context, binding: RideServiceTripStateFragmentBinding, tripInfo: YOXITripInfoObject) {
        binding.background.visibility = View.GONE
    }

    override fun updateDriverAvatar(context: Context, binding: RideServiceTripStateFragmentBinding, tripInfo: YOXITripInfoObject) {
        binding.driverAvatar.setImageResource(R.drawable.img_driver_avatar)
        binding.driverAvatar.visibility = View.VISIBLE
    }

    override fun updateBadge(context: Context, binding: RideServiceTripStateFragmentBinding, tripInfo: YOXITripInfoObject) {
        binding.safeRideServiceBadge.visibility = View.GONE
    }

    override fun updateLabel(context: Context, binding: RideServiceTripStateFragmentBinding, tripInfo: YOXITripInfoObject) {
        binding.label.text = ""
        binding.label.visibility = View.GONE
    }

    override fun updateTitle(context: Context, binding: RideServiceTripStateFragmentBinding, tripInfo: YOXITripInfoObject) {
        binding.title.visibility = View.VISIBLE
        binding.title.text = context.getString(R.string.trip_state_title)
    }

    override fun updateVehicleInfo(context: Context, binding: RideServiceTripStateFragmentBinding, tripInfo: YOXITripInfoObject) {
        binding.vehicleInfoGroup.visibility = View.VISIBLE
        binding.vehicleLicensePlate.text = tripInfo.vehicleLicensePlate
        // The two parts are joined with a space. The "・" separator appears only when the joined
        // text is not blank and the driver name is non-empty, and otherwise the driver name is shown
        // alone.
        val vehicleName = listOf(tripInfo.vehicleBrandName, tripInfo.vehicleSeriesName).joinToString(" ")
        val driverName = tripInfo.driverName
        val driverInfo = if (vehicleName.isNotBlank() && driverName.isNotEmpty()) {
            vehicleName + "・" + driverName
        } else {
            driverName
        }
        binding.vehicleInfo.text = driverInfo
    }

    override fun updateSubtitle(context: Context, binding: RideServiceTripStateFragmentBinding, tripInfo: YOXITripInfoObject) {
        binding.subtitle.visibility = View.VISIBLE
        binding.subtitle.text = context.getString(R.string.trip_state_subtitle)
    }

    override fun updateCard(context: Context, binding: RideServiceTripStateFragmentBinding, tripInfo: YOXITripInfoObject) {
        binding.card.visibility = View.VISIBLE
    }
}
