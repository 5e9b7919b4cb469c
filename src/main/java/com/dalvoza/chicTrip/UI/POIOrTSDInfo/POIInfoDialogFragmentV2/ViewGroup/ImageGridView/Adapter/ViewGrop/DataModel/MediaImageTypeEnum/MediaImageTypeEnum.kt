/*
 * Pairs each media tile kind with a string key and a drawable; MediaImageView shows that drawable
 * as its placeholder and error image, and handles COMMON differently.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.ImageGridView.Adapter.ViewGrop.DataModel.MediaImageTypeEnum

import com.dalvoza.chicTrip.R

enum class MediaImageTypeEnum(val type: String, val icon: Int) {
    GENERAL("general", R.drawable.ic_general_poi),
    RENT_STORE("rentCar", R.drawable.ic_rent_car_store),
    CHARGING_STATION("chargingPoint", R.drawable.ic_charging_station),
    COMMON("common", R.drawable.ic_common_completed)
}
