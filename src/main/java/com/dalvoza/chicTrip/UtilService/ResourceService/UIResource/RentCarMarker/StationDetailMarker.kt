package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.RentCarMarker

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.imageview.ShapeableImageView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.IRentStationObject
import com.dalvoza.chicTrip.databinding.RentCarStationDetailMarkerViewBinding

import views.ViewFinder

class StationDetailMarker(
    private val mContext: Context,
    private val mIRentStationObject: IRentStationObject
) {

    /**
     * Assigned only on the success path of init; otherwise the constructor throws, so any
     * constructed instance has it set.
     */
    private lateinit var mBinding: RentCarStationDetailMarkerViewBinding

    init {
        val view = LayoutInflater.from(mContext).inflate(R.layout.rent_car_station_detail_marker_view, null, false)
        // The icon is only checked for presence; the binding receives just the root.
        val ivIcon = ViewFinder.findChildViewById(view, R.id.iv_icon) as ShapeableImageView?
        if (ivIcon != null) {
            this.mBinding = RentCarStationDetailMarkerViewBinding(view as ConstraintLayout)
        } else {
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.iv_icon)))
        }
    }

    fun getView(): View {
        return this.mBinding.root
    }
}
