/*
 * Shows a car's rental plans as a horizontally scrolling row of cards, plus a styled deposit line.
 * Construction inflates the layout and attaches the adapter and layout manager. Each setInfo call
 * replaces the adapter's items, scrolls back to the first card and shows or hides the title, list
 * and deposit text as one group. When plans exist, it also builds the deposit text from the first
 * plan's insurance value.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarPlanDetailFragment.ViewGrop.RentCarPlanPriceInfoView

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.IRentStationCarObject
import com.dalvoza.chicTrip.UI.RentService.RentCarPlanDetailFragment.ViewGrop.RentCarPlanPriceInfoView.Adapter.RentCarPlanPriceAdapter
import com.dalvoza.chicTrip.databinding.RentCarPlanPriceInfoViewBinding

class RentCarPlanPriceInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    /**
     * Property initializers and init blocks run in declaration order, so binding must stay above
     * the init block that uses it.
     */
    private val binding = RentCarPlanPriceInfoViewBinding.bind(LayoutInflater.from(context).inflate(R.layout.rent_car_plan_price_info_view, this, false).also { addView(it) })
    private lateinit var mIRentStationCarObject: IRentStationCarObject

    /**
     * Created on first access, which happens in init when it is attached to the list.
     */
    private val mAdapter by lazy { RentCarPlanPriceAdapter(context) }

    init {
        binding.planRecyclerView.adapter = mAdapter
        binding.planRecyclerView.layoutManager = BaseLinearLayoutManager(binding.planRecyclerView.context, LinearLayoutManager.HORIZONTAL, false)
    }

    fun setInfo(iRentStationCarObject: IRentStationCarObject) {
        mIRentStationCarObject = iRentStationCarObject

        mAdapter.setItems(mIRentStationCarObject.projects)
        // Returns to the first card, since the list may have been scrolled sideways while showing
        // a previous car.
        binding.planRecyclerView.scrollToPosition(0)

        // The title, the list and the deposit text are hidden together when there are no plans.
        binding.planTitleText.visibility = if(mIRentStationCarObject.projects.isEmpty()) View.GONE else View.VISIBLE
        binding.planRecyclerView.visibility = if(mIRentStationCarObject.projects.isEmpty()) View.GONE else View.VISIBLE
        binding.depositText.visibility = if(mIRentStationCarObject.projects.isEmpty()) View.GONE else View.VISIBLE

        if (mIRentStationCarObject.projects.isNotEmpty()) {
            // Only the first plan's insurance figure appears, even when several plans are listed.
            val wording = ContextCompat.getString(context, R.string.rent_deposit_message).replace("%i",mIRentStationCarObject.projects[0].insurance.toString())
            // Position of the first slash, which splits the two styled runs.
            val slashAt = wording.indexOf(char = '/')
            // Text before the slash is dark, bold and larger; the rest is gray and smaller
            SpannableString(wording).apply {
                // If the slash were at index 5, characters 0 to 4 would get the dark, bold 18dp
                // styling. Everything from index 5 to the end, the slash included, would get the
                // gray 16dp styling. The true flag makes both size spans use dip units.
                setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.black_2c)), 0, slashAt, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(StyleSpan(Typeface.BOLD), 0, slashAt, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(AbsoluteSizeSpan(18, true), 0, slashAt, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.gray_8b)), slashAt, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(AbsoluteSizeSpan(16, true), slashAt, length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }.also {
                binding.depositText.text = it
            }
        }
    }
}
