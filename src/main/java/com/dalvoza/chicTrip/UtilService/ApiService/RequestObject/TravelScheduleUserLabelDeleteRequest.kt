/*
 * Carries one read-only string id; as a plain class, equality is by identity.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

class TravelScheduleUserLabelDeleteRequest(val id: String)
