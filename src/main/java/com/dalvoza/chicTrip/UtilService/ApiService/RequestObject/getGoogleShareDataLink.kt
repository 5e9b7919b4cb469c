/*
 * Data class holding one mutable url string, whose default lets it be built with no arguments.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

data class getGoogleShareDataLink(
  var url:String = ""
)
