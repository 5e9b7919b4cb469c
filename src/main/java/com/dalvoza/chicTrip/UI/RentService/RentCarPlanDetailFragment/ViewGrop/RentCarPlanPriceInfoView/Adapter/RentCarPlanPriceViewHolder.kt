/*
 * Fills one plan card with the plan's name, its workday and holiday hourly prices, and its
 * selection styling. Prices are placed into string resources by replacing the %i marker. Whether
 * the plan is the default one decides the button, the color bar and the card stroke together.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarPlanDetailFragment.ViewGrop.RentCarPlanPriceInfoView.Adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.IRentStationCarProjectObject
import com.dalvoza.chicTrip.databinding.RentCarPlanPriceItemBinding

class RentCarPlanPriceViewHolder(private val mContext: Context, val binding: RentCarPlanPriceItemBinding) : RecyclerView.ViewHolder(binding.root) {
    private lateinit var mProjectObject: IRentStationCarProjectObject

    fun bind(obj: IRentStationCarProjectObject) {
        mProjectObject = obj

        binding.planNameText.text = mProjectObject.name
        // Every literal %i in the resource text is replaced with the number's decimal string. This
        // is plain text replacement, not format-specifier handling.
        binding.workdayPriceText.text = ContextCompat.getString(mContext, R.string.rent_specification_per_working_day).replace("%i",mProjectObject.workdayPerHour.toString())
        binding.holidayPriceText.text = ContextCompat.getString(mContext, R.string.rent_specification_per_holiday).replace("%i",mProjectObject.holidayPerHour.toString())

        val isSelected = mProjectObject.isDefaultProject
        // INVISIBLE keeps the button's space, so selected and unselected cards have the same
        // layout. Each bind sets all three styles, so a recycled card does not keep the previous
        // plan's look.
        binding.selectedButton.visibility = if(isSelected) View.VISIBLE else View.INVISIBLE
        binding.colorBarView.setBackgroundColor(if(isSelected) ContextCompat.getColor(mContext, R.color.blue_27) else ContextCompat.getColor(mContext, R.color.blue_b9))
        binding.planCard.setStrokeColor(if(isSelected) ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.green_06)) else ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.white_ff)))
    }
}
