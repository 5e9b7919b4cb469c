/*
 * Shows one row with pickup and return times, station, vehicle plate and name, passenger count and
 * a status badge, all copied from the IRentOrderDetailObject while the holder is created. The
 * status object supplies string, drawable and color resource ids, which are resolved through the
 * adapter's context.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.IRentOrderDetailFragment.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.IRentOrderDetailFragment.DataModel.IRentOrderDetailObject
import com.dalvoza.chicTrip.databinding.IrentOrderDetailStationItemBinding
import androidx.core.content.ContextCompat

/**
 *  取車站資訊
* */
class IRentOrderDetailStationItemAdapter (
    val context: Context,
    val detailObject: IRentOrderDetailObject
): RecyclerView.Adapter<IRentOrderDetailStationItemViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IRentOrderDetailStationItemViewHolder {
         //綁定
        val binding = IrentOrderDetailStationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = IRentOrderDetailStationItemViewHolder( binding.root ) //定義holder

        context.let {
            detailObject.let {

                binding.apply {
                    tvRentDate.text = it.pickupTime
                    tvReturnDate.text = it.returnTime
                    tvStationName.text = it.stationName
                    tvCarNuB.text = it.vehicleLicense
                    tvCarName.text = it.vehicleName
                    tvPeopleNu.text = it.passengerCount

                    // Inside this TextView scope a bare context would mean the view's own, so the
                    // adapter's context is reached through the labelled this; it still refers to
                    // detailObject.
                    tvRentStatus.apply {
                        text = this@IRentOrderDetailStationItemAdapter.context.getString(it.status.state)
                        background = ContextCompat.getDrawable(this@IRentOrderDetailStationItemAdapter.context, it.status.background)
                        setTextColor(this@IRentOrderDetailStationItemAdapter.context.getColor(it.status.textColor))
                    }

                }
            }
        }


        return holder
    }

    override fun onBindViewHolder(holder: IRentOrderDetailStationItemViewHolder, position: Int) {
    }

    /**
     * One row per adapter, showing the order fixed at construction.
     */
    override fun getItemCount(): Int {
        return 1
    }

}
