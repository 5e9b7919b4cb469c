/*
 * Shows a saved point as a map marker whose name colour and pin icon follow the point's mark
 * colour. setView stores the point, colours and fills the name, then calls setFocusState, which
 * swaps between the large and small icon of the same colour entry. Callers take the drawn content
 * from view.
 */
package com.dalvoza.chicTrip.UtilService.POIMarkerService.POIMarker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.Factory.CollectColorEnum
import com.dalvoza.chicTrip.databinding.CollectListDetailMapMarkerViewBinding
import androidx.core.content.ContextCompat
import app.explore.model.PoiObject

/**
 * FavoriteMarker是點銘點標記用的Marker
 */
class FavoriteMarker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Inflated without a parent, so this layout is not a child of the ConstraintLayout itself and
     * is reached only through view.
     */
    private var mBinding =
        CollectListDetailMapMarkerViewBinding.inflate(LayoutInflater.from(context))

    private lateinit var mPOI: PoiObject

    init {
        mBinding.nameText.setOutlineWidth(0, 5f)
        mBinding.nameText.setOutlineColor(ContextCompat.getColor(context, R.color.trueWhite))
    }

    internal val view: View
        get() = mBinding.root

    /**
     * 是否是點餵選中的點銘
     */
    internal fun setFocusState(isFocus: Boolean) {
        // Picks the entry whose color equals the point's mark colour, falling back to the
        // COLLECT_COLOR_DC9389 icons when none matches. setView must run first, because reading
        // mPOI before it is set throws.
        val largeIcon =
            if (isFocus) {
                CollectColorEnum.entries.find { it.color == mPOI.poiMark.color }?.largeIcon
                    ?: CollectColorEnum.COLLECT_COLOR_DC9389.largeIcon
            } else {
                CollectColorEnum.entries.find { it.color == mPOI.poiMark.color }?.smallIcon
                    ?: CollectColorEnum.COLLECT_COLOR_DC9389.smallIcon
            }
        mBinding.markerIcon.setImageResource(largeIcon)
    }

    /**
     * 設定點銘資訊
     */
    internal fun setView(poi: PoiObject) {
        mPOI = poi
        mBinding.nameText.setTextColor(
            ContextCompat.getColor(
                context,
                CollectColorEnum.entries
                    .find { it.color == mPOI.poiMark.color }?.mainColor
                    ?: CollectColorEnum.COLLECT_COLOR_DC9389.mainColor
            )
        )
        mBinding.nameText.text = mPOI.name
        setFocusState(mPOI.isFocused)
    }
}
