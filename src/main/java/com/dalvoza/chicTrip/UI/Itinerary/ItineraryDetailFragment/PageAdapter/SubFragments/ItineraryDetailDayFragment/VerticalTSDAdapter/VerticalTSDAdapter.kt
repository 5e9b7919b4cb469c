/*
 * Shows one itinerary day as a paged vertical list that mixes three kinds of row: a day header,
 * schedule items and an empty placeholder. Each item's own viewType picks the holder, and
 * onBindViewHolder fills it from mDayModel or the paged item. An item row builds a fresh card
 * inside its container on every bind, which is a flight card or a general card. Edit, delete and
 * card clicks are passed on to the holder, a delete listener or the parent detail fragment's info
 * dialog. When an item row is attached, each advertisement is reported once, and the report is
 * marked with a flag kept on the item model.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailDayFragment.VerticalTSDAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.Enum.MyTravelScheduleTSDTypeEnum
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailDayFragment.VerticalTSDAdapter.ViewGroup.VerticalFlightTSDCardView
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailDayFragment.VerticalTSDAdapter.ViewGroup.VerticalTSDCardView
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailDayFragment.ItineraryDetailDayFragmentHandler
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailDayFragment.TsdHowToGoListener
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.showTsdInfoDialog
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutTravelScheduleDetailSortRequest
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoDayDataModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel
import com.dalvoza.chicTrip.databinding.VerticalFlightTsdCardViewBinding
import com.dalvoza.chicTrip.databinding.VerticalTsdCardViewBinding
import com.dalvoza.chicTrip.databinding.VerticalTsdHeaderItemBinding
import com.dalvoza.chicTrip.databinding.VerticalTsdItemBinding
import app.clicks.ViewClickDispatcher

class VerticalTSDAdapter constructor(
    val context: Context,
    var mDayModel: ItineraryInfoDayDataModel,
    val eventListener: ItineraryDetailDayFragmentHandler,

    val onItemMove: (Int, Int) -> Unit,
    val onItemsChanged: (List<ItineraryInfoTsdDataModel>) -> Unit,
    val onSortRequest: (PutTravelScheduleDetailSortRequest) -> Unit
) : PagingDataAdapter<ItineraryInfoTsdDataModel, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<ItineraryInfoTsdDataModel>() {
        /**
         * Both checks use full equality, so an item whose fields changed counts as a different
         * item and is removed and re-inserted, not updated in place.
         */
        override fun areItemsTheSame(
            oldItem: ItineraryInfoTsdDataModel,
            newItem: ItineraryInfoTsdDataModel
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: ItineraryInfoTsdDataModel,
            newItem: ItineraryInfoTsdDataModel
        ): Boolean = oldItem == newItem
    }
) {

    // The row kind is read from the loaded snapshot; onCreateViewHolder maps 0 to header, 1 to
    // item and any other value to the empty row.
    override fun getItemViewType(position: Int): Int {
        return snapshot().items[position].viewType
    }

    // Dispatches on the holder's class. Header and empty rows read mDayModel when they are bound,
    // so a reassigned day model shows only on later binds.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VerticalTSDHeaderViewHolder) {
            holder.itemView.tag = mDayModel
            holder.apply {
                this.mDayModel = this@VerticalTSDAdapter.mDayModel

                binding.dayTitle.text = this.mDayModel.dayByDate

                binding.trafficTypeButton.setIconResource(
                    with(FunctionService) {
                        this@apply.mDayModel.trafficType.trafficTypeIcon()
                    }
                )
                binding.trafficTypeButton.text = ContextCompat.getString(
                    context,
                    with(FunctionService) {
                        this@apply.mDayModel.trafficType.trafficTypeName()
                    }
                )
            }

        } else if (holder is VerticalTSDItemViewHolder) {
            // A position whose page has not loaded yet gives null, and the row is left as it was.
            val tsd = getItem(position) ?: return

            holder.itemView.tag = tsd
            holder.apply {
                this.mTsd = tsd

                binding.transportationView.setInfo(this.mTsd)
                // An item with tsdSort 0 shows no transportation section, while every other sort
                // value shows it.
                binding.transportationView.visibility =
                    if (this.mTsd.tsdSort == 0) View.GONE else View.VISIBLE

                binding.verticalTSDAdvertiseBanner.setInfo(this.mTsd.advertiseObject)
                // The banner shows only when the advertisement has a title, the same test
                // onViewAttachedToWindow uses before reporting.
                binding.verticalTSDAdvertiseBanner.visibility =
                    if (this.mTsd.advertiseObject.title.isEmpty()) View.GONE
                    else View.VISIBLE

                binding.tsdContainer.apply {
                    // Holders are recycled, so the old card must be removed first or cards from
                    // earlier binds would pile up in the container.
                    removeAllViews()

                    // Flight items get the flight card, which has an edit button only. Every other
                    // type also gets a delete button that asks for confirmation through
                    // TsdHowToGoListener.
                    val view = if (holder.mTsd.tsdType == MyTravelScheduleTSDTypeEnum.FLIGHT.type) {
                        VerticalFlightTSDCardView(holder.mContext, null).apply {
                            binding.btnEdit.setOnClickListener(ViewClickDispatcher(holder, 27))

                            setInfo(holder.mTsd)
                            // With no parent detail fragment, the safe call makes the click do
                            // nothing.
                            this.clickEvent = { holder.mListener.fragment.parentDetailFragment?.showTsdInfoDialog(holder.mTsd) }
                        }
                    } else {
                        VerticalTSDCardView(holder.mContext, null).apply {
                            binding.btnEdit.setOnClickListener(ViewClickDispatcher(holder, 27))
                            binding.btnDelete.setOnClickListener { TsdHowToGoListener(holder.mListener.fragment, holder.mTsd).confirmDeleteTsd() }

                            setInfo(holder.mTsd)
                            this.onCardClick = { holder.mListener.fragment.parentDetailFragment?.showTsdInfoDialog(holder.mTsd) }
                        }
                    }

                    addView(view)
                }
            }

        } else if (holder is VerticalTSDEmptyViewHolder) {
            holder.itemView.tag = mDayModel
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> VerticalTSDHeaderViewHolder(
                context,
                VerticalTsdHeaderItemBinding.inflate(inflater, parent, false),
                eventListener
            )
            1 -> VerticalTSDItemViewHolder(
                context,
                VerticalTsdItemBinding.inflate(inflater, parent, false),
                eventListener
            )
            // layout of the empty placeholder row
            else -> VerticalTSDEmptyViewHolder(inflater.inflate(R.layout.vertical_tsd_empty_item, parent, false))
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Reports an advertisement only for rows that show a banner (non-empty title, tsdSort not
        // 0). The flag lives on the item's advertisement object, so scrolling the same object back
        // into view does not report it again.
        if (holder is VerticalTSDItemViewHolder) {
            // report each shown advertisement only once
            if (holder.mTsd.advertiseObject.title.isNotEmpty() && holder.mTsd.tsdSort != 0
                && !holder.mTsd.advertiseObject.isRecordedGA
            ) {
                // The flag is set before the callback, so a report that happens again during that
                // callback is skipped.
                holder.mTsd.advertiseObject.isRecordedGA = true
                eventListener.onVerticalTSDAdvertiseVisible(holder.mTsd)
            }
        }
    }

}
