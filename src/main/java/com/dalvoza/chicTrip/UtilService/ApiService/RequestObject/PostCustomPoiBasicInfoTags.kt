/*
 * Pairs a tag name with its credibility value inside PostCustomPoiBasicInfo.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

class PostCustomPoiBasicInfoTags(
    val credibility: Double,
    val tagName: String
)
