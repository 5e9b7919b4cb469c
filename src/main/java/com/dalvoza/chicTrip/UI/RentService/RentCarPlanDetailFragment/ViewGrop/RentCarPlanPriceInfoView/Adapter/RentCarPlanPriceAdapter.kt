/*
 * Feeds a list of rental plans into a RecyclerView. setItems swaps the whole backing list. Each
 * row inflates the plan item layout and hands its binding to a RentCarPlanPriceViewHolder, which
 * fills it from the plan at that position.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarPlanDetailFragment.ViewGrop.RentCarPlanPriceInfoView.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.IRentStationCarProjectObject
import com.dalvoza.chicTrip.databinding.RentCarPlanPriceItemBinding

class RentCarPlanPriceAdapter(private val mContext: Context) : RecyclerView.Adapter<RentCarPlanPriceViewHolder>() {
    val items = ArrayList<IRentStationCarProjectObject>()

    // Replaces the whole list: clears first, then inserts the new items
    fun setItems(list: List<IRentStationCarProjectObject>) {
        items.clear()
        notifyDataSetChanged()
        items.addAll(list)
        // New rows are reported as inserted from position 0 for list.size entries. An empty list
        // inserts nothing and leaves the adapter empty.
        notifyItemRangeInserted(0, list.size)
    }

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RentCarPlanPriceViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.rent_car_plan_price_item, parent, false)
        return RentCarPlanPriceViewHolder(mContext, RentCarPlanPriceItemBinding.bind(view))
    }

    override fun onBindViewHolder(holder: RentCarPlanPriceViewHolder, position: Int) {
        // An out-of-range position is only logged, so the holder keeps showing whatever it was
        // last bound to.
        try {
            holder.bind(items[position])
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }
}
