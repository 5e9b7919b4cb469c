/*
 * Inflates the station-detail marker layout when constructed and returns its root view through
 * getView. Each instance holds a single inflated view that is reused on every call.
 */
package com.dalvoza.chicTrip.UtilService.GoogleMapService.Markers.RentCarMarker

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.IRentStationObject
import com.dalvoza.chicTrip.databinding.RentCarStationDetailMarkerViewBinding

class StationDetailMarker(private val mContext: Context, private val mIRentStationObject: IRentStationObject) {

    private var mBinding: RentCarStationDetailMarkerViewBinding =
        RentCarStationDetailMarkerViewBinding.inflate(LayoutInflater.from(mContext))

    fun getView() : View {
        return  mBinding.root
    }

}
