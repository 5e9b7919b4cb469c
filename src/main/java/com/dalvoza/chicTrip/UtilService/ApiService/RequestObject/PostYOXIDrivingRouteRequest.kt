/*
 * Holds the required start and destination coordinates for a driving-route request.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

data class PostYOXIDrivingRouteRequest(
  var lat : Double, // 出發地Lat
  var lng : Double, // 出發地Lng
  var destLat : Double, // 目的地Lat
  var destLng : Double // 目的地Lng
)
