/*
 * Shows each sort-result model as a coloured label chip in a diffed list, and hands the tapped
 * model to onItemClick. Each bind stores the model in the view holder, so the holder's click
 * listener reports the item currently shown. The label text is picked from the model's result
 * type. The chip's look comes from two flags: isRecommend adds an end check icon and wider end
 * padding, and isSelected swaps the background, text and icon colours.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.PageAdatper.SubFragments.Adapter.OneClickSortingResultHeaderAdapter.Adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.DataModel.OneClickSortingGenerateResultBestSortResultModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.DataModel.OneClickSortingResultType
import com.dalvoza.chicTrip.databinding.OneClickSortingResultHeaderItemBinding
import app.rx.ItemDiffCallback2

/**
 * The constructor context is used for every string, colour, drawable and dimension lookup during
 * binding. The parent's context is used only for inflation.
 */
internal class OneClickSortingResultHeaderItemAdapter(mContext: Context, private val onItemClick: (model: OneClickSortingGenerateResultBestSortResultModel) -> Unit) :
    ListAdapter<OneClickSortingGenerateResultBestSortResultModel, OneClickSortingResultHeaderItemViewHolder>(ItemDiffCallback2(25)) {

    private val context = mContext

    /**
     * Each new holder gets the same stored context and the same callback. The callback is fixed
     * per holder, not per item.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OneClickSortingResultHeaderItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = OneClickSortingResultHeaderItemBinding.inflate(inflater, parent, false)
        return OneClickSortingResultHeaderItemViewHolder(context, binding, onItemClick)
    }

    /**
     * The index check keeps getItem from being called with an index past the current list.
     */
    override fun onBindViewHolder(holder: OneClickSortingResultHeaderItemViewHolder, position: Int) {
        if (position < itemCount)
        {
            getItem(position)?.let {
                // The model is assigned before any view work. A recycled holder's click then
                // reports this item instead of the one it showed before.
                holder.mSortResultModel = it
                // The lowercased type is computed but not used.
                it.resultType.lowercase()

                // The three strings are lazy, so only the one picked by the matching branch is
                // ever loaded.
                val customTimeFirstName by lazy { context.getString(R.string.str_reference_open) }
                val openTimeFirstName by lazy { context.getString(R.string.str_reference_short) }
                val shortDistanceName by lazy { context.getString(R.string.str_reference_distance) }

                // The comparison ignores case, so a result type that differs from the enum's type
                // value only in letter case still matches. An unknown type yields an empty name,
                // which hides the title below.
                val name = when {
                    it.resultType.equals(OneClickSortingResultType.CUSTOM_TIME_FIRST.type, ignoreCase = true) -> customTimeFirstName
                    it.resultType.equals(OneClickSortingResultType.OPEN_TIME_FIRST.type, ignoreCase = true) -> openTimeFirstName
                    it.resultType.equals(OneClickSortingResultType.SHORT_DISTANCE.type, ignoreCase = true) -> shortDistanceName
                    else -> ""
                }

                holder.binding.run {
                    titleText.isVisible = name.isNotEmpty()
                    titleText.text = name
                    // A null image clears any check icon left on a recycled view by an earlier
                    // recommended item.
                    val image = if (it.isRecommend) context.getDrawable(R.drawable.icon_checkcircleb) else null
                    val iconColor = if (it.isSelected) {
                        context.getColor(R.color.PureWhite)
                    } else {
                        context.getColor(R.color.Blue)
                    }

                    // The end padding follows the icon: dp_24 when the check icon is shown, and
                    // dp_8 when it is not.
                    val paddingEnd = if (it.isRecommend) {
                        context.resources.getDimensionPixelSize(R.dimen.dp_24)
                    } else {
                        context.resources.getDimensionPixelSize(R.dimen.dp_8)
                    }
                    // The relative variant puts the drawable on the end side, which is the right
                    // side in left-to-right layouts.
                    titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, image, null)
                    // The tint applies to the check icon: white on the blue selected background,
                    // blue on the Blue01 unselected one.
                    titleText.compoundDrawableTintList = ColorStateList.valueOf(iconColor)
                    // Left, top and bottom padding are kept as they are. Only the third argument,
                    // the right padding, changes.
                    titleText.setPadding(titleText.paddingLeft, titleText.paddingTop, paddingEnd, titleText.paddingBottom)

                    (titleText.background as GradientDrawable).let { drawable ->
                        drawable.mutate()
                        // The background must be a GradientDrawable or the cast throws. mutate()
                        // lets setColor change only this view's copy, not other views sharing the
                        // same drawable state.
                        val color = if (it.isSelected) {
                            context.getColor(R.color.Blue)
                        } else {
                            context.getColor(R.color.Blue01)
                        }
                        drawable.setColor(color)
                        titleText.background = drawable
                    }

                    // The text colour mirrors the background: white on blue when selected, blue on
                    // the light background otherwise.
                    val textColor = if (it.isSelected) {
                        context.getColor(R.color.PureWhite)
                    } else {
                        context.getColor(R.color.Blue)
                    }
                    titleText.setTextColor(textColor)
                }
            }
        }
    }
}
