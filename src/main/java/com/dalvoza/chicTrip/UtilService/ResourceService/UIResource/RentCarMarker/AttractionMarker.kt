package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.RentCarMarker

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.imageview.ShapeableImageView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.RentCarAttractionInfoObject
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.OutlineTextView
import com.dalvoza.chicTrip.databinding.RentCarAttractionMarkerViewBinding

import resources.ColorHelper

import views.ViewFinder

class AttractionMarker(
    private val mContext: Context,
    private val mAttraction: RentCarAttractionInfoObject
) {
    private lateinit var mBinding: RentCarAttractionMarkerViewBinding

    init {
        val view = LayoutInflater.from(mContext).inflate(R.layout.rent_car_attraction_marker_view, null, false)
        // Holds the id currently being looked up, so the exception below names the first missing
        // view.
        var id = R.id.iv_icon
        // Every required child view must exist, otherwise report the first missing id
        run {
            val ivIcon = ViewFinder.findChildViewById(view, id) as ShapeableImageView?
            if (ivIcon != null) {
                id = R.id.tv_name
                val tvName = ViewFinder.findChildViewById(view, id) as OutlineTextView?
                if (tvName != null) {
                    id = R.id.vw_foreground
                    val vwForeground = ViewFinder.findChildViewById(view, id) as ShapeableImageView?
                    if (vwForeground != null) {
                        // The binding is built only after all three views are found. The icon and
                        // foreground are checked for presence but not passed to the binding.
                        this.mBinding = RentCarAttractionMarkerViewBinding(
                            view as ConstraintLayout, tvName
                        )
                        tvName.setOutlineWidth(0, 5F)
                        mBinding.tvName.setOutlineColor(ColorHelper.getColor(mContext, R.color.white))
                        setView()
                        return@run
                    }
                }
            }
            // Reached only when a lookup returned null.
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        }
    }

    private fun setView() {
        // An empty name shows the placeholder string instead of a blank label.
        val name = mAttraction.name.ifEmpty { ColorHelper.getString(mContext, R.string.rent_car_attraction_noname) }
        mBinding.tvName.text = name
    }

    fun getView(): View {
        return this.mBinding.root
    }
}
