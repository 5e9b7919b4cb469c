/*
 * Wraps a marker layout, inflated once in the constructor, whose root view carries the given
 * GooglePoiInfoObject as its tag.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.CustomPoi

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment.Model.GooglePoiInfoObject
import com.dalvoza.chicTrip.databinding.CustomPoiMarkerViewBinding

@SuppressLint("UseCompatLoadingForDrawables")
class CustomPoiMarker (mContext: Context, mGooglePoiInfoObject: GooglePoiInfoObject){

    private var markerView : CustomPoiMarkerViewBinding = CustomPoiMarkerViewBinding.inflate(LayoutInflater.from(mContext))
    private val mGooglePoiInfoObject : GooglePoiInfoObject = mGooglePoiInfoObject
    private val mContext : Context = mContext
    init {
        // The tag is set in init, so the object is attached before getView can hand out the root;
        // repeated getView calls return that same root.
        markerView.root.tag = mGooglePoiInfoObject
    }

    fun getView(): View {

        return markerView.root
    }

}
