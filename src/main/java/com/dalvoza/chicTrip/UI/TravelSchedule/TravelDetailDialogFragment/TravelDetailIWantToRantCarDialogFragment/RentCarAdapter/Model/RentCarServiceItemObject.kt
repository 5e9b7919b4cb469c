package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailIWantToRantCarDialogFragment.RentCarAdapter.Model

import java.io.Serializable

/**
 * 租車方式服務資訊物件
 *
 */
data class RentCarServiceItemObject(
    var title: String = "",
    var content: String = "",
    var iconId: Int,
    var name: String = "",
    var action: String = ""
) : Serializable
