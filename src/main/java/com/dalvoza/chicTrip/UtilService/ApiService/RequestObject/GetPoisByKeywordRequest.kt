/*
 * Read-only holder for a keyword and a center coordinate, which default to an empty string and
 * 0.0.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

class GetPoisByKeywordRequest(val keyword: String = "", val centerLongitude: Double= 0.0, val centerLatitude: Double= 0.0, )
