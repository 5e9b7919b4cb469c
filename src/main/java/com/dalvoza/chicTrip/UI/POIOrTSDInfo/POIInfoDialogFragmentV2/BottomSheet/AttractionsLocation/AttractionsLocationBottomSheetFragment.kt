/*
 * Shows a POI's location on a Google map inside a bottom sheet that cannot be dragged or dismissed
 * by tapping outside. The POI and analytics models come from the fragment arguments, with empty
 * defaults. onInitViews places the map fragment in mapContainer and registers
 * AttractionsLocationMapReadyCallback with an info window that carries the POI name. The marker
 * fields are shared with MarkerClickListener, and onDestroyView releases them.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.AttractionsLocation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commit
import com.google.android.gms.maps.model.Marker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvoza.chicTrip.BaseUnit.BaseBindingBottomSheetDialogFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.StartAndEndSelectSheetFragment.BottomSheetShowListener
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoModel
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService.parcelable
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.POIInfoDialogFragmentV2.POIInfoDialogFragmentV2GABuilder
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.POIInfoDialogFragmentV2.POIInfoGAModel
import com.dalvoza.chicTrip.UtilService.GoogleMapService.GoogleMapFragment
import com.dalvoza.chicTrip.UtilService.GoogleMapService.GoogleMapService
import com.dalvoza.chicTrip.UtilService.GoogleMapService.Markers.AttractionLocationInfoWindow
import com.dalvoza.chicTrip.databinding.AttractionsLocationBottomSheetBinding

class AttractionsLocationBottomSheetFragment : BaseBindingBottomSheetDialogFragment<AttractionsLocationBottomSheetBinding>() {
    /**
     * Built once, on first access, from the "mPOIInfoGAModel" argument. A missing entry falls back
     * to an empty POIInfoGAModel, but requireArguments() still throws if the fragment has no
     * arguments bundle.
     */
    val mGABuilder: POIInfoDialogFragmentV2GABuilder by lazy {
        POIInfoDialogFragmentV2GABuilder.init(requireArguments().parcelable<POIInfoGAModel>("mPOIInfoGAModel") ?: POIInfoGAModel())
    }
    /**
     * Unlike mGABuilder, this getter reads the "mPoi" argument again on every access instead of
     * caching it. A missing entry yields an empty POIInfoModel.
     */
    val poiModel: POIInfoModel
        get() = requireArguments().parcelable<POIInfoModel>("mPoi") ?: POIInfoModel()

    var bottomSheetBehavior: BottomSheetBehavior<out View>? = null
    var mapFragment: GoogleMapFragment? = null
    /**
     * Marker for the POI itself. onDestroyView removes it from the map so it does not outlive this
     * sheet's view.
     */
    var locationMarker: Marker? = null
    /**
     * Marker whose info window is open, as tracked by MarkerClickListener.onMarkerClick. Null
     * means no window is open.
     */
    var selectedMarker: Marker? = null


    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): AttractionsLocationBottomSheetBinding {
        return  AttractionsLocationBottomSheetBinding.inflate(inflater , container , false)
    }


    override fun onCreateDialog(bundle: Bundle?): Dialog {
        val dialog = super.onCreateDialog(bundle) as BottomSheetDialog
        // With outside taps and dragging both disabled, the close button's SlideDownClickListener
        // is the on-screen way to dismiss the sheet.
        dialog.setCanceledOnTouchOutside(false)
        dialog.behavior.isDraggable = false

        dialog.setOnShowListener(BottomSheetShowListener(dialog, this, 1))
        return dialog
    }

    /**
     * The location marker is removed and both marker references are dropped before the base
     * teardown, so no stale marker stays selected once the view is gone.
     */
    override fun onDestroyView() {
        locationMarker?.remove()
        locationMarker = null
        selectedMarker = null

        mapFragment?.clearMap()
        super.onDestroyView()
    }

    override fun onInitViews() {
        super.onInitViews()

        // 取得Google地圖Fragment
        mapFragment = GoogleMapService.getMapFragment()
        // The POI name is set on the info window now, so the callback has it ready when the map
        // becomes available.
        val googleMapInfoWindow = AttractionLocationInfoWindow(requireContext(), null)
        googleMapInfoWindow.setName(poiModel.name)
        mapFragment?.setCallBack(AttractionsLocationMapReadyCallback(this, googleMapInfoWindow))

        // 建立地圖Fragment時，將Fragment加入頁面中
        mapFragment?.clearMap()
        mapFragment?.let {
            // The map is hosted in the child fragment manager, so it is tied to this sheet, and it
            // is tagged with its class name.
            childFragmentManager.commit {
                replace((binding as AttractionsLocationBottomSheetBinding).mapContainer.id , it , GoogleMapFragment::class.java.name)
            }
        }

        (binding as AttractionsLocationBottomSheetBinding).closeButton.setOnClickListener(SlideDownClickListener(this))
    }

}
