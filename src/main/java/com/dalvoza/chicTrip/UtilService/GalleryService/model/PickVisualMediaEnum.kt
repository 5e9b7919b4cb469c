package com.dalvoza.chicTrip.UtilService.GalleryService.model

/** Which kinds of media the custom gallery lists. */
enum class PickVisualMediaEnum {
    IMAGE_ONLY,
    VIDEO_ONLY,
    IMAGE_AND_VIDEO
}
