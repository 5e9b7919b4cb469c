/*
 * Shows one row with the order's amount, order time and order id, read from the
 * IRentOrderDetailObject given at construction and written into the views while the holder is
 * created.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.IRentOrderDetailFragment.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.IRentOrderDetailFragment.DataModel.IRentOrderDetailObject
import com.dalvoza.chicTrip.UtilService.FunctionService.StringHelper
import com.dalvoza.chicTrip.databinding.IrentOrderDetailInfoItemBinding

class IRentOrderDetailInfoItemAdapter (
    val context: Context,
    val detailObject: IRentOrderDetailObject
) : RecyclerView.Adapter<IRentOrderDetailInfoItemViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IRentOrderDetailInfoItemViewHolder {
        val binding = IrentOrderDetailInfoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = IRentOrderDetailInfoItemViewHolder( binding.root )

            context.let {
                detailObject.let {
                    // amounts below 1 are shown as "$-"
                    val amountText = StringHelper.run { it.amount.formatNumber() }
                    binding.tvContent.text = if (it.amount < 1) "\$-" else "\$" + amountText
                    binding.tvDate.text = it.orderTime
                    // The comment field is given the order id.
                    binding.tvComment.text = it.orderId
                }
            }

            return holder
    }

    override fun onBindViewHolder(holder: IRentOrderDetailInfoItemViewHolder, position: Int) {
    }

    override fun getItemCount(): Int {
        return 1
    }
}
