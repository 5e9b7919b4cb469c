/*
 * A plain holder for the single header row.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.Adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class AgodaOrderListHeaderViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {}
