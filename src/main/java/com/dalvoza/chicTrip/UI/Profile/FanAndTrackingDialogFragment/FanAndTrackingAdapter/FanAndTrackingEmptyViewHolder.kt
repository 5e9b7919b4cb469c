/*
 * Holds the empty-list placeholder row, which has no data to bind.
 */
package com.dalvoza.chicTrip.UI.Profile.FanAndTrackingDialogFragment.FanAndTrackingAdapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FanAndTrackingEmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)
