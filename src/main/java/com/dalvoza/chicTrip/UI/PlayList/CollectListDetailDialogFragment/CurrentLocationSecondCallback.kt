/*
 * Runs the same steps as CurrentLocationFirstCallback. If the weak dialog reference is still set
 * and the Location has both coordinates, it saves them as myLocation in the view model. It then
 * enables the map fragment's my-location layer.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListDetailDialogFragment

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import kotlin.jvm.internal.Lambda

/**
 * 取得目前位置後的處理
 */
internal class CurrentLocationSecondCallback(
    private val outerFragment: CollectListDetailDialogFragment
) : Lambda<Unit>(1), (Location?) -> Unit {

    override fun invoke(location: Location?) {
        this.outerFragment.mWeakDialogFragment.get() ?: return

        val latitude = location?.latitude
        val longitude = location?.longitude

        // A null location leaves myLocation unchanged and skips enabling the layer.
        if (latitude == null || longitude == null) {
            return
        }

        // 儲存目前點位資訊
        outerFragment.viewModel.myLocation = LatLng(latitude, longitude)

        // 開啟定位圖層
        outerFragment.mMapFragment.enableMyLocation()
    }
}
