/*
 * Builds the map marker view for one stop of a day's itinerary: a pin icon with the stop number
 * and an outlined name label. The day number picks the colours through FunctionService's colour
 * cycles, and a focused marker is drawn 25% larger. All the work happens in the constructor, so
 * getView returns a finished view, and later changes to the model are not reflected in it.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.ItineraryMap

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.TSDListObject
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.TsdMarkerViewBinding
import androidx.core.content.ContextCompat

class TSDMarker(private val mContext : Context,
                private val mDay: Int,
                private val mTSDObject: TSDListObject,
                private val isFocus : Boolean = false) {

    /**
     * The same marker for a stop of the experts' itinerary (its TSDListObject model): only its name and
     * index are shown, so those two are carried over.
     */
    constructor(mContext: Context, mDay: Int,
                tsd: com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel.TSDListObject,
                isFocus: Boolean = false) : this(mContext, mDay, TSDListObject().apply {
        index = tsd.index
        name = tsd.name
    }, isFocus)

    private val markerView : TsdMarkerViewBinding
    /**
     * Base pin width, height and label text size in pixels, read from dimension resources; setView
     * scales them when the marker is focused.
     */
    private val mWidth = mContext.applicationContext.resources.getDimensionPixelSize(R.dimen._20sdp)
    private val mHeight = mContext.applicationContext.resources.getDimensionPixelSize(R.dimen._23sdp)
    private val mTextSize = mContext.applicationContext.resources.getDimensionPixelSize(R.dimen._10ssp)
    /**
     * These are defaults only; init replaces both with the day's colours before setView reads
     * them.
     */
    private var mPrimaryColor = R.color.hex_CD6E55
    private var mSecondaryColor = R.color.hex_191B21
    init {
        val view = LayoutInflater.from(mContext).inflate(R.layout.tsd_marker_view,null,false)
        markerView = TsdMarkerViewBinding.bind(view)
        mPrimaryColor = FunctionService.dayPrimaryColorCycle(mDay)
        mSecondaryColor = FunctionService.daySecondaryColorCycle(mDay)
        markerView.outlineText.setOutlineWidth(0,5.0f)
        markerView.outlineText.setOutlineColor(ContextCompat.getColor(mContext,R.color.tsd_marker_outline))
        // setView must run after the colours are assigned above, or it would paint with the
        // defaults.
        setView()
    }

    private fun setView(){
        markerView.outlineText.setTextColor(ContextCompat.getColor(mContext,mPrimaryColor))
        markerView.outlineText.text = mTSDObject.name
        markerView.iconImageView.setColorFilter(ContextCompat.getColor(mContext,mPrimaryColor))
        // index is zero-based and the label shows it one-based, e.g. index 0 is shown as "1".
        markerView.label.text = (mTSDObject.index + 1).toString()
        var width = mWidth
        // Focus scaling truncates toward zero, e.g. a 46 px height becomes 57 (from 57.5).
        if(isFocus) width = (width * 1.25).toInt()
        var height = mHeight
        if(isFocus) height = (height * 1.25).toInt()
        // textSize is a Number so it can hold either the Int base or the scaled Double; it is
        // applied in raw pixels so the already-converted dimension is not scaled again.
        var textSize : Number = mTextSize
        if(isFocus) textSize = mTextSize * 1.25
        markerView.label.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize.toFloat())
        // The cast requires the icon's parent in tsd_marker_view to be a ConstraintLayout;
        // assigning the params back is what applies the new size.
        markerView.iconImageView.layoutParams = (markerView.iconImageView.layoutParams as ConstraintLayout.LayoutParams).apply {
            this.width = width
            this.height = height
        }
    }

    fun getView(): View {
        return markerView.root
    }
}
