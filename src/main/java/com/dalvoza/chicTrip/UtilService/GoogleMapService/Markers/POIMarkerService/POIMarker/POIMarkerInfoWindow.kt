package com.dalvoza.chicTrip.UtilService.GoogleMapService.Markers.POIMarkerService.POIMarker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.b_2
import com.bumptech.glide.d_2
import com.bumptech.glide.h_2
import com.bumptech.glide.load.engine.l_2
import com.bumptech.glide.load.resource.bitmap.x_2
import com.bumptech.glide.request.g_2
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.databinding.PoiMarkerInfoContentViewBinding

/**
 * One instance serves every marker, because both adapter methods return the same inflated view.
 * setTitle and setIcon must be called for the marker that is about to be shown.
 */
class POIMarkerInfoWindow @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs), GoogleMap.InfoWindowAdapter {
    // Properties
    private var mBinding: PoiMarkerInfoContentViewBinding

    // Instance LifeCycle
    init {
        val layoutInflater = LayoutInflater.from(context)
        val view = layoutInflater.inflate(R.layout.poi_marker_info_content_view, null, false)
        // Only four of the seven looked-up views go into the binding. All seven must still exist,
        // since a missing id throws here.
        val icon = d_2.v(view, R.id.icon) as ShapeableImageView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.icon)))
        val iconBackground = d_2.v(view, R.id.iconBackground) as ShapeableImageView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.iconBackground)))
        val cardView = d_2.v(view, R.id.cardView) as MaterialCardView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.cardView)))
        val imageBackground = d_2.v(view, R.id.imageBackground) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.imageBackground)))
        val image = d_2.v(view, R.id.iconImageView) as ShapeableImageView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.iconImageView)))
        val viewLine = d_2.v(view, R.id.lineView) as View?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.lineView)))
        val title = d_2.v(view, R.id.title) as MaterialTextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.title)))
        mBinding = PoiMarkerInfoContentViewBinding(viewLine, (view as ConstraintLayout), image, title)
    }

    // Methods
    override fun getInfoContents(marker: Marker): View {
        return mBinding.root
    }
    /**
     * Because this returns a non-null view, GoogleMap uses it as the whole window, including its
     * frame, and does not ask getInfoContents.
     */
    override fun getInfoWindow(marker: Marker): View {
        return mBinding.root
    }
    /**
     * The result is placed into the binding's image view of the shared layout. The last bitmap set
     * stays shown for every marker until it is replaced.
     */
    internal fun setIcon(bitmap: Bitmap) {
        val requestManager = b_2.d(context)
        val requestBuilder = h_2(requestManager.a, requestManager, Drawable::class.java, requestManager.b).G(bitmap)
        val loadedBuilder = requestBuilder.a(g_2().f(l_2.c)).b()
        AdPopupWindowUtils.applyDefaultOptions(
                loadedBuilder.a(g_2().x(x_2(9), true))
                        .m(R.drawable.bg_mask_image_unloading)
                        .g(R.drawable.bg_mask_image_unloading)
        ).f(l_2.b)
                .E(mBinding.image)
    }
    /**
     * The map draws the window as a snapshot when it is shown. A title or image set afterwards
     * appears only once the info window is shown again.
     */
    fun setTitle(name: String) {
        mBinding.title.text = name
    }
}
