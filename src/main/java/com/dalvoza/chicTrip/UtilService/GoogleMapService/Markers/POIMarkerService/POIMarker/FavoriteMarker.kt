/*
 * Builds a favorite-place map marker view from the collect_list_detail_map_marker_view layout,
 * showing a POI's name in outlined text above a colored icon. The color comes from the
 * CollectColorEnum entry whose color equals the POI's poiMark color, falling back to
 * COLLECT_COLOR_DC9389 when none matches. setView must run before setFocusState, because mPOI is
 * lateinit and reading it earlier throws UninitializedPropertyAccessException. Callers place the
 * view from getView, which is the inflated root and not this layout itself.
 */
package com.dalvoza.chicTrip.UtilService.GoogleMapService.Markers.POIMarkerService.POIMarker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.imageview.ShapeableImageView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.Factory.CollectColorEnum
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.OutlineTextView
import com.dalvoza.chicTrip.databinding.CollectListDetailMapMarkerViewBinding
import androidx.core.content.ContextCompat
import app.explore.model.PoiObject

internal class FavoriteMarker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    // Properties
    private var mBinding: CollectListDetailMapMarkerViewBinding
    /**
     * Assigned only in setView; setFocusState reads it again on every focus change to look up the
     * color.
     */
    private lateinit var mPOI: PoiObject

    // Instance LifeCycle
    init {
        val layoutInflater = LayoutInflater.from(context)
        val view = layoutInflater.inflate(R.layout.collect_list_detail_map_marker_view, null, false)
        mBinding = CollectListDetailMapMarkerViewBinding.bind(view)
        mBinding.text.setOutlineWidth(0, 5f)
        mBinding.text.setOutlineColor(ContextCompat.getColor(context, R.color.colorGUIAlwaysWhite))
    }

    // Methods
    internal fun getView(): View {
        return mBinding.root
    }
    internal fun setFocusState(isFocus: Boolean) {
        val poiColor = mPOI.poiMark.color
        val collectColorEnum = CollectColorEnum.entries.firstOrNull { it.color == poiColor }
        // A focused marker gets the entry's largeIcon and any other gets its smallIcon, so
        // setFocusState(true) on a POI with an unmatched color shows COLLECT_COLOR_DC9389's
        // largeIcon.
        val icon = if (isFocus) {
            (collectColorEnum ?: CollectColorEnum.COLLECT_COLOR_DC9389).largeIcon
        } else {
            (collectColorEnum ?: CollectColorEnum.COLLECT_COLOR_DC9389).smallIcon
        }
        mBinding.icon.setImageResource(icon)
    }
    internal fun setView(poi: PoiObject) {
        mPOI = poi
        val poiColor = mPOI.poiMark.color
        val collectColorEnum = CollectColorEnum.entries.firstOrNull { it.color == poiColor }
        val textColor = (collectColorEnum ?: CollectColorEnum.COLLECT_COLOR_DC9389).mainColor
        mBinding.text.setTextColor(ContextCompat.getColor(context, textColor))
        mBinding.text.setText(mPOI.name)
        // Runs last so the icon matches the POI's current isFocused flag right after the text is
        // set.
        setFocusState(mPOI.isFocused)
    }
}
