/*
 * Renders a collect-list POI as a marker view whose name text color and icon both come from the
 * CollectColorEnum entry matching the stored color string. A caller sets the color with
 * setCollectListColor, the POI with setView and the icon with setViewFocusState, then reads the
 * layout from view. setViewFocusState reads the stored color, so the color has to be set first, or
 * the default COLLECT_COLOR_DC9389 icons are used.
 */
package com.dalvoza.chicTrip.UtilService.CollectListPOIMarkerService

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.Factory.CollectColorEnum
import com.dalvoza.chicTrip.databinding.CollectListPoiMarkerBinding
import app.explore.model.PoiObject

class CollectListPOIMarker @JvmOverloads constructor(context: Context,
                                                     attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    private val TAG = "CollectListPOIMarker"

    private lateinit var mBinding: CollectListPoiMarkerBinding

    private var mCollectListColor = CollectColorEnum.COLLECT_COLOR_DC9389.color

    private lateinit var mPOI: PoiObject

    /**
     * Returns the root of the layout inflated in init. That root is inflated without a parent and
     * never added to this ConstraintLayout, so it, not this object, holds the name and the icon.
     */
    internal val view: View
        get () = mBinding.root

    init {
        val layoutInflater = LayoutInflater.from(context)
        val rootView       = layoutInflater.inflate(R.layout.collect_list_poi_marker, null, false)

        mBinding = CollectListPoiMarkerBinding.bind(rootView)

        // Gives each instance a newly generated id so it does not clash with the ids of other
        // views.
        id = View.generateViewId()

        initView()
    }

    private fun initView() {
        // The outline style does not depend on the POI or the color, so it is set only once, at
        // construction.
        mBinding.poiName.setOutlineWidth(unit = 0, width = 5.0f)
        mBinding.poiName.setOutlineColor(color = ContextCompat.getColor(context, R.color.colorMapPOINameTextView))
    }

    private fun setNameTextView() {
        mBinding.poiName.text = mPOI.name
    }

    private fun setViewColor() {
        //依收藏清單顏色設定名稱文字顏色，找不到時使用預設顏色
        val mainColor        = mCollectListColor.run {
            // Matches on the color string. An unmatched string yields null, and mainColor is then
            // taken from the default; mainColor is used as a color resource id.
            CollectColorEnum.values().find {
                it.color == mCollectListColor
            }
        }?.mainColor ?: CollectColorEnum.COLLECT_COLOR_DC9389.mainColor

        with(mBinding.poiName) {
            setTextColor(ContextCompat.getColor(context, mainColor))
        }
    }

    /**
     * Recolors the name right away but leaves the icon as it is, so setViewFocusState has to run
     * afterwards to match it.
     */
    internal fun setCollectListColor(color: String) {
        mCollectListColor = color
        setViewColor()
    }

    /**
     * mPOI is lateinit, so this must be called before anything reads the POI.
     */
    internal fun setView(poi: PoiObject) {
        mPOI = poi
        setNameTextView()
    }

    internal fun setViewFocusState(isFocus: Boolean) {
        //將不同顏色轉換為 MapMaker 要顯示的 Icon
        val collectListColor = mCollectListColor.run {
            CollectColorEnum.values().find {
                it.color == mCollectListColor
            }
        } ?: CollectColorEnum.COLLECT_COLOR_DC9389

        // Focused gives largeIcon and unfocused gives smallIcon, both as drawable resources. For
        // example, an unknown color with isFocus true shows COLLECT_COLOR_DC9389.largeIcon.
        val markerIcon = if (isFocus) {
            collectListColor.largeIcon
        } else {
            collectListColor.smallIcon
        }

        mBinding.markerIcon.run {
            setImageResource(markerIcon)
        }
    }
} //class CollectListPOIMarker
