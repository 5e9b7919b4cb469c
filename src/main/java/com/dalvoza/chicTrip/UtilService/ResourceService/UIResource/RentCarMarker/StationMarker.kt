/*
 * Builds a detached marker view for one rental station, with a look that depends on the station's
 * isFocus flag. The constructor inflates and binds the layout, then setView sets the name and
 * shows either the focus panel or the shadow background. A focused marker also has its focus panel
 * widened to a share of the screen width, so getView returns a view already sized for its state.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.RentCarMarker

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.IRentStationObject
import com.dalvoza.chicTrip.databinding.RentCarStationMarkerViewBinding

class StationMarker(
    private val mContext: Context,
    private val mStation: IRentStationObject
) {

    private lateinit var mBinding: RentCarStationMarkerViewBinding

    init {
        val holder = LayoutInflater.from(mContext).inflate(R.layout.rent_car_station_marker_view, null, false)
        // The view-lookup block the compiler inlined here is the binding's own bind().
        this.mBinding = RentCarStationMarkerViewBinding.bind(holder)
        setView()
    }

    private fun setView() {
        // The focus panel and the shadow background get opposite visibilities, so exactly one of
        // them shows.
        this.mBinding.focusConstraintLayout.visibility = if (this.mStation.isFocus) View.VISIBLE else View.GONE
        this.mBinding.vwShadowBackground.visibility = if (this.mStation.isFocus) View.GONE else View.VISIBLE
        this.mBinding.tvName.text = this.mStation.name

        // An unfocused marker keeps the layout's own width, since its focus panel is hidden
        // anyway.
        if (!this.mStation.isFocus) { return }

        val layoutParams = this.mBinding.focusConstraintLayout.layoutParams as ConstraintLayout.LayoutParams
        // The panel width is 85% of the screen width in pixels, truncated: a 1080 px wide screen
        // gives 918 px.
        layoutParams.width = (0.85 * mContext.resources.displayMetrics.widthPixels).toInt()
        this.mBinding.focusConstraintLayout.layoutParams = layoutParams
    }

    fun getView(): View {
        return this.mBinding.root
    }
}
