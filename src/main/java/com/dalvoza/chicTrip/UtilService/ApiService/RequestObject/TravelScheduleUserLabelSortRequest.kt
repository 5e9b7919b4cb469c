/*
 * Wraps a read-only list of string ids; as a plain class, equality is by identity.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

class TravelScheduleUserLabelSortRequest(val idList: List<String>)
