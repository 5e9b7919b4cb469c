package app.trip.state

import android.content.Context
import com.dalvoza.chicTrip.UtilService.YOXIRideHailingService.DataModel.YOXITripInfoObject
import com.dalvoza.chicTrip.databinding.RideServiceTripStateFragmentBinding

/**
 * How one trip status shows itself on the trip-state screen: each member sets up one part of
 * the screen for [YOXITripInfoObject]. The status enum holds one updater per status.
 */
interface TripInfoUiUpdater {
    fun updateTitle(context: Context, binding: RideServiceTripStateFragmentBinding, tripInfo: YOXITripInfoObject)
    fun updateSubtitle(context: Context, binding: RideServiceTripStateFragmentBinding, tripInfo: YOXITripInfoObject)
    fun updateLabel(context: Context, binding: RideServiceTripStateFragmentBinding, tripInfo: YOXITripInfoObject)
    fun updateDriverAvatar(context: Context, binding: RideServiceTripStateFragmentBinding, tripInfo: YOXITripInfoObject)
    fun updateVehicleInfo(context: Context, binding: RideServiceTripStateFragmentBinding, tripInfo: YOXITripInfoObject)
    fun updateCard(context: Context, binding: RideServiceTripStateFragmentBinding, tripInfo: YOXITripInfoObject)
    fun updateBadge(context: Context, binding: RideServiceTripStateFragmentBinding, tripInfo: YOXITripInfoObject)
    fun updatePlateBackground(context: Context, binding: RideServiceTripStateFragmentBinding, tripInfo: YOXITripInfoObject)
    fun updateBackground(context: Context, binding: RideServiceTripStateFragmentBinding, tripInfo: YOXITripInfoObject)
}
