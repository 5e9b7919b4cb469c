/*
 * Receives Google Maps marker clicks and info-window clicks and hands each one, together with the
 * stored TSDMarkerService, to that service's static handlers.
 */
package com.dalvoza.chicTrip.UtilService.GoogleMapService.Markers.TSDMarkerService;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public final class TSDMarkerEventListener
        implements GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener
{

    public final TSDMarkerService service;

    public TSDMarkerEventListener(TSDMarkerService service)
    {
        this.service = service;
    }


    @Override
    public void onInfoWindowClick(Marker marker)
    {
        TSDMarkerService.handleInfoWindowClick(service, marker);
    }


    @Override
    public boolean onMarkerClick(Marker marker)
    {
        // The boolean from handleMarkerClick goes back to the map. Under the Maps API, true marks
        // the click as consumed, which skips the default centering and info-window opening.
        return TSDMarkerService.handleMarkerClick(service, marker);
    }
}
