/*
 * Feeds the day tab strip from its own days list, which both updateDays and the drag callback
 * change in place. updateDays diffs the old list against the new one before replacing it, so only
 * the rows that changed animate. Each bound row subscribes to its day's observables to keep its
 * label and activated state current on the main thread. It drops those subscriptions when the row
 * is recycled. Clicks go out through the view holder, and onDaysChanged is held here for the drag
 * callback to call.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.ViewGroup.ItineraryDetailDayTabLayoutView.DayTabLayoutAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.click2.DayTabUpdater
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.observeOnMainDistinct
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItineraryDestinationAdapter.ItineraryDestinationDiffCallback
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoDayDataModel
import com.dalvoza.chicTrip.databinding.DayTabLayoutItemBinding
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * ItineraryDetailDayTabLayoutView Adapter
 */
class DayTabLayoutAdapter(
    val context: Context,
    val onItemClick: ((ItineraryInfoDayDataModel) -> Unit)?,
    val onDaysChanged: ((List<Int>) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Day List */
    val days: ArrayList<ItineraryInfoDayDataModel> = arrayListOf()

    /**
     * 更新 Day List
     */
    fun updateDays(data: List<ItineraryInfoDayDataModel>) {
        // 更新資料
        val diffResult =
            DiffUtil.calculateDiff(ItineraryDestinationDiffCallback(ArrayList<Any>(days), data, 3))
        // The diff is computed on a copy of the old list before days is cleared and refilled in
        // place; dispatching after the refill makes the adapter report the new contents.
        days.clear()
        days.addAll(data)
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * OnCreateViewHolder
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DayTabLayoutViewHolder {
        // 建立 ViewHolder
        return DayTabLayoutViewHolder(
            context = context,
            binding = DayTabLayoutItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onItemClick = onItemClick
        )
    }

    override fun getItemViewType(position: Int): Int {
        // Compares the position, not the data, with TYPE_HEADER, so the row at position 0 always
        // gets the header type and every other row gets type 1.
        return if (position == DayTabLayoutViewHolder.TYPE_HEADER) {
            DayTabLayoutViewHolder.TYPE_HEADER
        } else {
            // 一般項目
            1
        }
    }

    /**
     * OnBindViewHolder
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val viewHolder = holder as DayTabLayoutViewHolder
        // day
        viewHolder.dayData = days[position]
        // Both observables are subscribed on the IO scheduler and delivered on the main thread
        // through observeOnMainDistinct. Each subscription goes into the holder's disposables, so
        // onViewRecycled can cancel it before the holder shows another day.
        viewHolder.disposables.add(
            // day: the overview's title for day 0, "Day 1", "Day 2"… for the others
            viewHolder.dayData.dayObservable
                .subscribeOn(Schedulers.io())
                .observeOnMainDistinct()
                .subscribe(DayTabUpdater(viewHolder, 0), { it.printStackTrace() })
        )
        // The selected flag is applied as isActivated on the row's root view.
        viewHolder.disposables.add(
            // is select
            viewHolder.dayData.isSelectObservable
                .subscribeOn(Schedulers.io())
                .observeOnMainDistinct()
                .subscribe({ isSelect -> viewHolder.binding.root.isActivated = isSelect as Boolean }, { it.printStackTrace() })
        )

        // 儲存 day 至 viewHolder.itemView.tag
        viewHolder.itemView.tag = days[position].day
    }

    /**
     * OnViewRecycled
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as DayTabLayoutViewHolder).apply {
            // Clearing rather than disposing the CompositeDisposable lets the same holder accept
            // new subscriptions on its next bind.
            super.onViewRecycled(holder)
            // 取消所有訂閱
            disposables.clear()
        }
    }

    /**
     * getItemCount
     */
    override fun getItemCount(): Int {
        return days.size
    }

}
