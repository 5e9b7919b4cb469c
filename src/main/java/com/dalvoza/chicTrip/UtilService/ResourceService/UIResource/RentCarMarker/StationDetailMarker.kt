package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.RentCarMarker

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.IRentStationObject
import com.dalvoza.chicTrip.databinding.RentCarStationDetailMarkerViewBinding

class StationDetailMarker(
    private val mContext: Context,
    private val mIRentStationObject: IRentStationObject
) {

    /**
     * Assigned in init; bind() throws when a required view is missing, so any constructed instance
     * has it set.
     */
    private lateinit var mBinding: RentCarStationDetailMarkerViewBinding

    init {
        val view = LayoutInflater.from(mContext).inflate(R.layout.rent_car_station_detail_marker_view, null, false)
        // The view-lookup block the compiler inlined here is the binding's own bind().
        this.mBinding = RentCarStationDetailMarkerViewBinding.bind(view)
    }

    fun getView(): View {
        return this.mBinding.root
    }
}
