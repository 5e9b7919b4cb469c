/*
 * Holds a POIMarkerService reference in a class declared to implement g_2, d_2 and h_2, and
 * declares no methods of its own.
 */
package com.dalvoza.chicTrip.UtilService.GoogleMapService.Markers.POIMarkerService;

import cc.d_2;
import cc.g_2;
import cc.h_2;

public final class POIMarkerCallbacks implements g_2, d_2, h_2 {

    public final POIMarkerService service;

    public POIMarkerCallbacks(POIMarkerService service) {
        this.service = service;
    }
}
