/*
 * Holds mutable width and height plus a fixed file name and base64 text; as a plain class,
 * equality is by identity.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

class UploadTravelScheduleCoverBase64Request(
    var width: Int,
    var height: Int,
    val fileName: String,
    val base64: String,
)
