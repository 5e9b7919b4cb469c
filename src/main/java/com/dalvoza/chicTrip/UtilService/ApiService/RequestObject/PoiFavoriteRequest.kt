/*
 * Plain class pairing a poi id with a favorite flag, both read-only.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

class PoiFavoriteRequest(
    val poiId: String,
    val isfavorite: Boolean
)
