/*
 * Lists trip states keyed by status string, each paired with an optional UI updater for that
 * state; NEW_ORDER, NO_DRIVER and CANCEL_TRIP carry none.
 */
package com.dalvoza.chicTrip.UtilService.YOXIRideHailingService.DataModel

import app.trip.render.RideTripStateRenderer

import app.trip.state.CodecTripStateRenderer
import app.trip.state.TripInfoUiUpdater
import app.trip.state.TripStateRenderer

enum class YOXITripInfoStatusTypeEnum(val status: String, val infoUIState: TripInfoUiUpdater?) {
    NEW_ORDER("NEW_ORDER", null),
    NO_DRIVER("NO_DRIVER", null),
    ACCEPT_ORDER("ACCEPT_ORDER", CodecTripStateRenderer()),
    /**
     * This renderer is the fully qualified ui.ridestate class, not the imported TripStateRenderer
     * used by START_TRIP.
     */
    ARRIVE_PICKUP("ARRIVE_PICKUP", ui.ridestate.TripStateRenderer(14)),
    START_TRIP("START_TRIP", TripStateRenderer()),
    CLOSE_TRIP("CLOSE_TRIP", RideTripStateRenderer()),
    CANCEL_TRIP("CANCEL_TRIP", null),
}
