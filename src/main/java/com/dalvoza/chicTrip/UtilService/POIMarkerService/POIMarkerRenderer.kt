/*
 * Draws PoiObject items and their clusters on a GoogleMap through the maps-utils cluster renderer.
 * Clusters become IconGenerator bubbles showing a zero-padded count, with their opacity set by the
 * isClusteringEffectEnabled flag. Single items become bitmaps taken from a FavoriteMarker or
 * POIMarker view, chosen by the POI's marker mode. A group is drawn as a cluster only when both
 * the library's size rule and the manager's shouldClusterZoom allow it.
 * setClusteringIconGeneratorColor swaps in a recoloured generator and re-runs clustering so the
 * new look shows, and onClusterItemRendered stores each POI on its marker's tag.
 */
package com.dalvoza.chicTrip.UtilService.POIMarkerService

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.DataModel.POIMarkerModeEnum
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.POIMarkerService.POIMarker.FavoriteMarker
import com.dalvoza.chicTrip.UtilService.POIMarkerService.POIMarker.POIMarker
import com.dalvoza.chicTrip.UtilService.GoogleMapService.MapClusterUnit.ZoomClusterManager
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import app.explore.model.PoiObject
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator

class POIMarkerRenderer(
    private val mContext: Context,
    private val mMap: GoogleMap?,
    private val mClusterManager: ZoomClusterManager<PoiObject>,
    private val mMarkerService: POIMarkerService
) : DefaultClusterRenderer<PoiObject>(mContext, mMap, mClusterManager) {

    //聚合圖示產生器
    private var mClusterGenerator: IconGenerator

    //是否聚合 (聚合效果是否開啟) true開啟
    private var isClusteringEffectEnabled = true

    /**
     * Builds the generator with the default background. setClusteringIconGeneratorColor later
     * replaces it rather than restyling it.
     */
    init {
        mClusterGenerator = IconGenerator(mContext)
        mClusterGenerator.setTextAppearance(R.style.Theme_ChicTrip_ShapeableImageView_Circle);
        mClusterGenerator.setBackground(
        ContextCompat.getDrawable(mContext, R.drawable.bg_poi_marker)
//            設置聚合效果圖
        );
        val mClusterPadding = mContext.resources.getDimensionPixelSize(R.dimen._12sdp)
        // Pads only the left and right sides, so a wider count stretches the bubble horizontally.
        mClusterGenerator.setContentPadding(mClusterPadding, 0, mClusterPadding, 0)

    }

    /**
     * At 0, setBitmapTransparency returns a fully transparent image, so cluster markers stay on
     * the map but cannot be seen.
     */
    private val alpha: Int
        // Only return an opaque alpha value if the clustering effect is enabled
        get() = if (isClusteringEffectEnabled) 255 else 0

    /**
     * Handle getting custom text for markers. this value should be formatted.
     *
     * @param clusterSize get the clusters size.
     */
    @SuppressLint("DefaultLocale")
    private fun getClusterCustomText(clusterSize: Int): String {
        // Pads to at least two digits: a size of 7 gives "07", while 123 stays "123".
        return java.lang.String.format("%02d", clusterSize)
    }

    /**
     * Draws the source onto a new ARGB_8888 bitmap of the same size through a Paint carrying the
     * alpha, leaving the source bitmap unchanged.
     */
    private fun setBitmapTransparency(sourceBitmap: Bitmap, alpha: Int): Bitmap {
        val transparentBitmap =
            Bitmap.createBitmap(
                sourceBitmap.width,
                sourceBitmap.height, Bitmap.Config.ARGB_8888
            )
        val canvas = Canvas(transparentBitmap)
        val paint = Paint()
        paint.alpha = alpha
        canvas.drawBitmap(sourceBitmap, 0f, 0f, paint)
        return transparentBitmap
    }

    /**
     * Change customer cluster icon layer
     *
     * @param cluster item gets from superclass
     */
    @SuppressLint("DefaultLocale")
    override fun getDescriptorForCluster(cluster: Cluster<PoiObject>): BitmapDescriptor {
        // Builds the same icon as onBeforeClusterRendered, so both paths that render a cluster
        // show the same bubble.
        val text = getClusterCustomText(cluster.size)

        return BitmapDescriptorFactory.fromBitmap(
            setBitmapTransparency(
                mClusterGenerator.makeIcon(text),
                alpha
            )
        )
    }

    internal fun getMarkerBitmap(poi: PoiObject): BitmapDescriptor? {
        // Compares the raw mode value. Any mode other than FAVORITE falls to the plain POIMarker.
        val marker: ConstraintLayout = if (poi.poiMark._mode.value == POIMarkerModeEnum.FAVORITE.mode) {
            FavoriteMarker(mContext, null).apply {
                setView(poi)
            }
        } else {
            POIMarker(mContext, null).apply {
                setView(poi)
            }
        }

        // Each marker class exposes its own view, so the marker is cast back to its concrete type
        // before being turned into a bitmap.
        return if (marker is FavoriteMarker) {
            FunctionService.getBitmapFromView(marker.view)
        } else {
            FunctionService.getBitmapFromView((marker as POIMarker).view)
        }
    }

    @SuppressLint("DefaultLocale")
    override fun onBeforeClusterRendered(
        cluster: Cluster<PoiObject>,
        markerOptions: MarkerOptions
    ) {
        val text = getClusterCustomText(cluster.size)
        markerOptions.icon(
            BitmapDescriptorFactory.fromBitmap(
                setBitmapTransparency(
                    mClusterGenerator.makeIcon(text),
                    alpha
                )
            )
        )
    }

    override fun shouldRenderAsCluster(cluster: Cluster<PoiObject>): Boolean {
        // Both conditions must hold: a group large enough for the library is still drawn as
        // separate items while shouldClusterZoom is false.
        val isMinimumClusterSizeAchieved = super.shouldRenderAsCluster(cluster)
        val isMinimumZoomLevelAchieved = mClusterManager.shouldClusterZoom
        return isMinimumClusterSizeAchieved && isMinimumZoomLevelAchieved
    }

    internal fun setIsClusteringEnabled(enabled: Boolean) {
        isClusteringEffectEnabled = enabled
        // Marker animation is switched on and off together with cluster visibility.
        setAnimation(enabled)
    }

    /**
     * Set cluster icon background color
     *
     * @param colorId color resource id.
     */
    internal fun setClusteringIconGeneratorColor(colorId: Int) {
        val background = ContextCompat.getDrawable(mContext, R.drawable.bg_poi_marker)
        if (background is GradientDrawable) {
            try {
                val color: Int = mContext.getColor(colorId)
                // 外框使用同色但 alpha 為 153
                val colorDark: Int = ColorUtils.setAlphaComponent(color, 153)
                background.setColor(color)
            background.setStroke(mContext.resources.getDimensionPixelSize(R.dimen._2sdp), colorDark)
                // Builds a new generator with the same text style and padding as in init, but with
                // the recoloured background.
                mClusterGenerator = IconGenerator(mContext)
                mClusterGenerator.setTextAppearance(R.style.Theme_ChicTrip_ShapeableImageView_Circle)
                mClusterGenerator.setBackground(background)
                val mClusterPadding = mContext.resources.getDimensionPixelSize(R.dimen._12sdp)
                mClusterGenerator.setContentPadding(
                    mClusterPadding, 0,
                    mClusterPadding, 0
                )
            } catch (e: ClassCastException) {
                mClusterGenerator = IconGenerator(mContext)
                mClusterGenerator.setTextAppearance(R.style.Theme_ChicTrip_ShapeableImageView_Circle)
                mClusterGenerator.setBackground(background)
                val mClusterPadding = mContext.resources.getDimensionPixelSize(R.dimen._12sdp)
                mClusterGenerator.setContentPadding(
                    mClusterPadding, 0,
                    mClusterPadding, 0
                )
            } catch (e: Resources.NotFoundException) {
                mClusterGenerator = IconGenerator(mContext)
                mClusterGenerator.setTextAppearance(R.style.Theme_ChicTrip_ShapeableImageView_Circle)
                mClusterGenerator.setBackground(background)
                val mClusterPadding = mContext.resources.getDimensionPixelSize(R.dimen._12sdp)
                mClusterGenerator.setContentPadding(
                    mClusterPadding, 0,
                    mClusterPadding, 0
                )
            }
        } else {
            mClusterGenerator = IconGenerator(mContext)
            mClusterGenerator.setTextAppearance(R.style.Theme_ChicTrip_ShapeableImageView_Circle)
            mClusterGenerator.setBackground(background)
            val mClusterPadding = mContext.resources.getDimensionPixelSize(R.dimen._12sdp)
            mClusterGenerator.setContentPadding(
                mClusterPadding, 0,
                mClusterPadding, 0
            )
        }
        // Re-runs clustering so existing cluster markers are drawn again with the new generator
        // rather than keeping their old icons.
        mMarkerService.getClusterManager().cluster()
    }

    /**
     * Change customer marker icon layer
     *
     * @param markerOptions options of the marker being rendered
     */
    override fun onBeforeClusterItemRendered(
        poi: PoiObject,
        markerOptions: MarkerOptions
    ) {
        // Sets label above marker
        markerOptions.title(poi.name)
        // Places the marker at the POI's own coordinates.
        markerOptions.position(LatLng(poi.latitude, poi.longitude))
        // Each rendered item gets its own bitmap, made from a freshly built marker view.
        markerOptions.icon(getMarkerBitmap(poi))
        // Every item marker shows the same snippet text, taken from a string resource.
        markerOptions.snippet(mContext.getString(R.string.poi_marker_snippet))
        // Focused items draw above the others (2 over 1).
        markerOptions.zIndex(if (poi.isFocused) 2F else 1F)
    }

    /**
     * Obtain the marker attached to the custom item
     *
     * @param marker      The [Marker]  that you create
     * @param poi The [PoiObject] that you create
     */
    @SuppressLint("PotentialBehaviorOverride")
    override fun onClusterItemRendered(poi: PoiObject, marker: Marker) {
        // Stores the PoiObject so click handlers can read it back from marker.tag.
        marker.tag = poi
    }
}
