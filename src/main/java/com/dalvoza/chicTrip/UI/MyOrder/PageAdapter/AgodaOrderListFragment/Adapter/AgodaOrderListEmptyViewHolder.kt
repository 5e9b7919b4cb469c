/*
 * A plain holder wrapping the empty-state row's root view.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.Adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class AgodaOrderListEmptyViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {}
