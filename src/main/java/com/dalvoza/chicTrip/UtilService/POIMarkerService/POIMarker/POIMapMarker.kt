/*
 * Builds the view for one point marker from a fixed PoiObject: the name with a white outline, the
 * rating count, a category icon picked from the mark colour, and a star. The constructor styles it
 * by the point's isFocused flag. setSelectedMarker and setNormalMarker then restyle it without
 * that flag, which is how HomePoiRenderer applies its own focus choice. Callers read view, the
 * binding root, to draw it into a bitmap.
 */
package com.dalvoza.chicTrip.UtilService.POIMarkerService.POIMarker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.ResourceService.classificationIconSize16
import com.dalvoza.chicTrip.databinding.HomeMapMarkerViewBinding
import androidx.core.content.ContextCompat
import app.explore.model.PoiObject

/**
 * MapPoiRenderer所使用的Marker的View
 */
class POIMapMarker(private val context: Context, poi: PoiObject) {

    /**
     * Never reassigned, so a marker always shows the PoiObject it was built with.
     */
    private var mData: PoiObject = poi

    /**
     * Assigned in init before setView runs, which lets it be a non-null var without lateinit.
     */
    var markerView: HomeMapMarkerViewBinding

    init {
        markerView = HomeMapMarkerViewBinding
            .inflate(LayoutInflater.from(context))
        markerView.nameText.setOutlineWidth(0, 5f)
        markerView.nameText.setOutlineColor(ContextCompat.getColor(context, R.color.trueWhite))
        setView()
    }

    private fun setView() {
        val name = mData.name
        markerView.nameText.text = name
        markerView.ratingText.text = mData.ratingCount.toString()
        // The icon comes from the mark colour, and neither style method touches it, so it keeps
        // the value set here.
        markerView.classificationIcon.setImageResource(
            classificationIconSize16(
                mData.poiMark.color
            )
        )

        /**
         * 當poi為聚焦時
         */
        if (mData.isFocused) {
            // Focused look: selected background, white star and rating text, and 16sdp icon and
            // rating height.
            markerView.markerBackground.setBackgroundResource(R.drawable.background_research_point_selected_no_shadow)
            markerView.starIcon.setImageResource(R.drawable.ic_star_cloud_w)
            // Only the layout params change, so the new sizes take effect when the view is next
            // measured.
            val dp16 = context.resources.getDimensionPixelSize(R.dimen._16sdp)
            markerView.classificationIcon.layoutParams.height = dp16
            markerView.classificationIcon.layoutParams.width = dp16
            markerView.ratingText.setTextColor(context.getColor(R.color.trueWhite))
            markerView.ratingText.layoutParams.height = dp16
        } else {

            /**
             * 當poi為非聚焦時
             */
            markerView.markerBackground.setBackgroundResource(R.drawable.background_research_point_no_shadow)
            // The unfocused values match setNormalMarker: plain background, ic_star_cloud_k star,
            // 14sdp sizes and gray1 rating text.
            markerView.starIcon.setImageResource(R.drawable.ic_star_cloud_k)
            val dp14 = context.resources.getDimensionPixelSize(R.dimen._14sdp)
            markerView.classificationIcon.layoutParams.height = dp14
            markerView.classificationIcon.layoutParams.width = dp14
            markerView.ratingText.setTextColor(context.getColor(R.color.gray1))
            markerView.ratingText.layoutParams.height = dp14
        }
    }

    /**
     * view方便進行bitmapFromView()的方法調用
     */
    val view: View
        get() = markerView.root

    /**
     * Applies the unfocused look whatever mData.isFocused says, and rewrites the name and rating
     * from mData.
     */
    fun setNormalMarker() {
        markerView.markerBackground.setBackgroundResource(R.drawable.background_research_point_no_shadow)
        markerView.starIcon.setImageResource(R.drawable.ic_star_cloud_k)
        val dp14 = context.resources.getDimensionPixelSize(R.dimen._14sdp)
        markerView.classificationIcon.layoutParams.height = dp14
        markerView.classificationIcon.layoutParams.width = dp14
        markerView.nameText.text = mData.name.toString()
        markerView.ratingText.text = mData.ratingCount.toString()
        markerView.ratingText.setTextColor(context.getColor(R.color.gray1))
        markerView.ratingText.layoutParams.height = dp14
    }

    /**
     * Counterpart of setNormalMarker, with the selected background, white star and rating text,
     * and 16sdp sizes.
     */
    fun setSelectedMarker() {
        markerView.markerBackground.setBackgroundResource(R.drawable.background_research_point_selected_no_shadow)
        markerView.starIcon.setImageResource(R.drawable.ic_star_cloud_w)
        val dp16 = context.resources.getDimensionPixelSize(R.dimen._16sdp)
        markerView.classificationIcon.layoutParams.height = dp16
        markerView.classificationIcon.layoutParams.width = dp16
        markerView.nameText.text = mData.name.toString()
        markerView.ratingText.text = mData.ratingCount.toString()
        markerView.ratingText.setTextColor(context.getColor(R.color.trueWhite))
        markerView.ratingText.layoutParams.height = dp16
    }
}
