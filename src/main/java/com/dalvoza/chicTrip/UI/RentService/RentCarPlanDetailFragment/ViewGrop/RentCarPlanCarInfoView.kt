/*
 * Shows one rental car's name and seat count. The layout is inflated into this view once, at
 * construction, and each setInfo call overwrites both texts from the given car object.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarPlanDetailFragment.ViewGrop

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.IRentStationCarObject
import com.dalvoza.chicTrip.databinding.RentCarPlanCarInfoViewBinding

class RentCarPlanCarInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    /**
     * The layout is inflated without attaching and then added as a child by hand, so the binding
     * refers to views inside this ConstraintLayout.
     */
    private val binding = RentCarPlanCarInfoViewBinding.bind(LayoutInflater.from(context).inflate(R.layout.rent_car_plan_car_info_view, this, false).also { addView(it) })
    private lateinit var mIRentStationCarObject: IRentStationCarObject

    fun setInfo(iRentStationCarObject: IRentStationCarObject) {
        mIRentStationCarObject = iRentStationCarObject

        // Brand and type share one text view, on two lines.
        binding.carNameText.text = mIRentStationCarObject.brand+"\n"+mIRentStationCarObject.type
        binding.seatCountText.text = mIRentStationCarObject.seat.toString()
    }
}
