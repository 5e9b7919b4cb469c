/*
 * Publishes a new POI list, moves the map camera onto it, waits briefly, then moves the bottom
 * buttons and updates the footer. FragmentHelper start and end calls bracket the whole update.
 * poiListFlow keeps every named POI, and poiDetailFlow also drops advertisements. Only
 * poiDetailFlow drives the camera.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2

import android.view.ViewGroup
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.DataModel.MapFocusPOIMode
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment.DataModel.PoiTypeEnum.PoiTypeEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import poi.MapPoi

suspend fun HomeFragmentV2.observePois(poiList: List<MapPoi>) {
    FragmentHelper.onPoiListUpdateStart(this@observePois)

    // POIs with an empty name are left out of both flows.
    viewModel.poiListFlow.value = poiList.filter { it.name.isNotEmpty() }

    // Advertisements are removed here, so they never affect the camera framing below.
    viewModel.poiDetailFlow.value = poiList
        .filter { it.name.isNotEmpty() && it.type != PoiTypeEnum.ADVERTISE.type }

    // 3. Auto-zoom: 支援單一與全部 POI 模式
    val filteredPois = viewModel.poiDetailFlow.value
    val mapMode = viewModel.nearbyRequest.mapPoiDisplayMode
    if (filteredPois.isNotEmpty()) {
        // ALL_POI fits every remaining POI in view; any other mode highlights the first POI and
        // centers on it at viewModel.zoomLevel.
        if (mapMode == MapFocusPOIMode.ALL_POI.mode) {
            // All-POI 模式
            val latLngs = filteredPois.map { LatLng(it.latitude, it.longitude) }
            val builder = LatLngBounds.builder()
            latLngs.forEach { builder.include(it) }
            val bounds = builder.build()
            val width = binding.mapView.width
            val height = binding.mapView.height
            val min = if (width > height) height else width
            // The padding is a fifth of the map's shorter side, e.g. a 1080×1920 view gives 1080 /
            // 5 = 216 px.
            val padding = min / 5
            mapController.mMap?.moveCamera(
                CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding)
            )
        } else {
            // Single-POI 模式
            filteredPois.firstOrNull()?.highlight()
            filteredPois.firstOrNull()?.let { poi ->
                val target = LatLng(poi.latitude, poi.longitude)
                val pos = CameraPosition.Builder().target(target)
                    .zoom(viewModel.zoomLevel).build()
                mapController.mMap?.moveCamera(CameraUpdateFactory.newCameraPosition(pos))
            }
        }
    }

    // Waits 250 ms on the IO dispatcher before the layout is measured, then resumes on the
    // caller's context.
    withContext(Dispatchers.IO) { cameraSettleDelay() }

    // 重設底部按鈕 offset
    if (viewModel.sheetViewStateSubject.value == SheetViewStateEnum.COLLAPSE_VIEW) {
        if (viewModel.sheetViewStateSubject.value == SheetViewStateEnum.COLLAPSE_VIEW) {
            val lp = binding.cardRecyclerView.layoutParams as? ViewGroup.MarginLayoutParams
            // The result is the container height, minus the anchor's bottom, minus the card list's
            // bottom margin (0 without margin params), plus _10sdp.
            val bottomPadding =
                binding.containerLayout.height - binding.anchorLayout.bottom - (lp?.bottomMargin
                    ?: 0) + resources.getDimensionPixelSize(R.dimen._10sdp)
            // With bottomPadding 300 and a card list 400 high, newTrans is -100, which lifts the
            // buttons by 100 px.
            val newTrans = bottomPadding.toFloat() - binding.cardRecyclerView.height
            // The animation runs only when the target differs from the current translation, so an
            // unchanged offset starts no animation.
            if (binding.bottomButtonsLayout.translationY != newTrans) {
                val duration = resources.getInteger(R.integer.sheet_trans_anim_duration).toLong()
                binding.bottomButtonsLayout.animate()
                    ?.translationY(newTrans)
                    ?.setDuration(duration)
                    ?.setListener(HomeAnimatorListener(this@observePois, 0))
            }
        }
    }

    FragmentHelper.onPoiListUpdateEnd(this@observePois)
    // Footer loading 狀態
    footerAdapter.value.apply {
        // The footer keeps showing loading while another page exists; only item 0 is refreshed.
        isLoading = viewModel.nearbyRequest.hasNextPage
        notifyItemChanged(0)
    }
}
