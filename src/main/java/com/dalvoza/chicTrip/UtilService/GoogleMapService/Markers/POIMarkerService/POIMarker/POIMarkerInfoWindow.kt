/*
 * Supplies a Google Maps info window built from the poi_marker_info_content_view layout, with a
 * title and a rounded image. Both adapter callbacks return the same inflated root. Because
 * getInfoWindow never returns null, the map uses that root as the whole window. The marker
 * argument is ignored, so every window shows whatever setTitle and setIcon last set, and they must
 * be called before a marker's window is shown.
 */
package com.dalvoza.chicTrip.UtilService.GoogleMapService.Markers.POIMarkerService.POIMarker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.databinding.PoiMarkerInfoContentViewBinding

class POIMarkerInfoWindow @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs), GoogleMap.InfoWindowAdapter {
    // Properties
    private var mBinding: PoiMarkerInfoContentViewBinding

    // Instance LifeCycle
    init {
        val layoutInflater = LayoutInflater.from(context)
        val view = layoutInflater.inflate(R.layout.poi_marker_info_content_view, null, false)
        mBinding = PoiMarkerInfoContentViewBinding.bind(view)
    }

    // Methods
    override fun getInfoContents(marker: Marker): View {
        return mBinding.root
    }
    override fun getInfoWindow(marker: Marker): View {
        return mBinding.root
    }
    internal fun setIcon(bitmap: Bitmap?) {
        // Placeholder and error are the same unloading drawable, so a null bitmap or a failed load
        // looks like an image still loading. Corners are rounded with a 9-pixel radius, and the
        // result is not written to Glide's disk cache.
        AdPopupWindowUtils.applyDefaultOptions(
                Glide.with(context).load(bitmap)
                        .apply(RequestOptions().transform(RoundedCorners(9)))
                        .placeholder(R.drawable.bg_mask_image_unloading)
                        .error(R.drawable.bg_mask_image_unloading)
        ).diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(mBinding.image)
    }
    fun setTitle(name: String) {
        mBinding.title.text = name
    }
}
