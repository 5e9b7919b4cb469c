/*
 * Draws PoiObject clusters and single markers for the map clustering utility. Clusters become
 * count badges built by an IconGenerator. Single items become bitmaps of a FavoriteMarker or
 * POIMarker view, chosen by the item's mode. Two mutable fields shape the badge:
 * mClusterGenerator, replaced when the colour changes, and isClusteringEffectEnabled, which makes
 * badges fully opaque or fully transparent. Whether a group is drawn as a cluster at all also
 * depends on the cluster manager's shouldClusterZoom flag. A colour change asks the service's
 * cluster manager to recluster, so badges are built again, and each drawn item marker carries its
 * PoiObject as tag.
 */
package com.dalvoza.chicTrip.UtilService.GoogleMapService.Markers.POIMarkerService

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.POIMarkerModeEnum
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.GoogleMapService.MapClusterUnit.ZoomClusterManager
import com.dalvoza.chicTrip.UtilService.GoogleMapService.Markers.POIMarkerService.POIMarker.FavoriteMarker
import com.dalvoza.chicTrip.UtilService.GoogleMapService.Markers.POIMarkerService.POIMarker.POIMarker

import com.google.maps.android.clustering.view.DefaultClusterRenderer

import com.google.maps.android.clustering.Cluster

import androidx.core.content.ContextCompat

import app.explore.model.PoiObject

import androidx.core.graphics.ColorUtils

import com.google.maps.android.ui.IconGenerator

/**
 * 客製化 Google 地圖 POIMarkerRenderer 宣告
 */
