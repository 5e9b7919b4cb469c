/*
 * Binds a list of SmallItineraryObject entries to three row kinds: day header, stop item and
 * footer, chosen by each entry's own viewType. onCreateViewHolder maps type 0 to a header holder,
 * 2 to a footer holder and anything else to an item holder. onBindViewHolder then stores the entry
 * on the holder and styles it from the day number's color cycle and the entry's isExpand and
 * isLastDay flags. Callers fill the public items list and notify the adapter themselves. Header
 * card taps and item card taps go to the two constructor lambdas.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.Adapter.SmallitineraryAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat.getColor
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.SmallItineraryObject
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService.dayPrimaryColorCycle
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService.daySecondaryColorCycle
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService.trafficTypeIcon
import com.dalvoza.chicTrip.databinding.SmallItineraryFooterItemBinding
import com.dalvoza.chicTrip.databinding.SmallItineraryHeaderItemBinding
import com.dalvoza.chicTrip.databinding.SmallItineraryItemBinding

@Suppress("PrivatePropertyName")
class SmallItineraryAdapter(private val context: Context,
                            private val itemClickListener: (Any) -> Unit,
                            private val headerClickListener: (Any, Any) -> Unit)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter renders this list exactly as it is, so callers must follow every change with a
     * RecyclerView notify call. Otherwise positions and view types fall out of step with the rows
     * on screen.
     */
    val items: ArrayList<SmallItineraryObject> = arrayListOf()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Each entry decides its own row kind. Any value other than 0 or 2 is built as a stop item in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = items[position].viewType


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Holders are recycled across positions, so each branch sets again every view property it
        // may have changed for another entry, such as colors, visibility, width and margins,
        // rather than relying on layout defaults.
        when (holder) {
            is SmallItineraryHeaderViewHolder -> {
                val itineraryObject = items[position]
                // The entry is kept on the holder so the holder's click listener can hand it back
                // later.
                holder.mSmallItineraryObject = itineraryObject
                // 顏色選擇
                @ColorRes
                val primaryColor = itineraryObject.day.dayPrimaryColorCycle()
                @ColorRes
                val secondaryColor = holder.mSmallItineraryObject.day.daySecondaryColorCycle()
                val context = holder.context

                // The card takes the secondary tint as fill and ripple, and the primary tint as
                // stroke and text color.
                with(holder.binding) {

                    with(cardView) {
                        setCardBackgroundColor(getColor(context, secondaryColor))
                        strokeColor = getColor(context, primaryColor)
                        setRippleColorResource(secondaryColor)
                    }

                    with(dayTitleText) {
                        setTextColor(getColor(context, primaryColor))
                        // The title template's literal "%i" token is swapped for the day number by
                        // plain string replacement, not String.format, so day 3 turns "%i" into
                        // "3".
                        text =
                            context.getString(R.string.small_itinerary_day_title)
                                .replace("%i", holder.mSmallItineraryObject.day.toString())
                    }

                    with(dayDateText) {
                        setTextColor(getColor(context, primaryColor))
                        text = holder.mSmallItineraryObject.dayByDate
                    }

                    with(dayImage) {
                        // Expanded header: the day image is shown and tinted, the day tint pair is
                        // applied again to the card and texts, and the end margin is cleared.
                        if (holder.mSmallItineraryObject.isExpand) {
                            this.visibility = View.VISIBLE
                            val expendPrimaryColor = holder.mSmallItineraryObject.day.dayPrimaryColorCycle()
                            val expendSecondaryColor = holder.mSmallItineraryObject.day.daySecondaryColorCycle()
                            // 設定成展開狀態
                            cardView.setCardBackgroundColor(getColor(context, expendSecondaryColor))
                            cardView.strokeColor = getColor(context, expendPrimaryColor)
                            cardView.setRippleColorResource(expendSecondaryColor)
                            dayDateText.setTextColor(getColor(context, expendPrimaryColor))
                            dayTitleText.setTextColor(getColor(context, expendPrimaryColor))
                            dayImage.setColorFilter(
                                getColor(context,
                                    expendPrimaryColor))
                            // 美化
                            (rootLayout.layoutParams as RecyclerView.LayoutParams).apply {
                                marginEnd = 0
                            }.also {
                                rootLayout.layoutParams = it
                            }
                        } else {
                            // Collapsed header: neutral background, divider stroke and font colors
                            // replace the day tint. Only the last day gets the extra end margin.
                            // Every other header is set to 0, so a recycled holder drops a margin
                            // left from a last-day entry.
                            this.visibility = View.GONE
                            // 設定還原
                            cardView.setCardBackgroundColor(
                                getColor(context,
                                    R.color.background_color))
                            cardView.strokeColor = getColor(context, R.color.divider_color)
                            cardView.setRippleColorResource(R.color.surface_color)
                            dayDateText.setTextColor(getColor(context, R.color.font_color))
                            dayTitleText.setTextColor(getColor(context, R.color.font_color))
                            (rootLayout.layoutParams as RecyclerView.LayoutParams).apply {
                                if (holder.mSmallItineraryObject.isLastDay) {
                                    marginEnd = context.resources.getDimensionPixelSize(R.dimen.small_itinerary_item_last_day_end_margin)
                                } else {
                                    marginEnd = 0
                                }
                            }.also { rootLayout.layoutParams = it }
                        }
                    }
                }
            }
            is SmallItineraryFooterViewHolder -> {
                val itineraryObject = items[position]
                holder.mSmallItineraryObject = itineraryObject

                // The footer is laid out only when the entry is both isFooterEmpty and isExpand.
                // In the two other cases hide() shrinks it to width 0 and GONE.
                if (itineraryObject.isFooterEmpty) {
                    if (itineraryObject.isExpand) {
                        with(holder.binding) {
                            this.footerLayout.visibility = View.VISIBLE
                            with(this.footerLayout) {
                                (layoutParams as RecyclerView.LayoutParams).apply {
                                    // Width goes back to WRAP_CONTENT because hide() may have left
                                    // it at 0 on this recycled holder.
                                    width = RecyclerView.LayoutParams.WRAP_CONTENT
                                    if (holder.mSmallItineraryObject.isLastDay) {
                                        marginEnd =
                                            holder.context.resources.getDimensionPixelSize(R.dimen.small_itinerary_item_last_day_end_margin)
                                    } else {
                                        marginEnd = 0
                                    }
                                }.also { layoutParams = it }
                            }
                        }
                    } else {
                        holder.hide()
                    }
                } else {
                    holder.hide()
                }
            }
            is SmallItineraryItemViewHolder -> {
                val itineraryObject = items[position]
                holder.mSmallItineraryObject = itineraryObject

                // 顏色選擇
                @ColorRes
                val primaryColor = itineraryObject.day.dayPrimaryColorCycle()

                with(holder.binding) {

                    // 行程串接數字與線
                    val itemIndex = holder.mSmallItineraryObject.tsdListObject?.index ?: 0
                    // The index is 0-based but shown 1-based. A missing tsdListObject falls back
                    // to index 0 and shows "1".
                    this.numberText.text = (itemIndex + 1).toString()
                    val context = holder.context
                    this.markerImage.setColorFilter(
                        getColor(context, primaryColor)
                    )

                    // 行程內容
                    val title = holder.mSmallItineraryObject.tsdListObject?.name ?: ""
                    // A missing tsdListObject gives an empty name.
                    with(nameText) {
                        text = title
                    }

                    // 左方顯示資訊
                    holder.mSmallItineraryObject.tsdListObject?.let {
                        // This block runs only when tsdListObject is non-null. Otherwise the time,
                        // traffic and line views keep the state they already had.
                        val index = it.index
                        val trafficType = it.arrivalTrafficType
                        val otherInfo = it.arrivalTrafficTime
                        val trafficIconRes = trafficType.trafficTypeIcon()
                        // arrivalTrafficTime is split by 60 into hours and remainder. For example,
                        // 135 gives hour 2 and minute 15, so "%i" becomes "02" and "%y" becomes
                        // "15" in the template.
                        val hour = otherInfo / 60
                        val minute = otherInfo % 60
                        val min =
                            context.getString(R.string.small_info_other)
                                .replace("%i", String.format("%02d", hour))
                                .replace("%y", String.format("%02d", minute))
                        with(timeText) {
                            text = min
                        }

                        with(trafficTypeText) {
                            with(trafficIcon) {
                                // A positive resource id means the traffic type has an icon, so
                                // the icon is shown and the label text is cleared. Otherwise the
                                // icon is hidden and the car label string is used as the text.
                                if (trafficIconRes > 0) {
                                    visibility = View.VISIBLE
                                    setImageResource(trafficIconRes)
                                    text = ""
                                } else {
                                    visibility = View.GONE
                                    text =
                                        context.resources.getString(R.string.traffic_car)
                                }

                            }
                        }

                        with(topLineView) {
                            // The first stop has no arrival leg, so its line, time and traffic
                            // views are hidden. This runs after the icon block and, for the first
                            // stop, overrides the visibility set there.
                            if (index == 0) {
                                visibility = View.GONE
                                timeText.visibility = View.GONE
                                trafficTypeText.visibility = View.GONE
                                trafficIcon.visibility = View.GONE
                            } else {
                                visibility = View.VISIBLE
                                timeText.visibility = View.VISIBLE
                                trafficTypeText.visibility = View.VISIBLE
                                // For later stops the icon's visibility again follows whether an
                                // icon resource exists, matching the block above.
                                trafficIcon.visibility = if (trafficIconRes > 0) View.VISIBLE else View.GONE
                            }
                        }
                    }
                }

                // Expanded items get their expand layout shown at WRAP_CONTENT width. Collapsed
                // ones get GONE, width 0 and no end margin, so the area takes no space.
                if (holder.mSmallItineraryObject.isExpand) {
                    // 展開 顯示內容
                    holder.show()
                } else {
                    holder.binding.expandLayout.run {
                        visibility = View.GONE
                        (layoutParams as ViewGroup.MarginLayoutParams).apply {
                            width = 0
                            marginEnd = 0
                        }.also { layoutParams = it }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflation uses the parent's context so the layouts pick up the parent's theme, while the
        // holders receive the adapter's context.
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            SmallItineraryHeaderViewHolder.TYPE_HEADER -> {
                SmallItineraryHeaderViewHolder(
                    context,
                    SmallItineraryHeaderItemBinding.inflate(inflater, parent, false),
                    headerClickListener
                )
            }

            SmallItineraryFooterViewHolder.TYPE_FOOTER -> {
                SmallItineraryFooterViewHolder(
                    context,
                    SmallItineraryFooterItemBinding.inflate(inflater, parent, false)
                )
            }

            else -> {
                // Any view type other than 0 or 2, including TYPE_ITEM 1, falls through to the
                // stop item holder.
                SmallItineraryItemViewHolder(
                    context,
                    SmallItineraryItemBinding.inflate(inflater, parent, false),
                    itemClickListener
                )
            }
        }
    }

}
