/*
 * Data class with a read-only list of classification strings, defaulting to a new empty list.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

data class UpdateMemberClassificationRequest(
	val poiClassificationList: List<String> = ArrayList()
)
