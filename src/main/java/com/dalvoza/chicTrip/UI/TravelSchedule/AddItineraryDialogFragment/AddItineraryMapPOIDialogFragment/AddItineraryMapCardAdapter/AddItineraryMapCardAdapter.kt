/*
 * Turns the caller-filled items list into map route cards in a RecyclerView, using two view
 * holders that share one SheetClickListener and one AddPOIInfoModel. getItemViewType sorts each
 * item by its type into either the first-or-end card or the numbered stop card, and
 * onCreateViewHolder maps that code back to a holder. onBindViewHolder fills the texts, the
 * start/end tag, the stroke colour and the edge margins. Taps are handled inside the holders,
 * which pass the bound item and its position to the listener.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment.AddItineraryMapPOIDialogFragment.AddItineraryMapCardAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.Enum.AddWhereRoutingCardTypeEnum
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment.DataModel.AddPOIInfoModel
import com.dalvoza.chicTrip.databinding.AddItineraryMapCardFirstOrEndItemBinding
import com.dalvoza.chicTrip.databinding.AddItineraryMapCardItemBinding
import listener.SheetClickListener
import model.AddItineraryMapDayItem

class AddItineraryMapCardAdapter(
    private val context: Context,
    private val mListener: SheetClickListener,
    private val poiInfo: AddPOIInfoModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The caller fills this list directly, because the adapter has no setter and sends no change
     * notifications. Whoever changes it must call the matching notify method, or getItemViewType
     * and onBindViewHolder may index stale positions.
     */
    val items: ArrayList<AddItineraryMapDayItem> = ArrayList()

    override fun getItemCount(): Int {
        return items.size
    }

    // First, start and end cards use the first-or-end layout, every other stop uses type 1
    override fun getItemViewType(position: Int): Int {
        val type = items[position].type
        // The code 0 comes from the first-or-end holder's companion, and onCreateViewHolder turns
        // any other code, here 1, into the numbered stop holder. Adding a card type means changing
        // both methods.
        return if (type == AddWhereRoutingCardTypeEnum.FIRST.type ||
            type == AddWhereRoutingCardTypeEnum.START.type ||
            type == AddWhereRoutingCardTypeEnum.END.type
        ) AddItineraryMapCardFirstOrEndItemViewHolder.viewType
        else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AddItineraryMapCardFirstOrEndItemViewHolder -> {
                val itemData = items[position]
                // These position flags drive only the edge margins below. With 3 items, position 0
                // is first, 2 is last and 1 is neither.
                val isFirstItem = position == 0
                val isLastItem = position == itemCount - 1
                holder.itemView.tag = itemData
                // The tap listener set up in the holder's init reads mItemData, so it has to be
                // assigned on every bind, including rebinds of recycled holders.
                holder.mItemData = itemData
                with(holder.binding) {
                    // The title is a string resource chosen by item type, and any other type gives
                    // an empty title.
                    tvTitle.text = when (itemData.type) {
                        AddWhereRoutingCardTypeEnum.FIRST.type -> holder.mContext.getString(R.string.add_itinerary_schedule_card_title)
                        AddWhereRoutingCardTypeEnum.START.type -> holder.mContext.getString(R.string.month_plant_list_route_item_title)
                        AddWhereRoutingCardTypeEnum.END.type -> holder.mContext.getString(R.string.add_itinerary_map_where_end_title)
                        else -> ""
                    }
                    // The name comes from the single AddPOIInfoModel given to the adapter, so
                    // every card shows the same POI name rather than a per-item value.
                    tvName.text = holder.mPoi.name
                    holder.mItemData.run {
                        // The tag shows only when exactly one flag is set. Start alone gives the
                        // start label with a pink stroke, and end alone gives the other label with
                        // a teal stroke. Both flags or neither fall to else.
                        when {
                            isStart && !isEnd -> {
                                tvTag.visibility = View.VISIBLE
                                tvTag.text = holder.mContext.getString(R.string.add_where_from_tag)
                                tvTag.setBackgroundResource(R.drawable.tour_main_experts_label_bg_start)
                                card.setStrokeColor(
                                    ContextCompat.getColor(holder.mContext, resources.R.color.pink)
                                )
                            }

                            !isStart && isEnd -> {
                                tvTag.visibility = View.VISIBLE
                                tvTag.text = holder.mContext.getString(R.string.add_where_from_tagrou)
                                tvTag.setBackgroundResource(R.drawable.tour_main_experts_label_bg_middle)
                                card.setStrokeColor(
                                    ContextCompat.getColor(holder.mContext, resources.R.color.teal)
                                )
                            }

                            else -> {
                                // INVISIBLE keeps the tag's space in the layout. Clearing the text
                                // and resetting the stroke stops a recycled view from keeping an
                                // earlier row's tag.
                                tvTag.visibility = View.INVISIBLE
                                tvTag.text = ""
                                card.setStrokeColor(
                                    ContextCompat.getColor(holder.mContext, resources.R.color.pink)
                                )
                            }
                        }
                    }
                }
                // Both margins are always written, zero included, so a recycled view loses old
                // edge spacing. A lone item gets only the start margin, and in a longer list the
                // first item gets the start margin and the last gets the end margin.
                holder.itemView.updateLayoutParams<RecyclerView.LayoutParams> {
                    marginStart =
                        if (isFirstItem) holder.mContext.resources.getDimensionPixelSize(R.dimen._17sdp) else 0
                    marginEnd =
                        if (!isFirstItem && isLastItem) holder.mContext.resources.getDimensionPixelSize(R.dimen._17sdp) else 0
                }
            }

            is AddItineraryMapCardItemViewHolder -> {
                val itemData = items[position]
                val isFirstItem = position == 0
                val isLastItem = position == itemCount - 1
                holder.itemView.tag = itemData
                holder.mItemData = itemData
                with(holder.binding) {
                    // number and count are shown as plain decimal text through toString, and
                    // address goes into the distance field unchanged.
                    tvNumber.text = itemData.number.toString()
                    tvTitle.text = itemData.title
                    tvName.text = holder.mPoi.name
                    tvTime.text = itemData.count.toString()
                    tvDistance.text = itemData.address
                    // These are the same tag and stroke rules as the first-or-end card above, so a
                    // change must be made in both branches to keep the cards consistent.
                    holder.mItemData.run {
                        when {
                            isStart && !isEnd -> {
                                tvTag.visibility = View.VISIBLE
                                tvTag.text = holder.mContext.getString(R.string.add_where_from_tag)
                                tvTag.setBackgroundResource(R.drawable.tour_main_experts_label_bg_start)
                                card.setStrokeColor(
                                    ContextCompat.getColor(holder.mContext, resources.R.color.pink)
                                )
                            }

                            !isStart && isEnd -> {
                                tvTag.visibility = View.VISIBLE
                                tvTag.text = holder.mContext.getString(R.string.add_where_from_tagrou)
                                tvTag.setBackgroundResource(R.drawable.tour_main_experts_label_bg_middle)
                                card.setStrokeColor(
                                    ContextCompat.getColor(holder.mContext, resources.R.color.teal)
                                )
                            }

                            else -> {
                                tvTag.visibility = View.INVISIBLE
                                tvTag.text = ""
                                card.setStrokeColor(
                                    ContextCompat.getColor(holder.mContext, resources.R.color.pink)
                                )
                            }
                        }
                    }
                }
                // This is the same edge-margin rule as above: a start margin on the first item, an
                // end margin on the last, and zero otherwise.
                holder.itemView.updateLayoutParams<RecyclerView.LayoutParams> {
                    marginStart =
                        if (isFirstItem) holder.mContext.resources.getDimensionPixelSize(R.dimen._17sdp) else 0
                    marginEnd =
                        if (!isFirstItem && isLastItem) holder.mContext.resources.getDimensionPixelSize(R.dimen._17sdp) else 0
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Both holders get the adapter's context rather than parent.context, plus the shared
        // listener and POI. Inflating with attachToRoot false lets RecyclerView attach the view
        // itself.
        return when (viewType) {
            AddItineraryMapCardFirstOrEndItemViewHolder.viewType -> {
                AddItineraryMapCardFirstOrEndItemViewHolder(
                    context,
                    AddItineraryMapCardFirstOrEndItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    mListener,
                    poiInfo
                )
            }

            else -> {
                AddItineraryMapCardItemViewHolder(
                    context,
                    AddItineraryMapCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    mListener,
                    poiInfo
                )
            }
        }
    }
}
