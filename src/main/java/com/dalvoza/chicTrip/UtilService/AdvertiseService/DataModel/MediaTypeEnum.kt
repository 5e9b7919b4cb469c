/*
 * Maps each kind of ad media to its lowercase type string.
 */
package com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel

enum class MediaTypeEnum(
    val type: String
) {
    PHOTO("photo"),
    FILM("film")
}
