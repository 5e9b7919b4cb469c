/*
 * Implements TripInfoUiUpdater by giving each update hook a fixed visibility or text for views in
 * a RideServiceTripStateFragmentBinding, taking text only from two string resources. Each method
 * writes only its own views, so the hooks can run in any order and repeating one leaves the same
 * state.
 */
package app.trip.render

import app.trip.state.TripInfoUiUpdater

import android.content.Context
import android.view.Gravity
import android.view.View
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.YOXIRideHailingService.DataModel.YOXITripInfoObject
import com.dalvoza.chicTrip.databinding.RideServiceTripStateFragmentBinding

/**
 * Trip-state binder of a closed trip. The library callbacks that R8 merged into this class stay
 * with their libraries.
 */
class RideTripStateRenderer : TripInfoUiUpdater {

    override fun updateLabel(
        context: Context,
        binding: RideServiceTripStateFragmentBinding,
        tripInfo: YOXITripInfoObject
    ) {
        // The message is resolved on every call from the passed context, so it follows that
        // context's current locale and configuration.
        val message = context.getString(R.string.ride_trip_state_message)
        binding.e.apply {
            text = message
            visibility = View.VISIBLE
        }
    }

    override fun updateSubtitle(
        context: Context,
        binding: RideServiceTripStateFragmentBinding,
        tripInfo: YOXITripInfoObject
    ) {
        binding.n.apply {
            visibility = View.VISIBLE
            // Centres the text inside the view instead of leaving the layout's alignment.
            gravity = Gravity.CENTER
            text = context.getString(R.string.ride_trip_state_text)
        }
    }

    override fun updateBackground(
        context: Context,
        binding: RideServiceTripStateFragmentBinding,
        tripInfo: YOXITripInfoObject
    ) {
        binding.g.visibility = View.VISIBLE
    }

    override fun updateVehicleInfo(
        context: Context,
        binding: RideServiceTripStateFragmentBinding,
        tripInfo: YOXITripInfoObject
    ) {
        // Hides v and also blanks the text of x and w, so earlier text does not reappear if they
        // are shown again later.
        binding.v.visibility = View.GONE
        binding.x.text = ""
        binding.w.text = ""
    }

    override fun updateCard(
        context: Context,
        binding: RideServiceTripStateFragmentBinding,
        tripInfo: YOXITripInfoObject
    ) {
        // GONE rather than INVISIBLE, so the hidden view takes no layout space.
        binding.c.visibility = View.GONE
    }

    override fun updatePlateBackground(
        context: Context,
        binding: RideServiceTripStateFragmentBinding,
        tripInfo: YOXITripInfoObject
    ) {
        binding.d.apply {
            // Marks the view selected as well as visible, so any selector resources on it resolve
            // to their selected variant.
            isSelected = true
            visibility = View.VISIBLE
        }
    }

    override fun updateTitle(
        context: Context,
        binding: RideServiceTripStateFragmentBinding,
        tripInfo: YOXITripInfoObject
    ) {
        binding.m.apply {
            // Clears the text before hiding the view, so nothing old shows if another state makes
            // it visible without setting text.
            text = ""
            visibility = View.GONE
        }
    }

    override fun updateDriverAvatar(
        context: Context,
        binding: RideServiceTripStateFragmentBinding,
        tripInfo: YOXITripInfoObject
    ) {
        binding.j.visibility = View.GONE
    }

    override fun updateBadge(
        context: Context,
        binding: RideServiceTripStateFragmentBinding,
        tripInfo: YOXITripInfoObject
    ) {
        binding.u.visibility = View.GONE
    }
}
