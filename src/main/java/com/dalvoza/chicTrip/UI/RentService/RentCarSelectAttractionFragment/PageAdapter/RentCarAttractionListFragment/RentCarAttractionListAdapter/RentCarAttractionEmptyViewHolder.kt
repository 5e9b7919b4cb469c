/*
 * Holds the placeholder row shown when a day has no attractions. It binds no data.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarSelectAttractionFragment.PageAdapter.RentCarAttractionListFragment.RentCarAttractionListAdapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class RentCarAttractionEmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

}
