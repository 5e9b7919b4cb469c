/*
 * Binds a flat list of SmallItineraryObject rows to three row kinds, chosen by each object's
 * viewType: day headers (0), footers (2) and stop entries (any other value). onCreateViewHolder
 * picks the holder class, and onBindViewHolder then styles it from the object's day, isExpand,
 * isLastDay and isFooterEmpty flags, using FunctionService for day colors and traffic icons. Each
 * holder keeps the object it is showing, so its click handler can pass that object back through
 * one of the two listeners given to the constructor. RecyclerView reuses holders, so each
 * flag-driven branch sets visibility, colors and margins for both of its states rather than
 * relying on layout defaults.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ExpertsItineraryAdapter.SmallitineraryAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel.SmallItineraryObject
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService.trafficTypeIcon
import com.dalvoza.chicTrip.databinding.SmallItineraryFooterItemBinding
import com.dalvoza.chicTrip.databinding.SmallItineraryHeaderItemBinding
import com.dalvoza.chicTrip.databinding.SmallItineraryItemBinding

/**
 * headerClickListener receives the header object and its adapter position, while itemClickListener
 * receives only the stop object; both are given to holders once, when they are created, not on
 * each bind.
 */
class SmallItineraryAdapter(
    val context: Context,
    val headerClickListener: (SmallItineraryObject, Int) -> Unit,
    val itemClickListener: (SmallItineraryObject) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows in display order; the adapter reads this list on every count, type lookup and bind, so
     * the RecyclerView picks up changes to it only after a notify call.
     */
    val items = ArrayList<SmallItineraryObject>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The inflater comes from the parent, while holders keep the adapter's own context for
        // colors, strings and dimensions.
        val inflater = LayoutInflater.from(parent.context)
        val mContext = context
        // Matches the codes from getItemViewType: 0 builds a header, 2 a footer, and any other
        // value, including TYPE_ITEM 1, a stop row.
        return when (viewType) {
            SmallItineraryHeaderViewHolder.TYPE_HEADER -> {
                SmallItineraryHeaderViewHolder(mContext,SmallItineraryHeaderItemBinding.inflate(inflater,parent,false),headerClickListener)
            }
            // footer rows
            2 -> {
                SmallItineraryFooterViewHolder(mContext,SmallItineraryFooterItemBinding.inflate(inflater,parent,false))
            }
            else -> {
                SmallItineraryItemViewHolder(mContext,SmallItineraryItemBinding.inflate(inflater,parent,false),itemClickListener)
            }
        }
    }

    /**
     * Returns the stored viewType unchanged, so onCreateViewHolder is the only place where codes
     * are turned into holder classes.
     */
    override fun getItemViewType(position: Int): Int{
        return items[position].viewType
    }

    /**
     * Each branch first stores items[position] on the holder, so its click handler reports the row
     * that is on screen now.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SmallItineraryHeaderViewHolder -> {
                holder.mSmallItineraryObject = items[position]

                // Both cycle functions turn a day number into a color resource id, which is
                // resolved through ContextCompat.getColor for the stroke and fill.
                val colorPosition = FunctionService.dayPrimaryColorCycle(holder.mSmallItineraryObject.day)
                val backgroundColor = FunctionService.daySecondaryColorCycle(holder.mSmallItineraryObject.day)
                holder.binding.run {
                    cvSection.setCardBackgroundColor(ContextCompat.getColor(holder.mContext, backgroundColor))
                    cvSection.setStrokeColor(ContextCompat.getColor(holder.mContext, colorPosition))
                    cvSection.setRippleColorResource(backgroundColor)
                    val day = ContextCompat.getColor(holder.mContext, colorPosition)
                    dayTitleText.setTextColor(day)
                    // The day number replaces a literal %i token in the string resource rather
                    // than going through String.format, so the resource must contain %i for the
                    // number to appear.
                    dayTitleText.text = holder.mContext.getString(R.string.s52_day_number).replace("%i", holder.mSmallItineraryObject.day.toString())
                }

                val headerItem = holder.mSmallItineraryObject

                holder.binding.dayDateText.setTextColor(ContextCompat.getColor(holder.mContext, colorPosition))
                holder.binding.dayDateText.text = headerItem.dayByDate

                // Both branches rewrite the card, stroke, ripple and text colors, so the colors
                // set above last only in the expanded state; a collapsed header uses white,
                // greyBorder and flowers whatever its day.
                when (holder.mSmallItineraryObject.isExpand) {
                    true -> {
                        holder.binding.dayImage.visibility = View.VISIBLE
                        var index = 0

                        val headerItem = holder.mSmallItineraryObject
                        index = headerItem.day

                        val colorPosition = FunctionService.dayPrimaryColorCycle(index)
                        val backgroundColor = FunctionService.daySecondaryColorCycle(index)
                        holder.binding.run {
                            cvSection.setCardBackgroundColor(ContextCompat.getColor(holder.mContext, backgroundColor))
                            cvSection.setStrokeColor(ContextCompat.getColor(holder.mContext, colorPosition))
                            cvSection.setRippleColorResource(backgroundColor)
                            dayDateText.setTextColor(ContextCompat.getColor(holder.mContext, colorPosition))
                            dayTitleText.setTextColor(ContextCompat.getColor(holder.mContext, colorPosition))

                            // This cast only holds while rootLayout is the row's root, whose parent
                            // is the RecyclerView.
                            val params = holder.binding.rootLayout.layoutParams as RecyclerView.LayoutParams
                            // An expanded header always has no end margin, which clears any
                            // last-day margin a recycled collapsed header may still carry.
                            params.marginEnd = 0
                            holder.binding.rootLayout.layoutParams = params
                        }

                    }
                    false -> {
                        holder.binding.dayImage.visibility = View.GONE
                        holder.binding.run {
                            cvSection.setCardBackgroundColor(ContextCompat.getColor(holder.mContext, R.color.white))
                            cvSection.setStrokeColor(ContextCompat.getColor(holder.mContext, R.color.greyBorder))
                            cvSection.setRippleColorResource(R.color.mountbatten_pink)
                            dayDateText.setTextColor(ContextCompat.getColor(holder.mContext, R.color.flowers))
                            dayTitleText.setTextColor(ContextCompat.getColor(holder.mContext, R.color.flowers))

                            val params = holder.binding.rootLayout.layoutParams as RecyclerView.LayoutParams
                            // Only the collapsed header of the last day gets the _17sdp end
                            // margin; every other case resets it to 0, so a recycled view does not
                            // keep it.
                            if(holder.mSmallItineraryObject.isLastDay){
                                params.marginEnd = holder.mContext.resources.getDimensionPixelSize(R.dimen._17sdp)
                            }else{
                                params.marginEnd = 0
                            }
                            holder.binding.rootLayout.layoutParams = params
                        }
                    }
                }
            }
            is SmallItineraryItemViewHolder -> {
                holder.mSmallItineraryObject = items[position]

                val colorPosition = FunctionService.dayPrimaryColorCycle(holder.mSmallItineraryObject.day)
                // A missing tsdListObject counts as index 0, so the number shows 1; a present one
                // with index 2 shows 3.
                val index = holder.mSmallItineraryObject.tsdListObject?.index ?: 0
                holder.binding.run {
                    numberText.text = "${index+1}"
                    markerImage.setColorFilter(ContextCompat.getColor(holder.mContext, colorPosition))
                    nameText.text = holder.mSmallItineraryObject.tsdListObject?.name ?: ""
                }


                // The traffic and connector views are updated only when tsdListObject is present.
                holder.mSmallItineraryObject.tsdListObject?.let {
                    val index = it.index
                    val arrivalTrafficType = it.arrivalTrafficType
                    val arrivalTrafficTime = it.arrivalTrafficTime

                    // Inside this let, it is the icon resource returned by trafficTypeIcon, and a
                    // value of 0 or less means there is no icon.
                    arrivalTrafficType.trafficTypeIcon().let {
                        // The time is split by 60: a value of 125 gives hours 2 and minutes 5,
                        // which are formatted as 02 and 05 into the %i and %y tokens of the
                        // hour-minute string.
                        val hours = (arrivalTrafficTime / 60)
                        val minutes = (arrivalTrafficTime % 60)

                        "%02d".format(hours).let {
                            holder.mContext.getString(R.string.s54_hour_minute)
                                .replace("%i",
                                    it
                                )
                        }.replace("%y", "%02d".format(minutes)).let {
                            holder.binding.timeText.text = it
                        }
                        holder.binding.run {
                            when {
                                // Here it is still the icon id from the outer let, because run
                                // binds the binding as this rather than as it.
                                it > 0 -> {
                                    trafficIcon.visibility = View.VISIBLE
                                    trafficIcon.setImageResource(it)
                                    trafficTypeText.text = ""
                                }
                                else -> {
                                    trafficIcon.visibility = View.GONE
                                    trafficTypeText.text = holder.mContext.resources.getString(R.string.s53_notcommute_notransit_walk)
                                }
                            }
                        }
                    }

                    // Index 0 shows no incoming connector, so the top line and all travel views
                    // are hidden even though they were filled above; later indexes show them, with
                    // the icon shown only when one exists.
                    when (index) {
                        0 -> {
                            holder.binding.run {
                                topLineView.visibility = View.GONE
                                trafficIcon.visibility = View.GONE
                                timeText.visibility = View.GONE
                                trafficTypeText.visibility = View.GONE
                            }
                        }
                        else -> {
                            holder.binding.run {
                                topLineView.visibility = View.VISIBLE
                                timeText.visibility = View.VISIBLE
                                trafficTypeText.visibility = View.VISIBLE
                                trafficIcon.visibility = if (arrivalTrafficType.trafficTypeIcon() > 0) View.VISIBLE else View.GONE
                            }
                        }
                    }
                }

                // A collapsed stop shrinks the timeline to zero width and drops its end margin;
                // setExpandView restores its visibility and WRAP_CONTENT width.
                when (holder.mSmallItineraryObject.isExpand) {
                    true -> {
                        holder.setExpandView()
                    }
                    false -> {
                        holder.binding.run {
                            vTimeLine.visibility = View.GONE
                            val params = vTimeLine.layoutParams as ViewGroup.MarginLayoutParams
                            params.width = 0
                            params.marginEnd = 0
                            vTimeLine.layoutParams = params
                        }
                    }
                }

            }
            is SmallItineraryFooterViewHolder -> {
                holder.mSmallItineraryObject = items[position]
                // A footer is shown only when isFooterEmpty and isExpand are both true; every
                // other combination collapses it through setCollectionView, to gone with zero
                // width.
                when (holder.mSmallItineraryObject.isFooterEmpty) {
                    true -> {
                        when (holder.mSmallItineraryObject.isExpand) {
                            true -> {
                                holder.binding.run {
                                    footerLayout.visibility = View.VISIBLE
                                    val params = footerLayout.layoutParams as RecyclerView.LayoutParams
                                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                                    // As with headers, the last day's footer gets the _17sdp end
                                    // margin and all other footers reset it to 0.
                                    if(holder.mSmallItineraryObject.isLastDay){
                                        params.marginEnd = holder.mContext.resources.getDimensionPixelSize(R.dimen._17sdp)
                                    }else{
                                        params.marginEnd = 0
                                    }
                                    footerLayout.layoutParams = params
                                }
                            }
                            false -> {
                                holder.setCollectionView()
                            }
                        }
                    }
                    false -> {
                        holder.setCollectionView()
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
