/*
 * Carries a photo as base64 text, the only required field.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

class PutUpdateMemberPhotoRequest(
    var width: Int = 250,
    var height: Int = 250,
    var base64: String,
    var fileName: String = "profilePhoto.jpg"
)