class POIMarkerRenderer(
    private val mContext: Context,
    private val mMap: GoogleMap?,
    private val mClusterManager: ZoomClusterManager<PoiObject>,
    private val mMarkerService: POIMarkerService
) :
    DefaultClusterRenderer<PoiObject>(mContext, mMap, mClusterManager) {

    /**
     * 點位叢集ClusterGenerator
     */
    private var mClusterGenerator: IconGenerator = IconGenerator(mContext).also {
        // The generator gets the cluster text style, the cluster background drawable and 8dp
        // horizontal padding. setClusteringIconGeneratorColor rebuilds it with these same
        // settings.
        it.setTextAppearance(R.style.ClusterIcon)
        val drawable = ContextCompat.getDrawable(
            mContext,
            R.drawable.background_marker_cluster
        )
        it.setBackground(drawable)
        val padding8dp = mContext.resources.getDimensionPixelSize(R.dimen.padding_8)
        it.setContentPadding(padding8dp, 0, padding8dp, 0)
    }
    /**
     * Starts true and changes only through setIsClusteringEnabled.
     */
    private var isClusteringEffectEnabled = true

    /**
     * 255 keeps cluster badges opaque, while 0 makes them fully transparent; the markers are still
     * added, just invisible.
     */
    private fun getAlpha(): Int = if (isClusteringEffectEnabled) 255 else 0

    /**
     * Pads the count to at least two digits: 7 becomes "07", while 12 and 123 stay as they are.
     * The format uses the default locale.
     */
    @SuppressLint("DefaultLocale")
    private fun getClusterCustomText(clusterItemSize: Int) = String.format("%02d", clusterItemSize)

    /**
     * Draws the source into a new ARGB_8888 bitmap of the same size through a paint with the given
     * alpha. The source is left unchanged, and a new bitmap is allocated on every call.
     */
    private fun setBitmapTransparency(sourceBitmap: Bitmap, alpha: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(
            sourceBitmap.width,
            sourceBitmap.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        val paint = Paint()
        paint.alpha = alpha
        canvas.drawBitmap(sourceBitmap, 0f, 0f, paint)
        return bitmap
    }

    /**
     *  設置 cluster 圖示效果
     */
    @SuppressLint("DefaultLocale")
    override fun getDescriptorForCluster(cluster: Cluster<PoiObject>): BitmapDescriptor {
        // Builds the same badge as onBeforeClusterRendered: padded count text, the current
        // generator, then alpha from the clustering flag.
        val clusterCustomText: String = getClusterCustomText(cluster.size)
        return BitmapDescriptorFactory.fromBitmap(
            setBitmapTransparency(
                mClusterGenerator.makeIcon(
                    clusterCustomText
                ), getAlpha()
            )
        )
    }

    /**
     * <p style="font-family:微軟正黑體;">
     *      獲取客製化點位元圖。
     * </p>
     * @param poiObject 當前點位資訊為PoiObject
     */
    internal fun getMarkerBitmap(poiObject: PoiObject): BitmapDescriptor? {
        // A null mode falls back to the POI mode. Only the FAVORITE mode picks FavoriteMarker; any
        // other value picks POIMarker.
        val markerModeEnum = poiObject.poiMark._mode.value ?: POIMarkerModeEnum.POI.mode
        val markerViewLayout: ConstraintLayout = if (markerModeEnum == POIMarkerModeEnum.FAVORITE.mode
        ) FavoriteMarker(mContext, null).also {
            it.setView(poiObject)
        } else POIMarker(mContext, null).also { it.setView(poiObject) }
        // The is/as checks reach the concrete getView of the chosen layout, and FunctionService
        // turns that view into the returned descriptor.
        val bitmap =
            if (markerViewLayout is FavoriteMarker) FunctionService.getBitmapFromView(
                markerViewLayout.getView()) else FunctionService.getBitmapFromView(
                (markerViewLayout as POIMarker).getView())
        return bitmap
    }

    /**
     * <p style="font-family:微軟正黑體;">
     *      設定集群中繪製前。
     * </p>
     * @param cluster Cluster<PoiObject> 當前輸入之點位叢集
     * @param markerOptions MarkerOptions 當前輸入之點位Marker選項
     */
    @SuppressLint("DefaultLocale")
    override fun onBeforeClusterRendered(cluster: Cluster<PoiObject>, markerOptions: MarkerOptions) {
        // Sets the badge on the options before the cluster marker is added, so it matches
        // getDescriptorForCluster.
        val clusterCustomText: String = getClusterCustomText(cluster.size)
        markerOptions.icon(
            BitmapDescriptorFactory.fromBitmap(
                setBitmapTransparency(
                    mClusterGenerator.makeIcon(clusterCustomText),
                    getAlpha()
                )
            )
        )
    }

    /**
     * color is a colour resource id resolved with getColor. The border uses the same colour at
     * alpha 153 of 255 (60%), with width from margin_1.
     */
    internal fun setClusteringIconGeneratorColor(color: Int) {
        // A null drawable or one that is not a GradientDrawable skips recolouring; the generator
        // is still rebuilt with it as is.
        val drawable: Drawable? = ContextCompat.getDrawable(mContext, R.drawable.background_marker_cluster)
        if (drawable is GradientDrawable) {
            // If a lookup throws, the generator is rebuilt with the drawable in whatever state it
            // reached. Every branch ends with a fresh generator using the same style and padding.
            try {
                val clusterColor = mContext.getColor(color)
                val clusterBorderColor = ColorUtils.setAlphaComponent(clusterColor, 153)
                drawable.setColor(clusterColor)
                drawable.setStroke(mContext.resources.getDimensionPixelSize(R.dimen.margin_1), clusterBorderColor)
                mClusterGenerator = IconGenerator(mContext).also {
                    it.setTextAppearance(R.style.ClusterIcon)
                    it.setBackground(drawable)
                    val padding8dp = mContext.resources.getDimensionPixelSize(R.dimen.padding_8)
                    it.setContentPadding(padding8dp, 0, padding8dp, 0)
                }
            } catch (e: ClassCastException) {
                mClusterGenerator = IconGenerator(mContext).also {
                    it.setTextAppearance(R.style.ClusterIcon)
                    it.setBackground(drawable)
                    val padding8dp = mContext.resources.getDimensionPixelSize(R.dimen.padding_8)
                    it.setContentPadding(padding8dp, 0, padding8dp, 0)
                }
            } catch (e: Resources.NotFoundException) {
                mClusterGenerator = IconGenerator(mContext).also {
                    it.setTextAppearance(R.style.ClusterIcon)
                    it.setBackground(drawable)
                    val padding8dp = mContext.resources.getDimensionPixelSize(R.dimen.padding_8)
                    it.setContentPadding(padding8dp, 0, padding8dp, 0)
                }
            }
        } else {
            mClusterGenerator = IconGenerator(mContext).also {
                it.setTextAppearance(R.style.ClusterIcon)
                it.setBackground(drawable)
                val padding8dp = mContext.resources.getDimensionPixelSize(R.dimen.padding_8)
                it.setContentPadding(padding8dp, 0, padding8dp, 0)
            }
        }
        // Reclustering has cluster icons built again, so the new generator shows without waiting
        // for a camera change.
        mMarkerService.getClusterManager().cluster()
    }

    /**
     * The stored flag drives getAlpha and is also passed to setAnimation, so turning the effect
     * off also turns off cluster animation.
     */
    internal fun setIsClusteringEnabled(isClusteringEffectEnabled: Boolean) {
        this.isClusteringEffectEnabled = isClusteringEffectEnabled
        setAnimation(this.isClusteringEffectEnabled)
    }

    /**
     * <p style="font-family:微軟正黑體;">
     *      判別是否顯示集群。
     * </p>
     * @param cluster Cluster<PoiObject> 當前輸入之點位叢集
     */
    override fun shouldRenderAsCluster(cluster: Cluster<PoiObject>): Boolean {
        // A group is drawn as a cluster only when the base renderer allows it and
        // shouldClusterZoom is true. When the flag is false, every item is drawn as its own
        // marker.
        val mayRenderAsCluster = super.shouldRenderAsCluster(cluster)
        val shouldZoomIntoCluster = mClusterManager.shouldClusterZoom
        return mayRenderAsCluster && shouldZoomIntoCluster
    }

    /**
     * <p style="font-family:微軟正黑體;">
     *      繪製前修改Marker設定。
     * </p>
     * @param item PoiObject 當前輸入之點位
     * @param markerOptions MarkerOptions 當前輸入之點位Marker選項
     */
    override fun onBeforeClusterItemRendered(item: PoiObject, markerOptions: MarkerOptions) {
        // Title and snippet feed the marker's info window, and position is rebuilt from the item's
        // latitude and longitude.
        markerOptions.title(item.name)
        markerOptions.position(LatLng(item.latitude, item.longitude))
        markerOptions.icon(getMarkerBitmap(item))
        markerOptions.snippet(mContext.getString(R.string.explore_marker_snippet_description))
        // Focused items get zIndex 2, so they draw above unfocused ones at 1.
        markerOptions.zIndex(if (item.isFocused) 2f else 1f)
    }

    /**
     * <p style="font-family:微軟正黑體;">
     *      繪製後將點位資訊設為 Marker 的 tag。
     * </p>
     * @param item PoiObject 當前輸入之點位
     * @param marker Marker 當前輸入之點位
     */
    @SuppressLint("PotentialBehaviorOverride")
    override fun onClusterItemRendered(item: PoiObject, marker: Marker) {
        // The PoiObject tag lets click and info-window handlers recover the item from the Marker.
        marker.tag = item
    }

}
