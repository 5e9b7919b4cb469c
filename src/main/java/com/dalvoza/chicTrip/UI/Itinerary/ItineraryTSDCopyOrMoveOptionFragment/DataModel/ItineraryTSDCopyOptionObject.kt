package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDCopyOrMoveOptionFragment.DataModel

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

//  Itinerary這個頁面開啟row的移動或複製
@Parcelize
data class ItineraryTSDCopyOptionObject(
    //  行程id
    val itineraryId: String = "",
    //  行程天數
    val day: Int = 1,
    //  要操作的TSDid
    val tsdId: String = "",
    //  此次開啟的意圖(移動或複製)
    val optionType: ItineraryTSDOptionTypeEnum = ItineraryTSDOptionTypeEnum.COPY
) : Parcelable {
}
