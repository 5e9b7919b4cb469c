/*
 * Plain holder for the header row's root view; it keeps no bindings of its own.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration.RecommendedByExpertsAdapter.RecommendedByExpertsHeaderItemAdapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class RecommendedByExpertsHeaderItemViewHolder(view: View) : RecyclerView.ViewHolder(view)
