/*
 * Wraps one ItinerarySignalRService reference in an immutable holder whose field is set once in
 * the constructor.
 */
package com.dalvoza.chicTrip.UtilService.ItineraryServices.ItinerarySignalRService;

public final class ItinerarySignalRServiceHolder {

    public final ItinerarySignalRService service;

    public ItinerarySignalRServiceHolder(ItinerarySignalRService itinerarySignalRService) {
        this.service = itinerarySignalRService;
    }
}
