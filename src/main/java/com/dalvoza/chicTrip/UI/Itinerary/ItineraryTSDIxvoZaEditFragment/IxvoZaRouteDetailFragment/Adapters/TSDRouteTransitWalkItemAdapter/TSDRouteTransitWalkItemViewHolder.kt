/*
 * Holds the inflated row view for the walk item adapter and adds nothing beyond the RecyclerView
 * base holder.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment.Adapters.TSDRouteTransitWalkItemAdapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class TSDRouteTransitWalkItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
