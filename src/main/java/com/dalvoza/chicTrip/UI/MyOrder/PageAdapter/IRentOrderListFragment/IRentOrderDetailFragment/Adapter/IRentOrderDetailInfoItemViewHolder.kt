/*
 * Plain holder around the info row's root view; the adapter fills its views first.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.IRentOrderDetailFragment.Adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView.ViewHolder

class IRentOrderDetailInfoItemViewHolder (infoView: View) : ViewHolder(infoView) {
}
