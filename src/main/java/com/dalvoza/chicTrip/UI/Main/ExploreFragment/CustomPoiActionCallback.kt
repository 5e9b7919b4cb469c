/*
 * Turns a geocoded Address into a custom POI event: it sends a removal event, then a new option
 * with the stored position and name, both on the view model's map event subject.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import android.location.Address
import app.explore.model.CustomPoiOption
import com.google.android.gms.maps.model.LatLng

class CustomPoiActionCallback(
    private val fragment: ExploreFragment,
    private val latLng: LatLng,
    private val name: String,
) : (Address?) -> Unit {
    override fun invoke(address: Address?) {
        val addr = if (address != null && address.maxAddressLineIndex >= 0) {
            address.getAddressLine(0)
        } else {
            ""
        }
        // 1. 移除目前的自訂 Marker
        fragment.viewModel.mapEventSubject.onNext(CustomPoiOption().apply {
            this.isRemoveMarker = true
        })

        // 2. 建立選項並將其更新到 ViewModel
        val option = CustomPoiOption().apply {
            this.latLng = this@CustomPoiActionCallback.latLng
            this.address = addr
            this.name = this@CustomPoiActionCallback.name
            this.isRemoveMarker = false
        }
        fragment.viewModel.mapEventSubject.onNext(option)
    }
}
