/*
 * Builds a text-label view for a rent-car attraction. The layout is inflated as soon as the object
 * is constructed, and the init block outlines the label in white and fills in its text. getView
 * then returns the inflated root.
 */
package com.dalvoza.chicTrip.UtilService.GoogleMapService.Markers.RentCarMarker

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.RentCarAttractionInfoObject
import com.dalvoza.chicTrip.databinding.RentCarAttractionMarkerViewBinding

class AttractionMarker(private val mContext: Context, private val mAttraction: RentCarAttractionInfoObject) {

    private var mBinding: RentCarAttractionMarkerViewBinding =
        RentCarAttractionMarkerViewBinding.inflate(LayoutInflater.from(mContext))

    init {
        // Outline styling is applied before the text is set, so the label is drawn outlined from
        // the start.
        mBinding.labelText.setOutlineWidth(0, 5F)
        mBinding.labelText.setOutlineColor(ContextCompat.getColor(mContext, R.color.white))
        setView()
    }

    private fun setView() {
        // ifEmpty only catches a zero-length name, which falls back to the unknownName string; a
        // name made only of spaces is shown as it is.
        val name = mAttraction.name.ifEmpty { ContextCompat.getString(mContext, R.string.unknownName) }
        mBinding.labelText.text = name
    }

    fun getView() : View {
        return mBinding.root
    }
}
