/*
 * Supplies one header row. On creation it inflates the header layout, fills its footerMessage view
 * with a warning icon and a message string, and wraps the headerMessage view in an
 * IRentOrderListHeaderViewHolder. The content is set once at inflation, so binding does nothing
 * further.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.Adapter

import android.content.Context
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.IrentOrderListHeaderItemBinding

class IRentOrderListHeaderAdapter(
    private val context: Context
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as IRentOrderListHeaderViewHolder
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return IrentOrderListHeaderItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ).apply {

                // Header Message
                val message = ContextCompat.getString(context, R.string.irent_order_header_message)
                // The string is read through the constructor's context rather than parent.context,
                // and it is wrapped in a SpannableString before being passed to updateInfo.
                footerMessage.updateInfo(R.drawable.app_icon_warning, SpannableString(message))
        }.let { binding -> IRentOrderListHeaderViewHolder(binding.headerMessage) }
}
}
