package qm

import android.content.Context
import app.trip.state.TripInfoUiUpdater
import com.dalvoza.chicTrip.UtilService.YOXIRideHailingService.DataModel.YOXITripInfoObject
import com.dalvoza.chicTrip.databinding.RideServiceTripStateFragmentBinding

/**
 * What the trip-state screen needs to redraw a trip: its context and views, the latest trip info,
 * and the updater of the trip's current status.
 */
class TripMapHelper {
    lateinit var context: Context
    lateinit var viewBinding: RideServiceTripStateFragmentBinding
    var tripInfo: YOXITripInfoObject = YOXITripInfoObject()
    var uiUpdater: TripInfoUiUpdater? = null
}
