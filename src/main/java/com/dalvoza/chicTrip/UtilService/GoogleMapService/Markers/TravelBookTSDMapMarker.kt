/*
 * Builds a marker view for one saved trip item. Colors are chosen from the day number, the title
 * gets a black outline and the item's name, the icon is tinted, and the number shows the item's
 * position. All of this runs in the constructor, so getView returns a finished view.
 */
package com.dalvoza.chicTrip.UtilService.GoogleMapService.Markers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat.getColor
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTSDUnitTable
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.MyTravelDetailMapMarkerViewBinding

class TravelBookTSDMapMarker(private val mContext: Context,
                              private val mDay: Int,
                              private val mDetailItem: TravelBookTSDUnitTable) {

    /**
     * These hold color resource IDs, which init overwrites from the day number before setView
     * reads them through getColor.
     */
    private var mPrimaryColor : Int = R.color.TravelestColor
    private var mSecondaryColor : Int = R.color.AppCoreColor

    private var markerView =
        MyTravelDetailMapMarkerViewBinding.bind(
            LayoutInflater.from(mContext).inflate(R.layout.my_travel_detail_map_marker_view,null,false))

    init {

        mPrimaryColor = FunctionService.dayPrimaryColorCycle(mDay)
        mSecondaryColor = FunctionService.daySecondaryColorCycle(mDay)

        markerView.titleText.setOutlineWidth(0, 5f)
        markerView.titleText.setOutlineColor( getColor(mContext,R.color.toolRBG_black))

        setView()
    }

    private fun setView() {
        markerView.apply {
            titleText.setTextColor(getColor(mContext,mPrimaryColor))
            titleText.text = mDetailItem.name

            iconImage.setColorFilter(getColor(mContext,mPrimaryColor))

            // sort is shown one-based, so a sort of 0 displays 1 and a sort of 4 displays 5.
            numberText.text = (mDetailItem.sort+1).toString()
        }
    }

    fun getView(): View { return markerView.root }
}
