/*
 * Builds a detached marker view for one attraction. The constructor inflates and binds the layout,
 * outlines the name label in white, and fills in the name, so getView returns a finished view.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.RentCarMarker

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.RentCarAttractionInfoObject
import com.dalvoza.chicTrip.databinding.RentCarAttractionMarkerViewBinding

import androidx.core.content.ContextCompat

class AttractionMarker(
    private val mContext: Context,
    private val mAttraction: RentCarAttractionInfoObject
) {
    private lateinit var mBinding: RentCarAttractionMarkerViewBinding

    init {
        // The view is inflated with no parent and attachToRoot false, so it stays detached until
        // whoever calls getView places it.
        val view = LayoutInflater.from(mContext).inflate(R.layout.rent_car_attraction_marker_view, null, false)
        // The view-lookup block the compiler inlined here is the binding's own bind(); the name
        // label is the binding's labelText.
        this.mBinding = RentCarAttractionMarkerViewBinding.bind(view)
        mBinding.labelText.setOutlineWidth(0, 5F)
        mBinding.labelText.setOutlineColor(ContextCompat.getColor(mContext, R.color.white))
        // This must run after mBinding is assigned, because setView writes to the bound label.
        setView()
    }

    private fun setView() {
        // An attraction whose name has no characters shows the rent_car_attraction_noname string
        // instead, so an unnamed attraction still gets a label.
        val name = mAttraction.name.ifEmpty { ContextCompat.getString(mContext, R.string.rent_car_attraction_noname) }
        mBinding.labelText.text = name
    }

    fun getView(): View {
        return this.mBinding.root
    }
}
