/*
 * Inflates a marker view for a rent-car station and, during construction, picks one of two looks
 * from the station's isFocus flag: a plain image when unfocused, or a focus layout when focused.
 * The state is read only once in init, so later changes to isFocus do not show up in this view.
 * getView returns the inflated root.
 */
package com.dalvoza.chicTrip.UtilService.GoogleMapService.Markers.RentCarMarker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.IRentStationObject
import com.dalvoza.chicTrip.databinding.RentCarStationMarkerViewBinding

class StationMarker(private val mContext: Context, private val mStation: IRentStationObject) {

    private var mBinding: RentCarStationMarkerViewBinding =
        RentCarStationMarkerViewBinding.inflate(LayoutInflater.from(mContext))

    init {
        setView()
    }

    private fun setView() {
        mBinding.normalImageView.visibility = if (!mStation.isFocus) View.VISIBLE else View.GONE
        mBinding.focusConstraintLayout.visibility = if (mStation.isFocus) View.VISIBLE else View.GONE
        // The name is written in both states, even though it lives alongside the focus layout.
        mBinding.nameTextView.text = mStation.name
        // Only the focused look is resized; the unfocused path stops here and keeps the width from
        // the layout file.
        if (!mStation.isFocus) return
        val mLayoutParams: ViewGroup.LayoutParams = mBinding.focusConstraintLayout.layoutParams
        // The cast assumes the focus layout's parent is a ConstraintLayout; any other parent type
        // would throw ClassCastException.
        val layoutParams: ConstraintLayout.LayoutParams = mLayoutParams as ConstraintLayout.LayoutParams
        // The width is 85% of the screen width in pixels, truncated; for example, a 1080 px screen
        // gives 918 px.
        layoutParams.width = (0.85 * mContext.resources.displayMetrics.widthPixels).toInt()
        // Assigning the params back is what makes the new width take effect.
        mBinding.focusConstraintLayout.layoutParams = layoutParams
    }

    fun getView() : View {
        return mBinding.root
    }

}
