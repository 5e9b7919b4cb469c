/*
 * Supplies a single header row for the order list. The row is inflated once per holder, and its
 * bottom message gets a fixed icon and string while the holder is created. onBindViewHolder is
 * empty, so nothing changes when the row is rebound.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.Adapter

import android.content.Context
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.AgodaOrderListHeaderItemBinding
import androidx.core.content.ContextCompat

class AgodaOrderListHeaderAdapter(context: Context) : RecyclerView.Adapter<AgodaOrderListHeaderViewHolder>() {

    val context: Context = context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgodaOrderListHeaderViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val rootView = LayoutInflater.from(parent.context).inflate(R.layout.agoda_order_list_header_item, parent, false)
        val binding = AgodaOrderListHeaderItemBinding.bind(rootView)
        val selteTorListHeaderViewHolder = AgodaOrderListHeaderViewHolder(binding.rootView)
        // Filled at creation, not in onBindViewHolder, since this content never depends on
        // position; it uses the adapter's stored context rather than the parent's.
        binding.bottomMessageView.updateInfo(
            R.drawable.yoxi_icon_order_done,
            SpannableString(ContextCompat.getString(context, R.string.my_order_agoda_bottom_tip))
        )
        return selteTorListHeaderViewHolder
    }

    override fun onBindViewHolder(holder: AgodaOrderListHeaderViewHolder, position: Int) {}

    override fun getItemCount(): Int {
        // The header is always a single row.
        return 1
    }
}
