/*
 * Supplies Google Maps info windows from one inflated binding that is shared by every marker. Both
 * adapter callbacks read the marker tag to get a title and an image URL, fill the title, start a
 * Glide load into the image view, and return the same root view. Maps draws the returned view as a
 * static snapshot, so the Glide listener calls showInfoWindow again once a non-memory-cached image
 * arrives, which runs the adapter a second time. Because getInfoWindow returns a non-null view,
 * Maps uses it as the whole window and does not fall back to getInfoContents.
 */
package com.dalvoza.chicTrip.UtilService.POIMarkerService.POIMarker

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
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
import com.dalvoza.chicTrip.UI.Main.HomeFragment.PoiSourceType
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel
import com.dalvoza.chicTrip.databinding.PoiMarkerInfoContentViewBinding
import app.explore.model.PoiObject

class POIMarkerInfoWindow @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), GoogleMap.InfoWindowAdapter {

    private lateinit var mBinding: PoiMarkerInfoContentViewBinding

    init {
        mBinding = PoiMarkerInfoContentViewBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * PoiObject tags use the film image for film sources and the normal image otherwise.
     * ItineraryInfoTsdDataModel tags use coverUrl. Other tags keep the initial value.
     */
    private fun getImageUrl(marker: Marker): String? {
        val tag = marker.tag
        var imageUrl: String? = ""
        if (tag is PoiObject) {
            // Film-sourced POIs show their cover image rather than the media URL itself.
            val isFilmSource = tag.media.type == PoiSourceType.FILM.type
            imageUrl = when (isFilmSource) {
                true -> tag.media.coverUrl
                false -> tag.media.url
            }
        }
        if (tag is ItineraryInfoTsdDataModel) {
            imageUrl = tag.coverUrl
        }
        return imageUrl
    }

    /**
     * Returns the PoiObject name, the itinerary tsdName, or an empty string for any other tag.
     */
    private fun getName(marker: Marker): String? {
        val tag = marker.tag
        var name: String? = ""
        if (tag is PoiObject) {
            name = tag.name
        }
        if (tag is ItineraryInfoTsdDataModel) {
            name = tag.tsdName
        }
        return name
    }

    /**
     * The request center-crops, rounds the corners by 9 pixels, shows the default image both while
     * loading and on error, and caches on disk. The builder is passed through
     * AdPopupWindowUtils.loadImage before into() targets the shared image view.
     */
    private fun setInfoWindow(marker: Marker, name: String?, imageUrl: String?) {
        mBinding.titleView.text = name
        (AdPopupWindowUtils.loadImage(
            imageUrl ?: "",
            Glide.with(context).load(imageUrl).centerCrop()
                .apply(RequestOptions().transform(RoundedCorners(9)))
                .error(R.drawable.ic_default_image)
                .placeholder(R.drawable.ic_default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(object : RequestListener<Drawable> {
                    // Returning false lets Glide apply the error drawable itself.
                    override fun onLoadFailed(
                        e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
                    ): Boolean = false

                    override fun onResourceReady(
                        resource: Drawable, model: Any, target: Target<Drawable>?,
                        dataSource: DataSource, isFirstResource: Boolean
                    ): Boolean {
                        // Re-render the window once the image arrives, since Maps draws a snapshot.
                        if (dataSource != DataSource.MEMORY_CACHE && marker.isInfoWindowShown) {
                            // On the second pass the image normally comes from the memory cache,
                            // so this condition is false and the re-render cycle stops.
                            marker.showInfoWindow()
                        }
                        // Returning false lets Glide set the drawable on the image view as usual.
                        return false
                    }
                })
        ) as RequestBuilder<*>).into(mBinding.imageView)
    }

    /**
     * Fills and returns the same shared root as getInfoWindow.
     */
    override fun getInfoContents(marker: Marker): View? {
        setInfoWindow(
            marker = marker, name = getName(marker), imageUrl = getImageUrl(marker)
        )
        return mBinding.root
    }

    /**
     * Any previous marker's content in the shared view is overwritten here before the view is
     * returned.
     */
    override fun getInfoWindow(marker: Marker): View? {
        setInfoWindow(
            marker = marker, name = getName(marker), imageUrl = getImageUrl(marker)
        )
        return mBinding.root
    }

}
