/*
 * Holds one read-only label name as a request object.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

/**
 * As a plain class, its instances compare by identity, not name.
 */
class TravelScheduleUserLabelAddRequest(val name: String
)
