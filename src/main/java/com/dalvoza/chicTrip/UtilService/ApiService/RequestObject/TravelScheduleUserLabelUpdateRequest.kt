package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

/** A label rename: the label's id and its new name. */
class TravelScheduleUserLabelUpdateRequest(val id: String, val name: String
)
