/*
 * Shows at most four station pictures in a RecyclerView. Callers fill the public items list, and
 * getItemCount caps how many cells are shown at maxVisibleCount. onBindViewHolder tells the cell
 * at the cap how many pictures are hidden, so it can show a "+N" badge. The click listener goes
 * unchanged to every view holder this adapter creates.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarPlanDetailFragment.ViewGrop.RentCarStationInfoView.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.IRentStationPictureObject
import com.dalvoza.chicTrip.databinding.RentCarStationItemBinding

class RentCarStationAdapter constructor(
    mContext: Context,
    clickListener: ((IRentStationPictureObject, Int) -> Unit)?
) : RecyclerView.Adapter<RentCarStationViewHolder>() {

    private val context: Context

    private val clickListener: ((IRentStationPictureObject, Int) -> Unit)?

    private val maxVisibleCount: Int

    val items: ArrayList<IRentStationPictureObject>

    /**
     * Returns the smaller of items.size and maxVisibleCount: 2 pictures give 2 cells, and 9 give
     * 4.
     */
    public override fun getItemCount(): Int {
        return if (this.items.size <= this.maxVisibleCount) {
            this.items.size
        } else {
            this.maxVisibleCount
        }
    }

    public override fun onBindViewHolder(holder: RentCarStationViewHolder, position: Int) {
        // Only position 3 counts as last visible. The hidden count is items.size minus 4, so 7
        // pictures pass 3 and 3 pictures pass -1, which the holder treats as nothing hidden.
        val isLastVisible = position == this.maxVisibleCount - 1
        try {
            holder.bind(
                items[position],
                isLastVisible,
                this.items.size - this.maxVisibleCount
            )
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RentCarStationViewHolder {
        return RentCarStationViewHolder(
            this.context,
            RentCarStationItemBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.rent_car_station_item,
                    parent,
                    false
                )
            ),
            this.clickListener
        )
    }

    init {
        this.context = mContext
        this.clickListener = clickListener
        // Cap on the cells shown; it also picks which cell carries the badge.
        this.maxVisibleCount = 4
        this.items = ArrayList()
    }
}
