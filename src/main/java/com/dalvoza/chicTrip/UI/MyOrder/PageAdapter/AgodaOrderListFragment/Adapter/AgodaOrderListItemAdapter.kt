/*
 * Binds one order row per entry of the supplied list. onCreateViewHolder gives each holder the
 * context and listener. onBindViewHolder stores the entry in the holder, so the holder's click
 * handler reports the entry currently shown, then fills status, hotel, location, dates and
 * optional order details.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.DataModel.AgodaOrderListObject
import com.dalvoza.chicTrip.databinding.AgodaOrderListItemBinding
import androidx.core.content.ContextCompat
import java.util.ArrayList
import listener.AgodaOrderItemListener

class AgodaOrderListItemAdapter(context: Context, listener: AgodaOrderItemListener, items: ArrayList<AgodaOrderListObject>) :
    RecyclerView.Adapter<AgodaOrderListItemViewHolder>() {

    val context: Context = context
    val listener: AgodaOrderItemListener = listener

    /**
     * Holds the same list reference it was given, so changes made to that list through another
     * reference show up in the next bind and in getItemCount.
     */
    val ITEMS: ArrayList<AgodaOrderListObject> = items

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgodaOrderListItemViewHolder {
        val rootView = LayoutInflater.from(parent.context).inflate(R.layout.agoda_order_list_item, parent, false)
        val binding = AgodaOrderListItemBinding.bind(rootView)
        return AgodaOrderListItemViewHolder(context, listener, binding)
    }

    override fun onBindViewHolder(holder: AgodaOrderListItemViewHolder, position: Int) {
        val item = ITEMS[position]
        // Must be set before any click, since the holder's click handler reads this lateinit
        // field.
        holder.item = item
        val binding = holder.binding
        // The status supplies resource ids for its label, background drawable and text colour.
        binding.statusTextView.setText(holder.context.getString(item.status.state))
        binding.statusTextView.background = ContextCompat.getDrawable(holder.context, item.status.background)
        binding.statusTextView.setTextColor(holder.context.getColor(item.status.textColor))
        binding.hotelNameTextView.text = item.hotelName
        // Joins the parts present: country "A" and city "B" give "A・B", only one gives that one,
        // neither gives "".
        binding.locationTextView.text = when {
            item.countryName.isNotEmpty() && item.cityName.isNotEmpty() -> {
                item.countryName + "・" + item.cityName
            }
            item.countryName.isNotEmpty() -> item.countryName
            item.cityName.isNotEmpty() -> item.cityName
            else -> ""
        }
        // Same rule with " - ": check-in "X" and check-out "Y" give "X - Y".
        binding.dateTextView.text = when {
            item.checkIn.isNotEmpty() && item.checkOut.isNotEmpty() -> {
                item.checkIn + " - " + item.checkOut
            }
            item.checkIn.isNotEmpty() -> item.checkIn
            item.checkOut.isNotEmpty() -> item.checkOut
            else -> ""
        }
        val orderId = item.bookingId
        val receivedTime = item.receivedTime
        // The divider hides only when both booking id and received time are empty.
        binding.dottedLineView.visibility = if ((orderId.isEmpty() && receivedTime.isEmpty()).not()) View.VISIBLE else View.GONE
        // Visibility is set on every bind because recycled rows may keep the previous entry's
        // state.
        binding.orderNoTitleTextView.visibility = if (orderId.isEmpty()) View.GONE else View.VISIBLE
        binding.orderNoTextView.visibility = if (orderId.isEmpty()) View.GONE else View.VISIBLE
        binding.orderNoTextView.text = orderId
        binding.receivedTitleTextView.visibility = if (receivedTime.isEmpty()) View.GONE else View.VISIBLE
        binding.receivedTextView.visibility = if (receivedTime.isEmpty()) View.GONE else View.VISIBLE
        binding.receivedTextView.text = receivedTime
    }

    override fun getItemCount(): Int {
        return ITEMS.size
    }
}
