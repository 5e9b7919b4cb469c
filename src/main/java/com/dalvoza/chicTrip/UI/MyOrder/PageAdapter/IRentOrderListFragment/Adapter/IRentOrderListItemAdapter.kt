/*
 * Binds each order in items to a row. onCreateViewHolder inflates the item layout into an
 * IRentOrderListItemViewHolder that carries the listener. onBindViewHolder stores the order in the
 * holder's mItem, then fills the status, times, id, amount and station from it. Because mItem is
 * stored first, the holder's click handler reports the order currently shown.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.DataModel.IRentOrderListObject
import com.dalvoza.chicTrip.UtilService.FunctionService.StringHelper
import com.dalvoza.chicTrip.databinding.IrentOrderListItemBinding
import listener.OnItemClickListener

class IRentOrderListItemAdapter(
    private val context : Context,
    private val mListener: OnItemClickListener,
    private val items   : ArrayList<Any>,
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int { return items.size }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as IRentOrderListItemViewHolder
        // Every element of items must be an IRentOrderListObject; any other type makes this cast
        // throw ClassCastException.
        holder.mItem = items[position] as IRentOrderListObject
        with(holder.binding) {

            this.statusText.apply {
                // The status fields state, background and textColor are resource ids, resolved
                // here to a string, a drawable and a color.
                text = holder.mContext.getString(holder.mItem.status.state)
                background = ContextCompat.getDrawable(holder.mContext, holder.mItem.status.background)
                setTextColor(holder.mContext.getColor(holder.mItem.status.textColor))
            }
            
            // 預約時間
            this.orderTime.text = holder.mItem.orderTime
            
            // 預約編號
            this.orderId.text = holder.mItem.orderId
            
            // 預約扣款
            val amount = holder.mItem.amount
            // formatNumber runs for every amount, but its result is used only when the amount is 1
            // or more. An amount of 0 or below shows "$-" instead, so 0 reads as "$-".
            val amountText = StringHelper.run { amount.formatNumber() }.let { it -> if(amount < 1) { "$-" } else { "$".plus(it) }}
            this.amount.text = amountText
            
            // 取車據點
            this.stationName.text = holder.mItem.stationName

            // 取車時間
            this.pickupTime.text = holder.mItem.pickupTime

            // 還車時間
            this.returnTime.text = holder.mItem.returnTime
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = IrentOrderListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return IRentOrderListItemViewHolder(context, mListener, layout)
    }
}
