/*
 * Shows one fixed header row whose message view is filled once, when the holder is created.
 * onCreateViewHolder inflates the layout, treats its root as a TopMessageView, and writes the info
 * icon and message string into it. onBindViewHolder changes nothing, so the text is the same at
 * every position.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.Adapter

import android.content.Context
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.TopMessageView
import com.dalvoza.chicTrip.databinding.AirportTransferOrderListHeaderItemBinding

import androidx.core.content.ContextCompat

import app.helpers.ViewFactories

class AirportTransferOrderListHeaderAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
//------------------------------------------------------------------------------------------------------------------
// airportTransferOrderList-ItemCount
    override fun getItemCount(): Int {
        return 1
    }
//------------------------------------------------------------------------------------------------------------------
// airportTransferOrderList-定義Item View
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View? = ViewFactories.inflateLayout(parent, "parent", R.layout.airport_transfer_order_list_header_item, parent, false)
        // A null inflation result stops creation at once with NullPointerException("rootView").
        if (view == null) {
            throw NullPointerException("rootView")
        }
        // The cast throws ClassCastException if the layout's root is not a TopMessageView.
        val messageView = view as TopMessageView
        // Both constructor arguments are the same root view, so the binding's fields point at the
        // inflated root and not at child views looked up by id.
        val binding = AirportTransferOrderListHeaderItemBinding(messageView, messageView)
        val topMessageView = binding.rootView
        val headView = AirportTransferOrderListHeaderViewHolder(topMessageView)
        // The string is read through the adapter's context, not parent.context, and is wrapped in
        // a SpannableString for updateInfo.
        val message = ContextCompat.getString(context, R.string.airport_transfer_order_header_message)
        binding.bottomMessageView.updateInfo(R.drawable.ic_outline_info_24_color8, SpannableString(message))
        return headView
    }
//------------------------------------------------------------------------------------------------------------------
// airportTransferOrderList-綁定View
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = (holder as AirportTransferOrderListHeaderViewHolder)
    }
//------------------------------------------------------------------------------------------------------------------
}
