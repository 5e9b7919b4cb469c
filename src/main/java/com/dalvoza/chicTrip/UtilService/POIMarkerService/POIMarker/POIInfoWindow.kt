/*
 * Fills one reusable info-window view with the name and cover image of whatever object a marker
 * carries as its tag. Both adapter callbacks run setInfoWindow and return that same view. A Glide
 * listener reopens the window when a fresh image arrives, so the map draws it again.
 */
package com.dalvoza.chicTrip.UtilService.POIMarkerService.POIMarker

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTSDDetailTable
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel.TSDListObject
import com.dalvoza.chicTrip.databinding.PoiMarkerInfoContentViewBinding
import app.explore.model.PoiObject

/**
 * 自定義InfoWindow
 */
class POIInfoWindow(private val mContext: Context) : GoogleMap.InfoWindowAdapter {

    /**
     * One view serves every marker, so each call overwrites what the previous marker showed.
     */
    private var mContentView = PoiMarkerInfoContentViewBinding.inflate(LayoutInflater.from(mContext))

    private fun setInfoWindow(marker: Marker) {
        // A tag of none of the three types leaves both values empty, so the window shows no name.
        val tag = marker.tag

        /**
         * 當tag為PoiObject時
         */
        var imgUrl: String = ""
        var name: String = ""

        if (tag is PoiObject) {
            imgUrl = tag.media.url
            name = tag.name
        }
        /**
         * 當tag為MyTravelScheduleTSDDetailTable時
         */
        if (tag is MyTravelScheduleTSDDetailTable) {
            imgUrl = tag.coverUrl
            name = tag.name
        }

        /**
         * 當tag為TSDListObject時
         */
        if (tag is TSDListObject) {
            imgUrl = tag.coverUrl
            name = tag.name
        }

        // Corners are rounded by 9 pixels, and the placeholder drawable stands in both while
        // loading and on error. Disk caching keeps both the source and the transformed images.
        AdPopupWindowUtils.loadImage(
            imgUrl,
            Glide.with(mContext).load(imgUrl)
                .apply(RequestOptions().transform(RoundedCorners(9)))
                .placeholder(R.drawable.ic_image_loading_placeholder)
                .error(R.drawable.ic_image_loading_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(object : RequestListener<Drawable> {
                    // Returning false lets Glide go on to show the error drawable.
                    override fun onLoadFailed(
                        e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
                    ): Boolean = false

                    // The reopened window calls back into setInfoWindow, whose repeated load is
                    // served from memory. Skipping memory-cache hits therefore stops the reopen
                    // from looping.
                    override fun onResourceReady(
                        resource: Drawable, model: Any, target: Target<Drawable>?,
                        dataSource: DataSource, isFirstResource: Boolean
                    ): Boolean {
                        // Re-render the window once the image arrives, since Maps draws a snapshot.
                        if (dataSource != DataSource.MEMORY_CACHE && marker.isInfoWindowShown) {
                            marker.showInfoWindow()
                        }
                        // False lets Glide place the drawable into coverImage itself.
                        return false
                    }
                })
        )
            .into(mContentView.coverImage)
        mContentView.nameText.text = name
    }

    /**
     * Since getInfoWindow returns a view, the map uses that and does not ask for these contents.
     */
    override fun getInfoContents(marker: Marker): View {
        setInfoWindow(marker)
        return mContentView.root
    }

    /**
     * Return null to load the default info window frame,
     * using the custom info window view contents returned from getInfoContents().
     * Returning a custom info window view will cause the
     * default info window frame not to be loaded.
     */
    override fun getInfoWindow(marker: Marker): View? {
        setInfoWindow(marker)
        return mContentView.root
    }
}
