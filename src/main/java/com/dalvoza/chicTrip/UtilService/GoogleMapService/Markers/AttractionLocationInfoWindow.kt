/*
 * Supplies the map with a single info-window view that is inflated once and reused for every
 * marker. setName rewrites its shared title text, so every marker shows whatever name was set
 * last.
 */
package com.dalvoza.chicTrip.UtilService.GoogleMapService.Markers

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.AttractionsLocationInfoWindowBinding

class AttractionLocationInfoWindow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): ConstraintLayout(context,attrs), GoogleMap.InfoWindowAdapter {

    private var mOnClickListener: (() -> Unit)? = null

    private var mBinding =
        AttractionsLocationInfoWindowBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.attractions_location_info_window,null,false)
        )

    override fun getInfoContents(marker: Marker): View = mBinding.root

    /**
     * Because this view is non-null, it replaces the whole default window and the map does not
     * fall back to getInfoContents.
     */
    override fun getInfoWindow(marker: Marker): View = mBinding.root

    fun setName(name: String) { mBinding.nameText.text = name }


}
