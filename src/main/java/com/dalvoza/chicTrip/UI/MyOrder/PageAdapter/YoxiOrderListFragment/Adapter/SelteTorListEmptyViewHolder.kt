/*
 * Holds the inflated empty-list row view; it keeps no state of its own.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.Adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SelteTorListEmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)
