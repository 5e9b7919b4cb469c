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
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailDayFragment.VerticalTSDAdapter.ViewGroup.VerticalFlightTSDCardView
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailDayFragment.VerticalTSDAdapter.ViewGroup.VerticalTSDCardView
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailDayFragment.ItineraryDetailDayFragmentHandler
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoDayDataModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel
import com.dalvoza.chicTrip.databinding.VerticalFlightTsdCardViewBinding
import com.dalvoza.chicTrip.databinding.VerticalTsdCardViewBinding
import com.dalvoza.chicTrip.databinding.VerticalTsdHeaderItemBinding
import com.dalvoza.chicTrip.databinding.VerticalTsdItemBinding

/**
 * Paged list of one day's rows: a header, one card row per stop, or an empty placeholder. Each
 * row's layout follows the item's own viewType.
 */
class VerticalTSDAdapter constructor(
    val context: Context,
    var mDayModel: ItineraryInfoDayDataModel,
    val eventListener: ItineraryDetailDayFragmentHandler,

    val onItemClick: (ItineraryInfoTsdDataModel, Int) -> Unit,
    val onAdClick: (String) -> Unit,
    val onDayAction: (ItineraryInfoDayDataModel) -> Unit
) : PagingDataAdapter<ItineraryInfoTsdDataModel, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<ItineraryInfoTsdDataModel>() {
        /**
         * Identity is full equality, so any changed field makes DiffUtil treat the row as removed
         * and re-inserted rather than updated in place.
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

    override fun getItemViewType(position: Int): Int {
        // Only 0 (header) and 1 (stop) have holders of their own; any other value gets the empty
        // row.
        return snapshot().items[position].viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header and empty rows bind from mDayModel, not from the paged item. Reassigning
        // mDayModel only shows once those rows are rebound.
        if (holder is VerticalTSDHeaderViewHolder) {
            holder.itemView.tag = mDayModel
            holder.apply {
                this.mDayModel = this@VerticalTSDAdapter.mDayModel

                binding.dayTitle.text = this.mDayModel.dayByDate

                binding.trafficTypeButton.setIconResource(
                    FunctionService.trafficTypeIcon(
                        this.mDayModel.trafficType
                    )
                )
                binding.trafficTypeButton.text = ContextCompat.getString(
                    context,
                    FunctionService.trafficTypeName(
                        this.mDayModel.trafficType
                    )
                )
            }

        } else if (holder is VerticalTSDItemViewHolder) {
            // A null item at this position leaves the holder unbound.
            val tsd = getItem(position) ?: return

            holder.itemView.tag = tsd
            holder.apply {
                this.tsd = tsd

                binding.transportationView.info = this.tsd
                // The transport leg is hidden when tsdSort is 0.
                binding.transportationView.visibility =
                    if (this.tsd.tsdSort == 0) View.GONE else View.VISIBLE

                binding.adView.info = this.tsd.advertiseObject
                // An advertisement without a title counts as no advertisement.
                binding.adView.visibility =
                    if (this.tsd.advertiseObject.title.isEmpty()) View.GONE
                    else View.VISIBLE

                binding.tsdContainer.apply {
                    // Holders are recycled, so the previous card must be dropped or cards pile up
                    // in the container.
                    removeAllViews()

                    // Flight cards map the edit button to select() and have no delete button;
                    // other cards get edit and delete.
                    val view = if (holder.tsd.tsdType == MyTravelScheduleTSDTypeEnum.FLIGHT.type) {
                        VerticalFlightTSDCardView(holder.context, null).apply {
                            binding = VerticalFlightTsdCardViewBinding.inflate(LayoutInflater.from(holder.context), this)
                            binding.btnEdit.setOnClickListener { this.select() }

                            info = holder.tsd
                            this.listener = { holder.eventListener.onTsdClick(holder.tsd) }
                        }
                    } else {
                        VerticalTSDCardView(holder.context, null).apply {
                            binding = VerticalTsdCardViewBinding.inflate(LayoutInflater.from(holder.context), this)
                            binding.btnEdit.setOnClickListener { this.edit() }
                            binding.btnDelete.setOnClickListener { this.deleted() }

                            info = holder.tsd
                            this.onCardClick = { holder.eventListener.onTsdClick(holder.tsd) }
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
            else -> VerticalTSDEmptyViewHolder(inflater.inflate(2131559341, parent, false))
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is VerticalTSDItemViewHolder) {
            // report each shown advertisement only once
            if (holder.tsd.advertiseObject.title.isNotEmpty() && holder.tsd.tsdSort != 0
                && !holder.tsd.advertiseObject.isRecordedGA
            ) {
                // The flag is set before reporting and lives on the item, not the holder.
                // Re-attaching or rebinding the same item into another holder therefore does not
                // report it again.
                holder.tsd.advertiseObject.isRecordedGA = true
                eventListener.onAdvertiseImpression(holder.tsd)
            }
        }
    }

}
