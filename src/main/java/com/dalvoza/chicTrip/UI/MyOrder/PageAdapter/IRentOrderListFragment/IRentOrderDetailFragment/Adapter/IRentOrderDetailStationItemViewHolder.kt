/*
 * Plain holder around the station row's root view, filled by the adapter.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.IRentOrderDetailFragment.Adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView.ViewHolder

class IRentOrderDetailStationItemViewHolder(view: View) :ViewHolder(view){
}
