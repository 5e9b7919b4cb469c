/*
 * Holds coordinates, an address and a tag list; PostCustomPoiMediaImageRequest nests one as
 * basicInfo.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

import java.util.ArrayList

class PostCustomPoiBasicInfo(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var address: String = "",
    var tags: ArrayList<PostCustomPoiBasicInfoTags> = arrayListOf()
)
