/*
 * Provides one static header row that shows no order data. When onCreateViewHolder inflates the
 * row, it fills the bottom message with an icon and a fixed reminder string. onBindViewHolder does
 * nothing, so the header never changes after it is created.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.AirportTransferOrderDetailFragment.Adapter

import android.content.Context
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.AirportTransferOrderDeatilHeaderItemBinding

class AirportTransferOrderDetailHeaderAdapter(
    val context: Context
) : RecyclerView.Adapter<AirportTransferOrderDetailHeaderViewHolder>() {
    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: AirportTransferOrderDetailHeaderViewHolder, position: Int) {}

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AirportTransferOrderDetailHeaderViewHolder {
        val binding = AirportTransferOrderDeatilHeaderItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        val viewHolder = AirportTransferOrderDetailHeaderViewHolder(binding.root)

        // The reminder is a string resource wrapped in a SpannableString with no spans added,
        // passed to updateInfo together with the hint icon.
        binding.bottomMessageView.updateInfo(
            R.drawable.ic_hint_message,
            SpannableString(
                ContextCompat.getString(context, R.string.airport_transfer_order_list_page_order_remind_message)
            )
        )
        return viewHolder
    }

}
