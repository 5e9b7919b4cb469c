/*
 * Binds each filter group to a row holding a title and a wrapping set of option chips built in
 * code. Items come from the list submitted to this ListAdapter and are diffed by
 * MultiTypeDiffCallback. onCreateViewHolder inflates the row binding and passes it the adapter's
 * context and the onOptionClick callback. onBindViewHolder then stores the item on the holder and
 * rebuilds every chip from the item's options. Each chip keeps its option as its tag and gets a
 * TourGuideOptionClickListener built from the option, the holder and the chip itself.
 */
package com.dalvoza.chicTrip.UI.ExploreArea.ExploreFilterOptionsFragment.Adapter

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.ListAdapter

import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.textview.MaterialTextView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExploreArea.DataModel.TourFilterOptionsObject
import com.dalvoza.chicTrip.UI.ExploreArea.DataModel.TourGuideOptionObject
import com.dalvoza.chicTrip.databinding.ExploreFilterItemBinding

import app.explore.filter.TourGuideOptionClickListener

import diff.MultiTypeDiffCallback

import androidx.core.content.ContextCompat

import androidx.core.content.res.ResourcesCompat
import com.google.android.flexbox.AlignSelf

class ExploreFilterAdapter(
    val context: Context,
    val onOptionClick: (Any?, Any?) -> Unit) :
    ListAdapter<TourFilterOptionsObject, ExploreFilterViewHolder>(
        MultiTypeDiffCallback(14)) {

    override fun onBindViewHolder(holder: ExploreFilterViewHolder, position: Int) {
        // The item is stored on the holder first because the rest of the bind reads it back
        // through holder.mTourFilterOptionsObject.
        getItem(position)?.let { item ->
            holder.mTourFilterOptionsObject = item

            val headTitle: Int = holder.mTourFilterOptionsObject.textId
            val headTitleResource: String = ContextCompat.getString(holder.mContext, headTitle)

            holder.binding.apply {
                titleTextView.text = headTitleResource
                // Chips are collected here and attached only after the loop, once the flexbox has
                // been cleared.
                val optionsList = mutableListOf<MaterialTextView>()

                for ((index, option: TourGuideOptionObject) in holder.mTourFilterOptionsObject.options.withIndex()) {
                    val textView = MaterialTextView(holder.mContext)

                    // Two groups, picked by their title resource, wrap each option in a longer
                    // string by replacing the literal %i in it with the option text; any other
                    // group shows the option text as it is.
                    val text = if (holder.mTourFilterOptionsObject.textId == R.string.tourTypeOptions) {
                        ContextCompat.getString(holder.mContext, R.string.tourTypeBooking).replace("%i", option.text)
                    } else if (holder.mTourFilterOptionsObject.textId == R.string.departureTimeOptions) {
                        ContextCompat.getString(holder.mContext, R.string.tourDepartureTime).replace("%i", option.text)
                    } else {
                        option.text
                    }
                    textView.apply {
                        this.text = text
                        setBackgroundResource(R.drawable.tourguideoptions_selector)
                        // The selection flag drives the selector drawable's state and also picks
                        // the text color, Anchor when selected and WhiteAmbience otherwise.
                        isSelected = option.isSelected
                        setTextColor(if (option.isSelected) ContextCompat.getColor(holder.mContext, R.color.Anchor) else ContextCompat.getColor(holder.mContext, R.color.WhiteAmbience))
                        tag = option
                        typeface = ResourcesCompat.getFont(holder.mContext, R.font.awcon_extra)

                        // The size is set in pixels as 14 times the screen density, which equals
                        // 14dp; on a density of 2.0 this gives 28px.
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, 14 * holder.mContext.resources.displayMetrics.density)
                        includeFontPadding = false
                        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, holder.mContext.resources.getDimensionPixelSize(R.dimen.explore_filter_view_height)).apply {
                            rightMargin = holder.mContext.resources.getDimensionPixelSize(R.dimen.explore_filter_view_right_margin)
                            topMargin = holder.mContext.resources.getDimensionPixelSize(R.dimen.explore_filter_view_padding)
                        }
                        val padding = holder.mContext.resources.getDimensionPixelSize(R.dimen.explore_filter_view_padding)
                        gravity = Gravity.CENTER
                        setPadding(padding, 0, padding, 0)
                    }

                    textView.setOnClickListener(TourGuideOptionClickListener(option, holder, textView))

                    optionsList.add(textView)
                }

                // Holders are recycled, so the old chips must be removed before the new ones are
                // added, or a rebound row would also show the previous group's chips.
                optionsFlexbox.apply {
                    removeAllViews()
                    optionsList.forEach { view ->
                        addView(view)
                        (view.layoutParams as FlexboxLayout.LayoutParams).apply {
                            alignSelf = AlignSelf.FLEX_START
                            view.layoutParams = this
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExploreFilterViewHolder {
        return ExploreFilterViewHolder(
            mContext = context,
            binding = ExploreFilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onOptionClick = onOptionClick)
    }
}
