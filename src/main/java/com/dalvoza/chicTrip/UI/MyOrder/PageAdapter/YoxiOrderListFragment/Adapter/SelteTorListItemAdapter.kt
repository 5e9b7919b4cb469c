/*
 * Binds each order in the given list to one row, looked up by position. Status text, background
 * and text colour come from resource ids carried on the item's status; price, start and end
 * addresses and creation time follow. The list reference is kept as passed. Each holder gets the
 * click listener so a tap reports that row's order.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.DataModel.YOXISelteTorListObject
import com.dalvoza.chicTrip.UtilService.FunctionService.StringHelper
import com.dalvoza.chicTrip.databinding.YoxiSelteTorListItemBinding
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import listener.OnRideOrderItemClickListener

class SelteTorListItemAdapter(private val context: Context,
                               private val mListener: OnRideOrderItemClickListener,
                               private val items: ArrayList<YOXISelteTorListObject>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): RecyclerView.ViewHolder {

        val viewBinding =
            YoxiSelteTorListItemBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false)

        return SelteTorListItemViewHolder(context,
            mListener,
            viewBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder,
                                  position: Int) {

        (holder as SelteTorListItemViewHolder).let {

            // The holder keeps the bound item so its click handler reports the order currently
            // shown, not whichever order the holder first displayed.
            it.mItem = items[position]

            it.binding.statusText.text = it.mContext.getString(holder.mItem.status.state)
            it.binding.statusText.background = ContextCompat.getDrawable(it.mContext, holder.mItem.status.background)
            it.binding.statusText.setTextColor(it.mContext.getColor(holder.mItem.status.textColor))

            it.binding.priceText.text = StringHelper.run { holder.mItem.paymentTotal.formatNumber() }
                .let {
                    // Totals below 1, such as 0 or negatives, show "$-" instead of an amount; any
                    // other total shows "$" followed by formatNumber's output.
                    if (holder.mItem.paymentTotal < 1) "$-" else "$$it"
                }

            it.binding.startAddressText.text = holder.mItem.startAddress
            it.binding.endAddressText.text = holder.mItem.endAddress
            it.binding.timeText.text = SimpleDateFormat("MM/dd HH:mm").format(Calendar.getInstance(
                Locale.getDefault()).apply {
                // createTime is treated as seconds since the epoch and multiplied by 1000 to get
                // milliseconds, so 60 becomes 60000. The pattern shows month/day hour:minute in
                // the device's default locale and time zone.
                timeInMillis = holder.mItem.createTime * 1000
            }.time)
        }
    }

    /**
     * One row per list entry; an empty list yields no rows.
     */
    override fun getItemCount(): Int = items.size

}
