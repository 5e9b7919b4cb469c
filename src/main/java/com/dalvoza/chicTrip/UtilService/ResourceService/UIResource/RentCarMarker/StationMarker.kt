package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.RentCarMarker

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.circularreveal.CircularRevealLinearLayout
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.IRentStationObject
import com.dalvoza.chicTrip.databinding.RentCarStationMarkerViewBinding

import views.ViewFinder

class StationMarker(
    private val mContext: Context,
    private val mStation: IRentStationObject
) {

    private lateinit var mBinding: RentCarStationMarkerViewBinding

    init {
        val holder = LayoutInflater.from(mContext).inflate(R.layout.rent_car_station_marker_view, null, false)
        // Holds the id currently being looked up, so the exception below names the first missing
        // view.
        var id = R.id.iv_close
        // Every required child view must exist, otherwise report the first missing id
        run {
            val ivClose = ViewFinder.findChildViewById(holder, id) as ShapeableImageView?
            if (ivClose != null) {
                id = R.id.ll_name
                val llName = (ViewFinder.findChildViewById(holder, id) as CircularRevealLinearLayout?)
                if (llName != null) {
                    id = R.id.tl_info
                    val tlInfo = (ViewFinder.findChildViewById(holder, id) as ConstraintLayout?)
                    if (tlInfo != null) {
                        id = R.id.iv_icon
                        val ivIcon = (ViewFinder.findChildViewById(holder, id) as ShapeableImageView?)
                        if (ivIcon != null) {
                            id = R.id.tv_name
                            val tvName = (ViewFinder.findChildViewById(holder, id) as MaterialTextView?)
                            if (tvName != null) {
                                id = R.id.vw_background
                                val vwBackground = (ViewFinder.findChildViewById(holder, id) as ShapeableImageView?)
                                if (vwBackground != null) {
                                    id = R.id.vw_shadow_background
                                    val shadowBackground = (ViewFinder.findChildViewById(holder, id) as ShapeableImageView?)
                                    if (shadowBackground != null) {
                                        // Only tl_info, tv_name and the shadow background go into
                                        // the binding. The other four views are checked for
                                        // presence only.
                                        this.mBinding = RentCarStationMarkerViewBinding(
                                            holder as ConstraintLayout, tlInfo, tvName, shadowBackground
                                        )

                                        setView()
                                        return@run
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Reached only when a lookup returned null.
            throw NullPointerException("Missing required view with ID: ".plus(holder.resources.getResourceName(id)))
        }
    }

    private fun setView() {
        // Focus shows the info panel and hides the shadow background. Otherwise the reverse, so
        // exactly one of the two is visible.
        this.mBinding.focusConstraintLayout.visibility = if (this.mStation.isFocus) View.VISIBLE else View.GONE
        this.mBinding.vwShadowBackground.visibility = if (this.mStation.isFocus) View.GONE else View.VISIBLE
        this.mBinding.tvName.text = this.mStation.name

        // Unfocused markers keep the layout's own panel width.
        if (!this.mStation.isFocus) { return }

        // The cast assumes tl_info sits inside a ConstraintLayout; any other parent gives a
        // ClassCastException.
        val layoutParams = this.mBinding.focusConstraintLayout.layoutParams as ConstraintLayout.LayoutParams
        // 85% of the screen width, truncated; for example, 1080 px gives 918 px.
        layoutParams.width = (0.85 * mContext.resources.displayMetrics.widthPixels).toInt()
        this.mBinding.focusConstraintLayout.layoutParams = layoutParams
    }

    fun getView(): View {
        return this.mBinding.root
    }
}
